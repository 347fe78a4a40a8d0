/*
 * Defines the contract for the main template screen. The presenter's initialize loads categories
 * through the model, builds one tab fragment per category and binds them to the view, then reloads
 * once updateTemplates ends. loadBanners binds banners built locally, and syncBonusData stores new
 * bonus images.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import com.obtetro.coloringbynumber.banner.BannerBean;
import com.obtetro.coloringbynumber.base.BaseModel;
import com.obtetro.coloringbynumber.base.BaseView;
import com.obtetro.coloringbynumber.database.ServerCategory;
import com.obtetro.coloringbynumber.fragment.BaseFragment;

import java.util.List;

public interface MainContract {

    interface MainViewContract extends BaseView {

        void showProgress();

        void hideProgress();

        void showErrorView();

        void hideErrorView();

        void bindCategoryList(List<ServerCategory> categories);

        void bindBannerData(List<BannerBean> bannerBeans);

        void bindTemplateFragment(List<BaseFragment> fragments, List<String> titleList);

        void bindTemplateData(boolean prior);
    }

    interface MainModelContract extends BaseModel {

        List<BannerBean> getBanners();

        void loadCategories(CategoriesCallback callback);

        void syncBonusData(LoadCallback callback);

        void reset();

        void updateTemplates(LoadCallback callback);
    }

    interface MainPresenterContract {

        void initialize();

        void loadBanners();

        void syncBonusData();
    }
}
