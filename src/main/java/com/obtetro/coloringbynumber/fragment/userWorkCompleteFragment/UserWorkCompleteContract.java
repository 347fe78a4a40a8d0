/*
 * Pairs the finished-works view and presenter: delete and restart take the page's Lifecycle
 * together with the work and its list position. They report back through View2 by removing the
 * row, refreshing templates, closing the popup or opening the work for painting.
 */
package com.obtetro.coloringbynumber.fragment.userWorkCompleteFragment;

import androidx.lifecycle.Lifecycle;

import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.view.UserWorkCompletePopup;

/**
 * MVP contract of the finished-works list: deleting or restarting a finished work.
 */
public interface UserWorkCompleteContract {

    interface View2 extends BaseView {

        /**
         * The popup showing the finished work, whose restart confirmation is closed on restart.
         */
        UserWorkCompletePopup getPopup();

        void dismissPopup();

        void removeItem(int position);

        void refreshTemplate();

        /**
         * Opens the work again for painting after a restart.
         */
        void startPaintActivity(UserWork userWork);
    }

    interface Presenter {

        void delete(Lifecycle lifecycle, UserWork userWork, int position);

        void restart(Lifecycle lifecycle, UserWork userWork, int position);
    }
}
