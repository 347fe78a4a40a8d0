/*
 * Loads one theme's detail from the API and turns it into the rows of the theme screen.
 * fetchThemes runs the request and buildThemeItems on the io scheduler, tracks the request start,
 * its success with duration and its failure, and reports to the callback on the main thread.
 * buildThemeItems stamps each picture with theme and header fields and a new flag, stores the
 * pictures through GreenDaoUtils and reads them back. It then emits rows in a fixed order: header,
 * an optional activity link, the theme's links, the tab row, then one row per picture found in
 * OldDataBase.
 */
package com.obtetro.coloringbynumber.activity.themeActivity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.ApiClient;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.RxTransformers;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ThemeDetailPresenter implements ThemeContract.IThemeModel {

    public ThemeDetailPresenter() {}

    @Override
    public void fetchThemes(String themeUrl, DataCallback<List<ThemeMultipleItem>> callback) {
        EventUtils.trackEvent(AppUtils.getApplication(), "network_start", "resource", "theme_detail");
        final long start = System.currentTimeMillis();

          ApiClient.getInstance().getThemeDetail(themeUrl)
                .compose(RxTransformers.unwrapResponseSync())
                .map(bean -> loadThemeItems(callback, bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ThemeMultipleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ThemeMultipleItem> data) {
                        // Duration in whole seconds, truncated, so 2,900 ms is reported as 2.
                        long time = (System.currentTimeMillis() - start) / 1000;

                        EventUtils.trackEvent(AppUtils.getApplication(), "network_success", "resource", "theme_detail", "duration", String.valueOf(time));
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventUtils.trackEvent(AppUtils.getApplication(), "network_failure", "reason", e.getMessage(), "resource", "theme_detail");
                        if (callback != null) {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns the parsed epoch millis, or 0 on a ParseException. A picture whose activeTime fails
     * to parse therefore compares as older than yesterday and is not new.
     */
    private long parseTime(SimpleDateFormat sdf, String time) {
        long timeStartToday = 0;
        try {
            timeStartToday = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStartToday;
    }

    /**
     * Looks up flag in the JSON string list saved in AppPreferences. A null or empty flag or saved
     * string returns false, and the do-while(false) lets each check jump straight to the return.
     */
    private boolean isFlagSaved(String flag) {
        boolean result = false;

        do {
            if(flag==null || flag.isEmpty()){
                break;
            }

            String flagsStr = AppPreferences.getSavedFlags(AppUtils.getApplication());
            if(flagsStr==null || flagsStr.isEmpty()){
                break;
            }

            Gson gson = new Gson();
            List<String> flags = gson.fromJson(flagsStr, new TypeToken<List<String>>() {}.getType());
            for(int i=0; i<flags.size(); i++) {
                if(flag.equals(flags.get(i))) {
                    result = true;
                    break;
                }
            }
        }while (false);

        return result;
    }

    /**
     * Map step run on the io scheduler.
     */
    private List<ThemeMultipleItem> loadThemeItems(DataCallback callback, ThemeBean bean) throws Exception {
        return buildThemeItems(bean, callback);
    }

    public List<ThemeMultipleItem> buildThemeItems(ThemeBean data, DataCallback<List<ThemeMultipleItem>> callBack) {

        // timeStartToday and timeStartYesterday are local midnights. They are found by formatting
        // now, and now minus 24 hours, to a date and parsing the result back.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());

        Date date = new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        String yesterdayText = dateFormat.format(date);
        Date date2 = new Date(System.currentTimeMillis());
        String todayText = dateFormat.format(date2);
        long timeStartToday = parseTime(dateFormat, todayText);
        long timeStartYesterday = parseTime(dateFormat, yesterdayText);
        // shape stays -1 unless the first picture has a proportion. It is then the second number
        // over the first, e.g. 3:4 gives 4/3 ≈ 1.33. The proportion must be two integers separated
        // by a colon, or parseInt throws and the callback gets onFail.
        float shape = -1;

        do {
            if (data.pic.size() <= 0) {
                break;
            }

            if (!TextUtils.isEmpty(data.pic.get(0).getProportion())) {
                String[] str = data.pic.get(0).getProportion().split(":");
                shape = (float) Integer.parseInt(str[1]) / Integer.parseInt(str[0]);
            }

            for (int i = 0; i < data.pic.size(); i++) {
                data.pic.get(i).setTypeId("type_theme");
                data.pic.get(i).setThemeId(data.themeId);
                data.pic.get(i).setSaleType(data.pic.get(i).getAndroid_saleType());

                data.pic.get(i).setContentColor(data.header.contentColor);
                data.pic.get(i).setIntroduceBg_top(data.header.introduceBg_top);
                data.pic.get(i).setIntroduceBg_bottom(data.header.introduceBg_bottom);
                data.pic.get(i).setIntroduceBg_color(data.header.introduceBg_color);
                data.pic.get(i).setContinue_btn_color(data.header.continue_btn_color);

                if (!TextUtils.isEmpty(data.pic.get(i).getIntroduce())) {
                    data.pic.get(i).setIsShowIntroduce(true);
                }

                // A picture is new when its activeTime date is yesterday or later. With today D,
                // active on D-1 or D gives 1 and active on D-2 gives 0.
                if (timeStartYesterday <= parseTime(dateFormat, data.pic.get(i).getActiveTime())) {
                    data.pic.get(i).setIsNew(1);
                } else {
                    data.pic.get(i).setIsNew(0);
                }
            }

            // Reached only when pic is non-empty. Insertion happens before the reverse below, so
            // the stored order is the server order.
            GreenDaoUtils.insertThemeToTemplate(data.pic);
        }while (false);

        // Every theme except topic_gg is shown in reverse server order; a null or empty themeId
        // keeps the server order.
        if (!TextUtils.isEmpty(data.themeId)) {
            if (!data.themeId.equals("topic_gg")) {
                Collections.reverse(data.pic);
            }
        }

        List<ImgInfo> dataTmp = new ArrayList<>();
        ImgInfo info = null;
        for (int i=0; i<data.pic.size(); i++) {
            // Each picture is re-read by id, with today's midnight formatted as the second
            // argument. Ids not found are dropped, and the server's templateType is copied onto
            // each stored copy.
            info = GreenDaoUtils.queryThemeTemplateById(data.pic.get(i).getId(), dateTimeFormat.format(timeStartToday));
            if (info != null) {
                info.setTemplateType(data.pic.get(i).getTemplateType());
                dataTmp.add(info);
            }
        }
        data.pic.clear();
        data.pic = dataTmp;

        List<ThemeMultipleItem> dd = new ArrayList<>();
        data.header.themeId = data.themeId;
        dd.add(new ThemeMultipleItem(ThemeMultipleItem.HEADER, data.header, data.pic_info));

        ThemeBean.Link link2 = null;
        // The extra activity link is added only when the activity is running, the enter flag is
        // set and the theme is topic_miqi. It goes right after the header and before the theme's
        // own links.
        if (IpActivityPrefs.isIpActivityStart()) {
            do {
                if (!IpActivityPrefs.isMickeyEnterTheme()) {
                    break;
                }

                if (!data.header.themeId.equals("topic_miqi")) {
                    break;
                }

                link2 = new ThemeBean.Link();
                link2.leftIcon = "http://static.example/paintbynumber/activity/IP_Mickey/IP_Mickey_page.png";
                link2.leftText = "限时有奖福利活动";
                link2.rightText = "立刻参与";
                link2.action = 1;
                dd.add(new ThemeMultipleItem(ThemeMultipleItem.LINK, link2, data.themeId));
            } while (false);
        }

        for (ThemeBean.Link link : data.link) {
            dd.add(new ThemeMultipleItem(ThemeMultipleItem.LINK, link, data.themeId));
        }

        dd.add(new ThemeMultipleItem(ThemeMultipleItem.UPDATE_TAB, data.pic_type, data.pic_info, data.header.isEnd));

        ImgInfo imgInfo = null;

        do {
            if (data.pic == null) {
                break;
            }

            if (data.pic.size() <= 0) {
                break;
            }

            // Each remaining picture is looked up again in OldDataBase by name with type_theme; a
            // picture that is not found gets no row.
            for (ImgInfo data1 : data.pic) {
                imgInfo = OldDataBase.getINSTANCE().imgInfoDao().findByNameAndType(data1.getName(), "type_theme");
                if (imgInfo == null) {
                    continue;
                }
                imgInfo.setTemplateType(data1.getTemplateType());

                // With a known proportion every picture becomes an ITEM row carrying that ratio.
                // Otherwise the row type comes from the stored shape code, and a code outside
                // A_0–A_2 and B_0–B_2 adds no row.
                if (shape > 0) {
                    ThemeMultipleItem item = new ThemeMultipleItem(ThemeMultipleItem.ITEM, imgInfo);
                    item.aspectRatio = shape;
                    dd.add(item);
                } else {
                    if ("A_0".equals(imgInfo.getShape())) {
                        dd.add(new ThemeMultipleItem(ThemeMultipleItem.SQUARE, imgInfo));
                    }

                    if ("A_1".equals(imgInfo.getShape()) || "A_2".equals(imgInfo.getShape())) {
                        dd.add(new ThemeMultipleItem(ThemeMultipleItem.SQUARE_WITH_TEXT, imgInfo));
                    }

                    if ("B_0".equals(imgInfo.getShape())) {
                        dd.add(new ThemeMultipleItem(ThemeMultipleItem.RECT, imgInfo));
                    }

                    if ("B_1".equals(imgInfo.getShape())
                            || "B_2".equals(imgInfo.getShape())) {
                        dd.add(new ThemeMultipleItem(ThemeMultipleItem.RECT_WITH_TEXT, imgInfo));
                    }
                }
            }
        } while (false);

        return dd;
    }
}
