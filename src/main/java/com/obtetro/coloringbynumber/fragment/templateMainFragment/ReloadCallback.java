/*
 * Reloads the presenter's categories when a template update ends, on success or failure alike;
 * onStart does nothing.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

class ReloadCallback implements LoadCallback {

    private final MainPresenter presenter;

    ReloadCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.reloadCategories();
    }

    @Override
    public void onFail() {
        presenter.reloadCategories();
    }

    @Override
    public void onStart() {
    }
}
