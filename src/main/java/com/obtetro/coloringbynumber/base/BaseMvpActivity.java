/*
 * Owns one presenter for the whole activity, from before super.onCreate until onDestroy. Unlike
 * BaseMVPFragment, it gives no way to skip the detach.
 */
package com.obtetro.coloringbynumber.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.activity.BaseActivity;

/**
 * BaseActivity with a presenter. The presenter is created and attached before BaseActivity's
 * onCreate runs initView and initData, so both can use mPresenter.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Moving these lines below the super call would leave mPresenter null during the setup
        // that super.onCreate runs.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // A null presenter skips the detach; otherwise it always runs before the activity is torn
        // down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
