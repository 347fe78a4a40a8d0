package com.obtetro.coloringbynumber.fragment.templateFragment;

import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;

import java.util.List;

public class TemplatePresenter extends BasePresenter<TemplateContract.TemplateViewContract> implements TemplateContract.TemplatePresenterContract {

    private TemplateModel model = new TemplateModel();

    TemplatePresenter() {
    }

    /**
     * Offset 0 is the first page, and only that page toggles the progress and error views.
     */
    @Override
    public void loadTemplates(int offset, String keyWord, boolean isUpdateSort, boolean isHideFinish) {
        if (model == null) {
            return;
        }
        model.queryTemplates(offset, keyWord, isUpdateSort, isHideFinish, new TemplateLoadCallback<List<TemplateMultipleItem>>() {
            @Override
            public void onStart() {

                if (offset == 0 && isViewAttached()) {
                    getView().hideErrorView();
                    getView().showProgress();
                }
            }

            @Override
            public void onSuccess(List<TemplateMultipleItem> content) {
                if (isViewAttached()) {
                    // A non-empty result is bound, and so is any later page even when it is empty,
                    // and an empty first page when finished templates are not hidden.
                    // It appends only when offset is not 0.
                    if (offset != 0 || content.size() != 0 || !isHideFinish) {
                        getView().hideCompleteView();
                        getView().hideErrorView();
                        getView().hideProgress();
                        getView().bindLocalData(content, offset != 0);
                    }
                    // An empty first page shows the complete view only when finished templates are
                    // hidden. Otherwise the branch above binds it and hides the progress view.
                    if (offset == 0 && content.size() == 0 && isHideFinish) {
                        getView().hideErrorView();
                        getView().hideProgress();
                        getView().showCompleteView();
                        getView().bindLocalData(content, false);
                    }
                }
            }

            @Override
            public void onFail() {
                if (offset == 0 && isViewAttached()) {
                    getView().hideProgress();
                    getView().showErrorView();
                }
            }
        });
    }
}
