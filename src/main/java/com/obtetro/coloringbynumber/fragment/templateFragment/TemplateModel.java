/*
 * Runs the database query for one page of server template images off the main thread and hands the
 * results back through TemplateLoadCallback. queryTemplates wraps queryItems in an RxJava chain:
 * onStart fires when the chain is subscribed, before the query runs. onSuccess then receives the
 * wrapped list on the main thread, and any exception from the query is logged and reported as
 * onFail. Each callback method is skipped when callback is null. The constructor only fills in the
 * stored time zone and zone preferences when they are missing.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment;

import android.text.TextUtils;

import com.obtetro.coloringbynumber.ScreenSize;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TemplateModel implements TemplateContract.TemplateModelContract {

    /**
     * Saves the device time zone and AppUtils zone into preferences when none are stored, so
     * later readers find a value. The locals themselves are not kept.
     */
    TemplateModel() {

        String timeZoneId = AppPreferences.getAppTimeZone(ZApp.getAppContext());
        String channel = AppPreferences.getAppZone(ZApp.getAppContext());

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
     * Queries server images from the database and wraps each one as a template list item.
     */
    private static ArrayList queryItems(int offset, String keyWord, boolean isUpdateSort, boolean isHideFinish, String s) throws Exception {
        ArrayList imgs = new ArrayList(GreenDaoUtils.queryServerImg(offset, ScreenSize.screenType, keyWord,
                isUpdateSort, isHideFinish));

        ArrayList items = new ArrayList<>();
        // One item is built per image, in the same order the database returned them.
        for (int i = 0; i < imgs.size(); i++) {
            items.add(new TemplateMultipleItem(0, (ImgInfo) imgs.get(i), null));
        }

        return items;
    }

    @Override
    public void queryTemplates(int offset, String keyWord, boolean isUpdateSort, boolean isHideFinish, TemplateLoadCallback<List<TemplateMultipleItem>> callback) {
        // The emitted value only starts the chain. subscribeOn runs queryItems on the io
        // scheduler, and observeOn delivers onNext and onError on the main thread, so onSuccess
        // and onFail may touch views.
        Observable.just("")
                .<ArrayList<TemplateMultipleItem>>map(s -> queryItems(offset, keyWord, isUpdateSort, isHideFinish, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<TemplateMultipleItem>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onNext(ArrayList<TemplateMultipleItem> imgInfos) {
                        if (callback != null) {
                            callback.onSuccess(imgInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is logged; callers get onFail with no cause attached.
                        LogUtils2.logWithTag("CJY==feature", e.getMessage());
                        if (callback != null) {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
