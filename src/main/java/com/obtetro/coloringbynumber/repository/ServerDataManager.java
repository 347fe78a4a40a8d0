/*
 * Loads template catalog data into the local Room database, both from a bundled JSON asset and
 * from server patch responses, and marks images as new by their active date. The asset path and
 * the patch path both end in applyServerData, which passes templates, languages, relations and
 * categories to their repositories and then stores the server's latest timestamp; a stored
 * timestamp of zero means a first load. A patch is then followed by fillOldPicTemplates and
 * updateNewUserSevenDay, which both take the number of days since the user's record date. The
 * static initRunning flag, GameConfig and preference values are the state shared between calls.
 */
package com.obtetro.coloringbynumber.repository;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.base.module.tools.model_base.tools.TimeUtilsKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.bean.NewUserTemplateBean;
import com.obtetro.coloringbynumber.database.BaseResponse;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ServerBean;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.fragment.templateMainFragment.LoadCallback;
import com.obtetro.coloringbynumber.net.ApiService;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.DateKt;
import com.obtetro.coloringbynumber.tools.DateUtils;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.tools.RxTransformers;
import com.obtetro.coloringbynumber.tools.TemplateData;

import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import kotlin.Triple;

import app.constants.SaleType;

public class ServerDataManager {

    private static final String TAG = "ServerDataManger";

    private static final String BASE_URL = "http://app.template.example";

    private static final String INIT_URL = "http://app.template.example/api/base/paintly/init";

    private static final String EMPTY_STRING = "";

    private static final String RESOURCE_URL = "http://app.template.example/api/base/paintly/resource";

    /**
     * Shared date-only parser used by updateIsNew; it is built once at class load with the default
     * locale.
     */
    @SuppressLint("ConstantLocale")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Guards loadAssetsInitData so that only one asset load runs at a time; it is set before
     * subscribing and cleared by both onSuccess and onError.
     */
    private static boolean initRunning = false;

    static void setInitRunning(boolean initRunning1) {
        initRunning = initRunning1;
    }

    /**
     * Sets isNew to 1 when the date part of activeTime is no older than 24 hours before now,
     * otherwise to 0. Today's date parses to today's midnight, which is always at or after now
     * minus one day, so it gives 1. Yesterday's date parses to yesterday's midnight, which is
     * before now minus one day (except exactly at midnight), so it gives 0.
     */
    public static void updateIsNew(ImgInfo imgInfo) {

        if (imgInfo == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        // A null or empty active time leaves isNew as it was.
        if (TextUtils.isEmpty(imgInfo.getActiveTime())) {
            return;
        }

        try {
            // Only the first 10 characters (the yyyy-MM-dd part) are parsed. A shorter string or
            // an unparsable date throws, and the catch below leaves isNew unchanged.
            Date time = DATE_FORMAT.parse(imgInfo.getActiveTime().substring(0, 10));

            if (time != null) {
                if (time.getTime() >= currentTime - TimeUtilsKt.MILLIS_PER_DAY) {
                    imgInfo.setIsNew(1);
                } else {
                    imgInfo.setIsNew(0);
                }
            }


        } catch (Exception ignore) {

        }
    }

    /**
     * Decompresses the gzip file into init1.json under the app files directory, overwriting any
     * earlier copy. It then deletes the compressed source and returns the path of the output file.
     */
    private static String gunzipFile(File zipFile) throws Exception {

        GZIPInputStream gzipInputStream = new GZIPInputStream(new FileInputStream(zipFile));
        String initMessage = AppUtils.getContext().getFilesDir().getAbsolutePath() + File.separator + "init1.json";
        FileOutputStream fos = new FileOutputStream(initMessage);
        int size;
        byte[] buffer = new byte[2048];
        while ((size = gzipInputStream.read(buffer)) != -1) {
            fos.write(buffer, 0, size);

        }
        gzipInputStream.close();
        fos.close();

        zipFile.delete();

        return initMessage;
    }


    /**
     * 首次初始化所有基础信息。
     * 这些数据全部存放在本地文件，在初始化成功的时候保存到数据库。
     */
    public static void loadAssetsInitData() {

        Logger.logInfo("WSY", "getAssetsInitData start = " + System.currentTimeMillis());

        // A call made while a previous load is still running returns at once without any callback.
        if (initRunning) {
            return;
        }

        initRunning = true;

        // Parsing and the database writes run on the io scheduler; the result is delivered on the
        // main thread.
        Single.create(ServerDataManager::readAssetsInit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        //如果所有数据初始化完毕，一定要调用这个
                        Logger.logInfo("WSY", "getAssetsInitData end = " + System.currentTimeMillis());

                        // initDataLoaded is set only on success. An error only clears the running
                        // flag, so a later call can retry.
                        ZApp.initDataLoaded.set(true);
                        setInitRunning(false);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setInitRunning(false);
                    }
                });
    }

    /**
     * Streams the bundled asset through a Gson JsonReader, using the ServerResponseType token to
     * get the generic response type, and applies its data field. Anything thrown here, including a
     * null data field failing inside applyServerData, is routed by Single.create to onError.
     */
    private static void readAssetsInit(SingleEmitter<Boolean> e) throws Exception {

        InputStream is = AppUtils.getContext().getAssets().open("init_resource.json");

        JsonReader reader = new JsonReader(new InputStreamReader(is, StandardCharsets.UTF_8));

        Gson gson = new Gson();

        Type type = new ServerResponseType().getType();

        BaseResponse<ServerBean> result = gson.fromJson(reader, type);

        applyServerData(result.data);

        e.onSuccess(true);
    }

    /**
     * 保存服务端返回的数据
     */
    public static void applyServerData(ServerBean serverBean) {

        // Must be read before setLatestTimestamp below. Each repository receives the same
        // first-load flag.
        final boolean isFirst = GameConfig.getLatestTimestamp() == 0;

        ImgInfoRepository.saveImgInfos(
                serverBean.getTemplate(),
                isFirst
        );

        ServerLanguageRepository.saveLanguages(
                serverBean.getLanguage(),
                isFirst
        );

        ServerRelationRepository.saveRelations(
                serverBean.getRelation(),
                isFirst
        );

        ServerCategoryRepository.saveCategories(
                serverBean.getCategory(),
                isFirst
        );

        // The timestamp is written only after all four saves return. If a save throws, the stored
        // value stays as it was, so the next call sees the same first-load state.
        GameConfig.setLatestTimestamp(serverBean.getLatestTimestamp());
    }

    /**
     * newbie pic update
     *
     * @param callBack LoadCallback
     */
    public static void requestNewbieUpdate(final LoadCallback callBack, final String appTimeZone, final String appZone) {

        Logger.logInfo("WSY", "getNewBiePic start = " + System.currentTimeMillis());

        ApiService.getInstance()
                .fetchNewbiePics("http://api.inland.example/api/material/place/update", 0, 0, appTimeZone, appZone)
                .compose(RxTransformers.unwrapResponseSync())
                .map(ServerDataManager::saveNewbiePics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Integer num) {

                        // Set on every successful save, because saveNewbiePics returns 1 whether
                        // or not any rows were inserted.
                        GameConfig.setInitNewBiePic(true);

                        if (callBack != null) {
                            callBack.onSuccess();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils2.logWithTag("okhttp==newbie", throwable.getMessage());
                        if (callBack != null) {
                            callBack.onFail();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Inserts each received image whose name is not already in the database, as a FREE image of
     * type_0 with its weight taken from its sequence and isNew computed from its active time. A
     * null or empty list inserts nothing, and the result is always 1.
     */
    private static Integer saveNewbiePics(List<ImgInfo> data) throws Exception {

        Logger.logInfo("WSY", "getNewBiePic end = " + System.currentTimeMillis());

        if (data != null && !data.isEmpty()) {

            final LinkedList<ImgInfo> infoList = new LinkedList<>();
            // Reverses the caller's list in place, so images are checked and inserted in the
            // reverse of the server order.
            Collections.reverse(data);

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault());

            for (ImgInfo imgInfo : data) {

                // Names already present are skipped, so existing rows are never replaced by this
                // path.
                if (OldDataBase.getINSTANCE().imgInfoDao().findByName(imgInfo.getName()) == null) {

                    imgInfo.setSaleType(SaleType.FREE);
                    imgInfo.setWeight(imgInfo.getSequence());
                    imgInfo.setTypeId("type_0");
                    ServerDataManager.updateIsNew(imgInfo);

                    infoList.add(imgInfo);
                }
            }

            OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(infoList);
        }

        return 1;
    }

    /**
     * Requests resources newer than the given timestamp and processes them through processPatch.
     * There is no switch back to the main thread: observeOn(io) comes before both map and
     * subscribe, so the observer callbacks also run on an io thread.
     */
    public static void fetchPatchData(LoadCallback loadCallback, String country, long latestTimestamp) {

        Logger.logInfo("WSY", "getPatchData start = " + System.currentTimeMillis());

        final String requestTimestamp = String.valueOf(System.currentTimeMillis());

        ApiService.getInstance().fetchResources(
                RESOURCE_URL,
                country,
                latestTimestamp,
                "Android",
                "com.paint.number.draw.wallpaper",
                "1.4.6",
                "paintly",
                EMPTY_STRING,
                requestTimestamp
        )
                .compose(RxTransformers.unwrapResponse())
                .observeOn(Schedulers.io())
                .map(ServerDataManager::processPatch)
                .subscribe(new Observer<ServerBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ServerBean serverBean) {
                        Logger.logInfo("WSY", "getPatchData end2 = " + System.currentTimeMillis());
                        GameConfig.setLatestTimestamp(serverBean.getLatestTimestamp());

                        if (loadCallback != null) {
                            // The first server result always reports success and clears the
                            // first-init flag. After that, onSuccess fires only when the data was
                            // modified, a new-user refresh was forced, or old pictures were
                            // reused. Otherwise neither onSuccess nor onFail is called.
                            if (GameConfig.isFirstInitServerRes()) {

                                GameConfig.setInitServerResFlag(false);
                                loadCallback.onSuccess();

                            } else {

                                if (serverBean.checkDataModified() || serverBean.isNewUserForceRefresh() || serverBean.isOldPicRefresh()) {
                                    loadCallback.onSuccess();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        LogUtils2.logWithTag("okhttp==patch==onError", throwable.getMessage());

                        if (loadCallback != null) {
                            loadCallback.onFail();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * dayCount is the number of days since the user's record date. applyServerData runs first so
     * that the later lookups by name and the active-template query see the new rows.
     */
    private static ServerBean processPatch(ServerBean baseResponse) throws Exception {

        Logger.logInfo("WSY", "getPatchData end = " + System.currentTimeMillis());

        int dayCount = DateKt.daysSince(AppPreferences.getUserRecordTimeDate(AppUtils.getContext()));

        ServerDataManager.applyServerData(baseResponse);
        ServerDataManager.fillOldPicTemplates(baseResponse, dayCount);
        ServerDataManager.updateNewUserSevenDay(dayCount, baseResponse);

        return baseResponse;
    }

    /**
     * Orders by activeTime descending. Comparing strings matches chronological order for
     * fixed-width yyyy-MM-dd HH:mm:ss values. A null activeTime throws.
     */
    private static int compareActiveTime(ImgInfo a, ImgInfo b) {
        return b.getActiveTime().compareTo(a.getActiveTime());
    }

    /**
     * Keeps only the key; the Triple value is ignored.
     */
    private static void addIdToList(ArrayList ids, Long key, Triple value) {
        ids.add(key);
    }

    /**
     * On each of the first seven days (dayCount 0 to 6) this runs at most once, and the stored
     * value is dayCount + 1. For example, with dayCount 2 the day is 3: a stored value of 3 or
     * more returns early; otherwise the day's templates are applied and 3 is stored. The value is
     * stored even when the list has no entry for that day.
     */
    private static void updateNewUserSevenDay(int dayCount, ServerBean baseResponse) throws IOException {

        Logger.logInfo(TAG, "newUserSevenDayTemplate day = " + dayCount);

        if (dayCount < 0 || dayCount > 6) {
            return;
        }

        final int spDay = AppPreferences.getNewUserSevenDay(AppUtils.getContext());

        Logger.logInfo(TAG, "newUserSevenDayTemplate spDay = " + spDay);

        int day = dayCount + 1;

        //已经刷过的数据不刷
        if (spDay >= day) {
            return;
        }

        baseResponse.setNewUserForceRefresh(true);

        //读取来源 new_user_seven_day_2.json 文件统计
        File fileByName = new File(ZApp.getAppContext().getFilesDir().getAbsolutePath() + File.separator + "new_user_seven_day_2.json");
        ArrayList<ArrayList<NewUserTemplateBean>> list;
        if (fileByName.exists()) {
            String fileData = AppUtils.readFileAsString(fileByName.getAbsolutePath());
            list = new Gson().fromJson(fileData, new TypeToken<ArrayList<ArrayList<NewUserTemplateBean>>>() {
            }.getType());
        } else {
            String json = AppUtils.readAssetAsString(AppUtils.getContext(), "new_user_seven_day_2.json");

            list = new Gson().fromJson(json, new TypeToken<ArrayList<ArrayList<NewUserTemplateBean>>>() {
            }.getType());
        }

        // A list shorter than dayCount + 1 inserts nothing. A null list throws, which reaches
        // onError in fetchPatchData.
        if (list.size() > dayCount) {
            ArrayList<NewUserTemplateBean> newUserTemplateBeans = list.get(dayCount);

            Logger.logInfo(TAG, "list = " + newUserTemplateBeans.size());

            final LinkedList<ImgInfo> newUserImgInfos = new LinkedList<>();

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            long now = System.currentTimeMillis();

            for (int i = 0; i < newUserTemplateBeans.size(); i++) {
                String name = newUserTemplateBeans.get(i).getCode();
                // Codes with no matching database row are skipped.
                ImgInfo imgInfo = OldDataBase.getINSTANCE().imgInfoDao().findByName(name);
                if (imgInfo != null) {
                    boolean requireReward = false;

                    // Picks the reward flag for the user's test group. Group B and group C use
                    // their own flags; any other value uses the A flag.
                    switch (ZApp.rewardNumbersAb) {
                        case "REWARD_NUMBERS_AB_USER_B":
                            requireReward = newUserTemplateBeans.get(i).getBUser();
                            break;
                        case "REWARD_NUMBERS_AB_USER_C":
                            requireReward = newUserTemplateBeans.get(i).getCUser();
                            break;
                        default:
                            requireReward = newUserTemplateBeans.get(i).getAUser();
                            break;
                    }
                    imgInfo.setSaleType(requireReward ? SaleType.PAID : SaleType.FREE);

                    imgInfo.setTypeId("type_0");

                    // Active times step back one second per index: index 0 gets now and index 1
                    // gets now minus 1000 ms. A descending activeTime sort therefore keeps the
                    // file order.
                    imgInfo.setActiveTime(simpleDateFormat.format(now - (i * 1000L)));

                    imgInfo.setWeight(0);
                    // Because the active time is set to now just above, this normally marks the
                    // image as new.
                    ServerDataManager.updateIsNew(imgInfo);

                    newUserImgInfos.add(imgInfo);
                }
            }

            Logger.logInfo(TAG, "day = " + dayCount + " 新用户数据总数 = " + newUserImgInfos.size());

            if (!newUserImgInfos.isEmpty()) {

                for (int i = 0; i < newUserImgInfos.size(); i++) {
                    ImgInfo temp = newUserImgInfos.get(i);
                    Logger.logInfo(TAG, "day = " + dayCount + " 新用户数据 = " + temp.getName() + " time = " + temp.getActiveTime());
                }

                OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(newUserImgInfos);

            }
        }

        AppPreferences.setNewUserSevenDay(AppUtils.getContext(), day);
    }

    /**
     * Tops up today's templates to 8 by re-dating older database templates to today. Through
     * lastReuseOldPicTime this happens at most once per calendar day, and a negative dayCount
     * skips it.
     */
    private static void fillOldPicTemplates(ServerBean baseResponse, int dayCount) {

        //同一天不复用老图
        if (DateKt.isSameDay(AppInfoPrefs.getLastReuseOldPicTime())) {
            return;
        }

        if (dayCount >= 0) {

            int needMoreTemplate = 0;
            int newSmallWeight = 0;

            // On day 0 with more than 1000 templates, the response is sorted newest first and the
            // leading run active today is counted, while tracking its highest weight. For example,
            // 3 templates today give a need of 5.
            if (dayCount == 0 && baseResponse.getTemplate().size() > 1000) {
                baseResponse.getTemplate().sort(ServerDataManager::compareActiveTime);
                int localSameDayTemplates = 0;
                for (int i = 0; i < baseResponse.getTemplate().size(); i++) {
                    ImgInfo imgInfo = baseResponse.getTemplate().get(i);
                    if (DateKt.isSameDayAsString(imgInfo.getActiveTime())) {
                        newSmallWeight = Math.max(newSmallWeight, imgInfo.getWeight());
                        localSameDayTemplates++;
                    } else {
                        break;
                    }
                }
                needMoreTemplate = 8 - localSameDayTemplates;

            } else {

                // Otherwise the whole response size counts. A size of 3 needs 5, while a size of 8
                // or more needs none. With an empty response the need is 8 and the weight scan is
                // skipped, so newSmallWeight stays 0.
                needMoreTemplate = 8 - baseResponse.getTemplate().size();

                if (needMoreTemplate > 0 && needMoreTemplate != 8) {
                    for (int i = 0; i < baseResponse.getTemplate().size(); i++) {
                        ImgInfo imgInfo = baseResponse.getTemplate().get(i);
                        // The scan stops at the first template not active today.
                        if (DateKt.isSameDayAsString(imgInfo.getActiveTime())) {
                            newSmallWeight = Math.max(newSmallWeight, imgInfo.getWeight());
                        } else {
                            break;
                        }

                    }
                }

            }

            if (needMoreTemplate > 0) {


                ArrayList ids = new ArrayList<>();

                //收集模板ID
                TemplateData.getTemplates().forEach((k, v) -> addIdToList(ids, k, v));

                List<ImgInfo> imgInfoList = OldDataBase.getINSTANCE().imgInfoDao().findActiveByCategories(
                        "2020-01-01 00:00:00",
                        needMoreTemplate,
                        ids
                );

                //重置更新时间为今天
                if (imgInfoList != null && !imgInfoList.isEmpty()) {
                    // Each chosen template gets today's midnight as its active time and a weight
                    // one above today's highest; for example, a highest weight of 40 gives 41.
                    String todayStr = DateKt.formatTimestamp(DateUtils.getTodayStartMillis());
                    for (int i = 0; i < imgInfoList.size(); i++) {
                        ImgInfo imgInfo = imgInfoList.get(i);
                        imgInfo.setActiveTime(todayStr);
                        imgInfo.setWeight(newSmallWeight + 1);
                    }
                    // Setting this flag makes fetchPatchData's observer call onSuccess.
                    baseResponse.setOldPicRefresh(true);

                    OldDataBase.getINSTANCE().imgInfoDao().updateAll(imgInfoList);

                    // Recorded only when templates were updated, so an empty query result lets a
                    // later patch on the same day try again.
                    AppInfoPrefs.setLastReuseOldPicTime(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Calls onSuccess if a callback is given.
     */
    public static void notifySuccess(LoadCallback loadCallback, String country) {

        if (loadCallback != null) {
            loadCallback.onSuccess();
        }

    }
}
