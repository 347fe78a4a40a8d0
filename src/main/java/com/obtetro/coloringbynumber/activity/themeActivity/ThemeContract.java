/*
 * Defines the view, model and presenter roles for the theme screen. The presenter asks the model
 * for theme items through a callback and drives the view's progress, error and data states. It
 * also answers unlock checks and records purchases.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import com.obtetro.coloringbynumber.base.BaseModel;
import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;

import java.util.List;

public interface ThemeContract {
    interface IThemeView extends BaseView {
        void hideProgressBar();
        void showProgressBar();

        void showErrorView();
        void hideErrorView();

        void bindData(List<ThemeMultipleItem> list);

        /**
         * 解锁主题成功
         */
        void buyThemeSuccess();

        /**
         * 隐藏购买弹窗
         */
        void hidePurchaseTheme();
    }

    interface IThemeModel extends BaseModel {
        /**
         * The result arrives through the callback's success or failure method rather than as a
         * return value.
         */
        void fetchThemes(String themeParam, DataCallback<List<ThemeMultipleItem>> callback);
    }

    interface IThemePresenter {
        void getData(String themeParam);

        /**
         * 判断该主题是否已经购买
         */
        boolean isThemeUnlocked(String themeFlag, String themeId);

        /**
         * 记录某个主题已经购买
         */
        void recordPurchase(String themeFlag);
    }
}
