/*
 * Defines the three roles of the event screen's MVP split. The view exposes only show/hide toggles
 * and list binding. The model loads items for an entry location and recomputes their status. The
 * presenter receives screen events and drives the other two.
 */
package com.obtetro.coloringbynumber.activity.mickeyActivity;

import android.content.Context;

import com.obtetro.coloringbynumber.base.BaseModel;
import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.MickeyIpMultipleItem;

import java.util.List;

public interface MickeyContract {
    interface MickeyViewContract extends BaseView{

        void showLoadingView();

        void hideLoadingView();

        void showProgressView();

        void hideProgressView();

        void bindData(List<MickeyIpMultipleItem> items);

        void refreshAdapter();

        void showErrorView();

        void hideErrorView();

    }

    interface MickeyModelContract extends BaseModel {

        /**
         * Results arrive through the callback: success carries the built item list, while failure
         * carries no detail.
         */
        void loadData(String enterLocation,DataCallback<List<MickeyIpMultipleItem>> callback);

        void updateStatus();
    }

    interface MickeyPresenterContract{

        void getData(String enterLocation);

        void onGiftClick(Context context, MickeyIpMultipleItem item, int position);

        void onStepClick(Context context, MickeyIpMultipleItem item, int position);

        void onResume();

        void share(Context context,String url);

        void selectIndex(int position);

    }
}
