/*
 * Connects the best-week view to BestWeekModel. getData loads the ranking behind loading and error
 * views, submitVote reloads it quietly, and voteImage sends one vote at a time. Every view call is
 * guarded by isViewAttached because model callbacks can arrive after the view has detached.
 */
package com.obtetro.coloringbynumber.activity.bestWeekActivity;

import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.TokenBean;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;

import java.util.List;

public class BestWeekPresenter extends BasePresenter<BestWeekContract.View2> implements BestWeekContract.Presenter {

    private BestWeekModel model;

    /**
     * Set before a vote request and cleared in both callbacks, so taps made while a vote is in
     * flight are dropped.
     */
    private boolean voting = false;

    BestWeekPresenter() {
        model = new BestWeekModel();
    }

    @Override
    public void getData() {
        if (model != null) {
            if (isViewAttached()) {
                getView().showLoadingView();
            }
            model.loadBestWeekList(new DataCallback<List<BestWeekMultipleItem>>() {
                @Override
                public void onSuccess(List<BestWeekMultipleItem> data) {
                    if (isViewAttached()) {
                        getView().hideLoadingView();
                        getView().hideErrorView();
                        // A normal load passes true here, while the reload in submitVote passes
                        // false; the vote state is read when the result arrives, not when the
                        // request started.
                        getView().bindData(data, true, AppPreferences.isBestWeekIsVote());
                    }
                }

                @Override
                public void onFail() {
                    if (isViewAttached()) {
                        getView().hideLoadingView();
                        getView().showErrorView();
                    }
                }
            });
        }
    }

    @Override
    public void submitVote() {
        if (model != null) {
            model.loadBestWeekList(new DataCallback<List<BestWeekMultipleItem>>() {
                @Override
                public void onSuccess(List<BestWeekMultipleItem> data) {
                    if (isViewAttached()) {
                        getView().bindData(data, false, AppPreferences.isBestWeekIsVote());
                    }
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    @Override
    public void voteImage(long templateId, String weekId) {
        if (model != null) {
            if (!voting) {
                voting = true;
                model.requestVoteToken(templateId, weekId, new DataCallback<TokenBean>() {
                    @Override
                    public void onSuccess(TokenBean returnBean) {
                        voting = false;
                        if (isViewAttached()) {
                            getView().showVoteSuccess();
                        }
                    }

                    @Override
                    public void onFail() {
                        voting = false;
                        // The toast does not go through the view, so it is shown even if the view
                        // has detached.
                        AppUtils.showToast("投票失败");
                    }
                });
            }
        }
    }
}
