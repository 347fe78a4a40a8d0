/*
 * Holds one view of type V. attachView replaces any earlier view, and detachView sets it back to
 * null.
 */
package com.obtetro.coloringbynumber.base;

/**
 * Holds the view between attachView and detachView. Results that arrive while no view is
 * attached are dropped by the isViewAttached checks in the subclasses.
 */
public abstract class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        // Null before attachView and after detachView, so callers check isViewAttached first.
        return mView;
    }
}
