/*
 * Defines the contract for one paged template list. The presenter's loadTemplates hands paging and
 * filter options to the model's queryTemplates. The model reports back through a
 * TemplateLoadCallback, and the presenter then moves the view between the progress, error,
 * complete and data states.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment;

import com.obtetro.coloringbynumber.base.BaseModel;
import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;

import java.util.List;

public interface TemplateContract {

    interface TemplateViewContract extends BaseView {

        void bindLocalData(List<TemplateMultipleItem> items, boolean append);

        void showProgress();

        void hideProgress();

        void showErrorView();

        void hideErrorView();

        void showCompleteView();

        void hideCompleteView();
    }

    interface TemplateModelContract extends BaseModel {

        /**
         * offset, keyWord, isUpdateSort and isHideFinish are passed unchanged to the database
         * query. In the presenter an offset of 0 marks the first page.
         */
        void queryTemplates(int offset, String keyWord, boolean isUpdateSort, boolean isHideFinish, TemplateLoadCallback<List<TemplateMultipleItem>> callback);
    }

    interface TemplatePresenterContract {

        void loadTemplates(int offset, String keyWord, boolean isUpdateSort, boolean isHideFinish);
    }
}
