/*
 * Loads theme items through a model and passes the loading, error and result states to the view,
 * checking that the view is attached before each callback updates it. Decides whether a theme is
 * usable from a channel check, a time-limited free list, and a JSON list of purchased flags kept
 * in preferences; recording a purchase appends to that list. Shares a theme image from a cache
 * file named by the MD5 of its url, and downloads and saves the image on an IO thread when the
 * file is absent.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.base.BasePresenter;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.ShareUtils2;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ThemePresenter extends BasePresenter<ThemeContract.IThemeView> implements ThemeContract.IThemePresenter {
    private ThemeDetailPresenter model;

    ThemePresenter() {
        model = new ThemeDetailPresenter();
    }

    @Override
    public void getData(String url) {
        // Progress is shown only if a view is attached. The callbacks below repeat the check
        // because the view can detach before the result arrives.
        if (isViewAttached()) {
            getView().showProgressBar();
        }

        model.fetchThemes(url, new DataCallback<List<ThemeMultipleItem>>() {
            @Override
            public void onSuccess(List<ThemeMultipleItem> data) {
                if (isViewAttached()) {
                    getView().hideProgressBar();
                    getView().hideErrorView();

                    getView().bindData(data);
                }
            }

            @Override
            public void onFail() {
                if (isViewAttached()) {
                    getView().hideProgressBar();
                    getView().showErrorView();
                }
            }
        });
    }

    /**
     * 判断是否解锁主题
     */
    @Override
    public boolean isThemeUnlocked(String themeFlag, String themeId) {
        // Checks run in order and the first that grants access wins: a restricted channel unlocks
        // every theme, then the free-theme window, then the purchased list.
        if (ChannelUtils.isChannelRestricted(AppUtils.getContext())) {
            return true;
        }

        String endString = IpActivityPrefs.getFreeThemeEndTime();
        if (!TextUtils.isEmpty(endString)) {
            // The stored end time is in epoch milliseconds, compared with currentTimeMillis. The
            // value -1 marks a free period with no end and unlocks every theme.
            Long time = Long.parseLong(endString);
            if (time == -1) {
                return true;
            }

            long currentTime = System.currentTimeMillis();
            if (currentTime < time) {
                String freeString = IpActivityPrefs.getFreeThemeList();

                // Within the window, a missing free list unlocks every theme. Otherwise only ids
                // in the JSON array match: stored ["a","b"] with themeId "b" returns true, and
                // empty ids are skipped.
                if (freeString == null) {
                    return true;
                }

                Gson gson = new Gson();
                List<String> themeIds = gson.fromJson(freeString, new TypeToken<List<String>>() { }.getType());

                for (String id : themeIds) {
                    if (!TextUtils.isEmpty(id) && id.equals(themeId)) {
                        return true;
                    }
                }
            }
        }


        // Past the window, or when themeId is not on the free list, a null or empty flag or an
        // empty stored list means locked.
        if (themeFlag == null || themeFlag.isEmpty()) {
            return false;
        }

        String purStr = AppPreferences.getPurchasedTheme(AppUtils.getContext());
        if (purStr == null || purStr.isEmpty()) {
            return false;
        }
        List<String> list = null;
        Gson gson = new Gson();
        // The stored value is the JSON string array written by recordPurchase and is matched
        // exactly: ["x","y"] with themeFlag "y" returns true.
        list = gson.fromJson(purStr, new TypeToken<List<String>>() {}.getType());

        for (int i=0; i < list.size(); i++) {
            if (themeFlag.equals(list.get(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * 记录某个主题已经购买
     */
    @Override
    public void recordPurchase(String themeFlag) {
        if (themeFlag == null || themeFlag.isEmpty()) {
            return;
        }
        List<String> list = null;
        Gson gson = new Gson();

        String purStr = AppPreferences.getPurchasedTheme(AppUtils.getContext());
        if (purStr == null || purStr.isEmpty()) {
            list = new ArrayList<>();
            list.add(themeFlag);
        } else {
            // The flag is appended without a duplicate check. Recording "b" onto ["a"] stores
            // ["a","b"], and recording "a" after that stores ["a","b","a"].
            list = gson.fromJson(purStr, new TypeToken<List<String>>() {}.getType());
            list.add(themeFlag);
        }

        String json = gson.toJson(list);
        AppPreferences.setPurchasedTheme(AppUtils.getContext(), json);

        if (isViewAttached()) {
            getView().hidePurchaseTheme();
        }
    }

    /**
     * Runs inside the download stream's map on an IO thread. It reads the whole body into memory,
     * decodes it to a bitmap, passes it to saveBitmap under the MD5 of the url, and recycles it.
     * It returns the same path that getLocalFile builds for that url.
     */
    private static String decodeAndSave(String url, ResponseBody b) throws Exception {
        byte[] bytes = b.bytes();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        String fileName = AppUtils.md5(url);
        ShareUtils2.saveBitmap(bitmap, fileName);
        // decodeByteArray returns null for bytes that are not an image, so recycling is skipped in
        // that case.
        if (bitmap != null) {
            bitmap.recycle();
        }

        File f = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
        return new File(f, fileName + ".jpg").getPath();
    }

    /**
     * 获取主题壁纸图片文件缓存.不确保文件存在.
     */
    public File getLocalFile(String url) {
        // The name depends only on the url, so a given url always maps to the same file.
        // shareTheme uses this to skip the download when the file already exists.
        File f = new File(Environment.getExternalStorageDirectory() + "/HuiTuBiZhi/");
        return new File(f, AppUtils.md5(url) + ".jpg");
    }

    /**
     * 隐藏标签item
     */
    public void hideTabItems(List<ThemeMultipleItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Null entries are skipped. Only items of type FREE_OR_SHARE_TAB are flagged, in place,
        // and the list is not resized.
        for (int i=0; i < list.size(); i++) {
            if (list.get(i) != null) {
                if (list.get(i).getItemType() == ThemeMultipleItem.FREE_OR_SHARE_TAB) {
                    list.get(i).hideTab = true;
                }
            }
        }
    }

    /**
     * 分享主题
     */
    public void shareTheme(final Context context, String url, String name) {
        if (url == null || url.isEmpty()) {
            return;
        }
        //记录主题分享事件
        EventUtils.trackEvent(context, "theme_share", "theme_name", name);

        final File file = getLocalFile(url);
        // A cached file is shared at once. Otherwise the image is downloaded, decoded and saved
        // off the main thread, and the share happens on the main thread in onNext with the
        // returned path.
        if (file.exists()) {
            ShareUtils2.shareImage(context, "", file.getPath(), "");
        } else {
            getView().showProgressBar();

            ApiService.getInstance().download(url)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<ResponseBody, String>() {
                        @Override
                        public String apply(ResponseBody responseBody) throws Exception {
                            return decodeAndSave(url, responseBody);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String s) {
                            if (isViewAttached()) {
                                getView().hideProgressBar();
                                ShareUtils2.shareImage(context, "", s, "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError hides the progress bar without sharing when the download or
                            // decoding throws. onComplete hides it again after onNext.
                            if (isViewAttached()) {
                                getView().hideProgressBar();
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (isViewAttached()) {
                                getView().hideProgressBar();
                            }
                        }
                    });
        }
    }

    /**
     * 删除画图记录
     */
    public void deleteImgInfo(ImgInfo imgInfo) {
        OldDataBase.getINSTANCE().imgInfoDao().delete(imgInfo);
    }

}
