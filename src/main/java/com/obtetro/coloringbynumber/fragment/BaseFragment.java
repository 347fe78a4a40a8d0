/*
 * Base fragment that inflates its layout once and runs initPresenter, initView and initData in
 * that order, once per instance. By default this setup waits for the first onResume. Subclasses
 * that return false from needLazyInit run it in onViewCreated instead, and in both paths the
 * isInit flag stops it from repeating.
 */
package com.obtetro.coloringbynumber.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    protected View contentView;

    protected boolean isInit;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cached, so a recreated view hierarchy reuses the same root and any
        // views found in initView.
        if (contentView == null)
            contentView = inflater.inflate(getLayoutResID(),
                    container, false);
        return contentView;
    }

    public boolean needLazyInit() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isInit is never cleared, so later resumes skip setup even after the view is created
        // again.
        if (needLazyInit() && !isInit) {
            isInit = true;
            initPresenter();
            initView();
            initData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (!needLazyInit()) {
            initPresenter();
            initView();
            initData();
            isInit = true;
        }
    }

    /**
     * 布局Id
     *
     * @return LayoutResID
     */
    protected abstract int getLayoutResID();

    protected void initPresenter() {

    }

    /**
     * 初始化视图
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected abstract void initData();

    public abstract void scrollToTop();

}
