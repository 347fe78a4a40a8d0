/*
 * Owns one presenter of type P for the fragment. initPresenter makes it through createPresenter
 * and attaches this fragment as its view. onDestroy detaches it before calling super.
 */
package com.obtetro.coloringbynumber.base;

import com.obtetro.coloringbynumber.fragment.BaseFragment;

/**
 * BaseFragment with a presenter, created and attached in initPresenter before initView and
 * initData. It is detached when the fragment is destroyed, unless needDetachView says no.
 */
public abstract class BaseMVPFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    protected P mPresenter;

    protected abstract P createPresenter();

    /**
     * Subclasses return false to keep the presenter's view attached through onDestroy.
     */
    protected boolean needDetachView() {
        return true;
    }

    @Override
    protected void initPresenter() {
        mPresenter = createPresenter();
        // createPresenter may return null; then there is no attach or detach, and mPresenter stays
        // null.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (needDetachView() && mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
