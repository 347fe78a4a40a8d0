/*
 * Supplies the main screen's data from several sources: category lists from the local database, a
 * one-time seeding of template images from a bundled JSON asset, bonus images from the server, a
 * fixed banner list, and the template update sequence run through ServerDataManager. Database and
 * network work runs on the io scheduler, and results reach observers on the main thread.
 * timeZoneId and channel are read or filled in once by the constructor and then passed to server
 * requests. GameConfig flags and the latest timestamp decide which steps run.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.banner.BannerBean;
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo;
import com.obtetro.coloringbynumber.database.FeatureBean;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ServerCategory;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.repository.ServerDataManager;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.GameConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MainModel implements MainContract.MainModelContract {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Context context = AppUtils.getContext();
    private String timeZoneId, channel;

    /**
     * Falls back to the device time zone and AppUtils zone when preferences hold none, and
     * saves them. Both fields feed server requests.
     */
    MainModel() {
        timeZoneId = AppPreferences.getAppTimeZone(ZApp.getAppContext());
        channel = AppPreferences.getAppZone(ZApp.getAppContext());
        if (TextUtils.isEmpty(timeZoneId)) {
            timeZoneId = TimeZone.getDefault().getID();
            AppPreferences.setAppTimeZone(ZApp.getAppContext(), timeZoneId);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = AppUtils.getCountryCode(ZApp.getAppContext());
            AppPreferences.setAppZone(ZApp.getAppContext(), channel);
        }
    }

    /**
     * Fetches patch data through fetchPatchData. A newbie update request runs first only when the
     * newbie picture set is not initialized and the newbie preference is on. The patch fetch
     * follows that request whether it succeeds or fails.
     */
    private void refreshData(LoadCallback callback) {
        boolean needBonusOnly = false;

        if (!GameConfig.isInitNewBiePic() && AppPreferences.isStartNewbiePic()) {
            needBonusOnly = true;
        }

        if (!needBonusOnly) {
            ServerDataManager.fetchPatchData(callback, channel, GameConfig.getLatestTimestamp());
            return;
        }

        ServerDataManager.requestNewbieUpdate(new LoadCallback() {
            @Override
            public void onFail() {
                // The timestamp is read when this runs, after the newbie request has ended, not
                // when refreshData was called.
                ServerDataManager.fetchPatchData(callback, channel, GameConfig.getLatestTimestamp());
            }

            @Override
            public void onSuccess() {
                ServerDataManager.fetchPatchData(callback, channel, GameConfig.getLatestTimestamp());
            }

            @Override
            public void onStart() {

            }
        }, timeZoneId, channel);
    }

    @Override
    public void reset() {
    }

    @Override
    public void updateTemplates(LoadCallback callback) {
        // With a latest timestamp of 0, notifySuccess runs first and refreshData follows only on
        // its success. On failure this method never calls callback, so MainPresenter's
        // ReloadCallback triggers no reload.
        if (GameConfig.getLatestTimestamp() == 0) {
            ServerDataManager.notifySuccess(new LoadCallback() {
                @Override
                public void onSuccess() {
                    refreshData(callback);
                }

                @Override
                public void onFail() {

                }

                @Override
                public void onStart() {

                }
            }, channel);
        } else {
            refreshData(callback);
        }
    }

    @Override
    public void loadCategories(CategoriesCallback callback) {
        // queryCategories may read two databases and parse and insert the asset, so it runs on the
        // io scheduler; the pair arrives on the main thread.
        Observable.just("category")
                .map(s -> queryCategories(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<List<ServerCategory>, List<BeanCategoryInfo>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pair<List<ServerCategory>, List<BeanCategoryInfo>> listListPair) {
                        if (callback != null) {
                            callback.onCategoriesLoaded(listListPair);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop here: callback is not called, so no categories are bound on
                        // that attempt.
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the stored categories together with a BeanCategoryInfo list that is always empty.
     */
    private Pair queryCategories(String s) throws Exception {
        List localCategory = GreenDaoUtils.queryCategory();
        // The flag is set only after both inserts succeed. If either insert throws, the error
        // reaches onError and the asset is processed again on the next call.
        if (!GameConfig.isInitLocalData()) {
            Gson gson = new Gson();
            List<ImgInfo> imgInfoList = gson.fromJson(AppUtils.readAssetAsString(AppUtils.getContext(), "localTemplateData.json"), new ImgInfoListType().getType());
            List<ImgInfo> tmp1 = new LinkedList<>();
            List<ImgInfo> tmp2 = new LinkedList<>();
            for (int i = 0; i < imgInfoList.size(); i++) {
                // Asset entries are matched to stored rows by name. Example: of three asset
                // entries, two found by name go to tmp1 as the stored rows with only their
                // category replaced by the asset's, and the third goes to tmp2 unchanged.
                ImgInfo imgInfo = OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfoList.get(i).getName());
                if (imgInfo != null) {
                    imgInfo.setCategory(imgInfoList.get(i).getCategory());
                    tmp1.add(imgInfo);
                } else {
                    tmp2.add(imgInfoList.get(i));
                }
            }
            OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(tmp1);
            OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(tmp2);
            GameConfig.setInitLocalData(true);
        }
        List list2 = new ArrayList();
        return new Pair<>(localCategory, list2);
    }

    @Override
    public void syncBonusData(LoadCallback callback) {
        // map runs on the io scheduler, so the existence checks and the insert stay off the main
        // thread. callback hears only onSuccess, with no data. MainPresenter passes null, so for
        // it this call only updates the database.
        ApiService.getInstance().getFeature(ApiUrls.FEATURE).map(new Function<FeatureBean, List<ImgInfo>>() {
            @Override
            public List<ImgInfo> apply(FeatureBean featureBean) throws Exception {
                // Drop bonus images already stored and mark the rest as hidden bonus images
                List<ImgInfo> listData = featureBean.listData;
                // An explicit iterator lets entries be removed during the loop; removing through
                // the list inside a for-each would throw ConcurrentModificationException.
                for (Iterator<ImgInfo> iterator = listData.iterator(); iterator.hasNext(); ) {
                    ImgInfo imgInfo = iterator.next();
                    if (GreenDaoUtils.isBonusExist(imgInfo)) {
                        iterator.remove();
                    } else {
                        // This is the same type string MainPresenter passes to BonusFragment.
                        imgInfo.setTypeId("type_bonus");
                        imgInfo.setIsHide(true);
                    }
                }

                if (listData.size() > 0) {
                    OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(listData);
                    return listData;
                }

                return null;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ImgInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ImgInfo> imgInfoList) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public List<BannerBean> getBanners() {
        List<BannerBean> beans = new ArrayList<>();
        // Banners come from a fixed JSON object, not a server response. The parsed bean is added
        // twice, so both entries are one object and a change to either shows in both.
        String json = " {\n" +
                "                \"startColor\": \"26274a\",\n" +
                "                \"endColor\": \"26274a\",\n" +
                "                \"thumbnail\": \"http://cdn.example/paintbynumber/banner/xzwy_iphone_26274a.jpg\",\n" +
                "                \"padThumbnail\": \"http://cdn.example/paintbynumber/banner/xzwy_ipad_26274a.jpg\",\n" +
                "                \"themeUrl\": \"http://resource.example/team/xzwy/topic_xzwy.json\",\n" +
                "                \"type\": \"themeDetail\"\n" +
                "            }";
        Gson gson = new Gson();
        BannerBean bannerBean = gson.fromJson(json, new TypeToken<BannerBean>() {
        }.getType());
        beans.add(bannerBean);
        beans.add(bannerBean);

        return beans;
    }

}
