/*
 * Drives the main template screen. initialize loads categories and starts the bonus sync without
 * waiting for it. Loaded categories become parallel lists of tab fragments and titles bound to the
 * view. A template update then starts, and its end, on success or failure, reloads categories and
 * binds them again. View calls are skipped when no view is attached.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import android.text.TextUtils;
import android.util.Pair;

import com.obtetro.coloringbynumber.banner.BannerBean;
import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo;
import com.obtetro.coloringbynumber.database.ServerCategory;
import com.obtetro.coloringbynumber.fragment.BaseFragment;
import com.obtetro.coloringbynumber.fragment.DiscoverFragment;
import com.obtetro.coloringbynumber.fragment.templateFragment.TemplateFragment;
import com.obtetro.coloringbynumber.fragment.templateV2Fragment.TemplateV2Fragment;
import com.obtetro.coloringbynumber.socialBonus.BonusFragment;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.paint.number.draw.wallpaper.R;

import java.util.LinkedList;
import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.MainViewContract> implements MainContract.MainPresenterContract {

    private MainModel model = new MainModel();

    MainPresenter() {
    }

    @Override
    public void initialize() {
        model.reset();
        // loadCategories returns at once and delivers later on the main thread, so syncBonusData
        // starts right away.
        model.loadCategories(categories -> onCategoriesLoaded(categories));
        syncBonusData();
    }

    @Override
    public void syncBonusData() {
        model.syncBonusData(null);
    }

    @Override
    public void loadBanners() {
        List<BannerBean> banners = model.getBanners();

        if (isViewAttached()) {
            getView().bindBannerData(banners);
        }
    }


    private void onCategoriesLoaded(Pair<List<ServerCategory>, List<BeanCategoryInfo>> categories) {
        // With no stored categories, a fixed list of eleven ids and names is bound instead, and
        // the second list is kept as it came.
        if (categories.first.size() == 0) {
            List<ServerCategory> tempCategories = new LinkedList<>();
            tempCategories.add(new ServerCategory(89L, "材质"));
            tempCategories.add(new ServerCategory(68L, "艺术"));
            tempCategories.add(new ServerCategory(72L, "生活方式"));
            tempCategories.add(new ServerCategory(71L, "花朵"));
            tempCategories.add(new ServerCategory(73L, "现代"));
            tempCategories.add(new ServerCategory(69L, "可爱"));
            tempCategories.add(new ServerCategory(66L, "动物"));
            tempCategories.add(new ServerCategory(81L, "曼陀罗"));
            tempCategories.add(new ServerCategory(82L, "地点"));
            tempCategories.add(new ServerCategory(70L, "涂鸦"));
            tempCategories.add(new ServerCategory(80L, "抽象"));
            bindCategories(new Pair<>(tempCategories, categories.second));
        } else {
            bindCategories(categories);
        }

        // The update starts only after the first binding, so tabs appear from local data before
        // the update finishes.
        model.updateTemplates(new ReloadCallback(this));
    }

    private void bindCategories(Pair<List<ServerCategory>, List<BeanCategoryInfo>> serverCategoryList) {
        List<BaseFragment> fragments = new LinkedList<>();
        List<String> categoryNames = new LinkedList<>();
        // Every add or skip touches both lists, so index i of fragments matches index i of
        // categoryNames.
        fragments.add(TemplateFragment.newInstance("-1", "New"));
        categoryNames.add(AppUtils.getString(R.string.type_0));

        for (ServerCategory category : serverCategoryList.first) {
            // Unnamed categories get no tab, but bindCategoryList below still receives the
            // unfiltered list.
            if (TextUtils.isEmpty(category.getName())) {
                continue;
            }
            categoryNames.add(category.getName());
            fragments.add(TemplateFragment.newInstance(String.valueOf(category.getId()), category.getName()));
        }

        for (BeanCategoryInfo category : serverCategoryList.second) {
            String name = category.getDefaultText();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            categoryNames.add(name);
            fragments.add(TemplateV2Fragment.Companion.newInstance(category.getId()));
        }

        // Insertion order matters: Discover goes to index 1 before bonus goes to 2. Example: named
        // categories A and B give New, Discover, A, B, or New, Discover, Bonus, A, B when the
        // bonus flag is set.
        fragments.add(1, DiscoverFragment.newInstance());
        categoryNames.add(1, "精选");

        if (GameConfig.getShowBonusFragment()) {
            fragments.add(2, BonusFragment.newInstance("type_bonus"));
            categoryNames.add(2, AppUtils.getString(R.string.type_100));
        }

        if (isViewAttached()) {
            getView().bindCategoryList(serverCategoryList.first);
            getView().bindTemplateFragment(fragments, categoryNames);
        }

    }

    private void onCategoriesReloaded(Pair<List<ServerCategory>, List<BeanCategoryInfo>> categories) {
        LogUtils2.logWithTag("CJY==fragment", "reload");
        // MainModel always returns an empty second list, so this skips rebinding exactly when no
        // categories are stored; unlike the first load, no fixed list is used.
        if (categories.first.isEmpty() && categories.second.isEmpty()) {
            return;
        }
        bindCategories(categories);
    }

    void reloadCategories() {
        model.loadCategories(categories -> onCategoriesReloaded(categories));
    }

}
