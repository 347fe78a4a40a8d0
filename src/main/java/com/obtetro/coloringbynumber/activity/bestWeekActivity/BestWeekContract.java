/*
 * Declares the presenter, model and view roles for the weekly-best screen. The model loads the
 * list and requests a vote token through DataCallback, and the presenter drives getData, voteImage
 * and submitVote. The view receives items with an isRefresh flag to rebuild or update the grid,
 * plus loading, error and vote-success signals.
 */
package com.obtetro.coloringbynumber.activity.bestWeekActivity;

import com.obtetro.coloringbynumber.base.BaseModel;
import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.TokenBean;

import java.util.List;

public interface BestWeekContract {
    interface Presenter {
        void getData();

        void voteImage(long imgId, String weekID);

        void submitVote();
    }

    interface Model extends BaseModel {
        void requestVoteToken(long imgId, String weekId, DataCallback<TokenBean> callback);

        void loadBestWeekList(DataCallback<List<BestWeekMultipleItem>> callback);

        void reset();
    }

    interface View2 extends BaseView {
        void bindData(List<BestWeekMultipleItem> items, boolean isRefresh, boolean voteToday);

        void showErrorView();

        void showLoadingView();

        void showVoteSuccess();

        void hideErrorView();

        void hideLoadingView();
    }
}
