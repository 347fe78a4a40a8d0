/*
 * Fetches the app's remote configuration at startup and copies it into shared preferences and
 * static game and push settings. start() prepares the preference file, default flags, time zone
 * and country code, then sends several requests at once. Raw OkHttp responses are handled on
 * OkHttp's background threads; RxJava results are delivered on the main thread. Calls returned by
 * the request methods are kept in callList and Rx subscriptions in disposables, so stop() can
 * cancel the ones registered there. Most failures are logged or ignored, which leaves earlier
 * stored values in place.
 */
package com.obtetro.coloringbynumber.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.obtetro.coloringbynumber.ZApp;
import com.obtetro.coloringbynumber.database.ABConfigBean;
import com.obtetro.coloringbynumber.database.AdConfigBean;
import com.obtetro.coloringbynumber.database.AdTest;
import com.obtetro.coloringbynumber.database.MickeyMouseActivityBean;
import com.obtetro.coloringbynumber.database.PromotionBean;
import com.obtetro.coloringbynumber.database.RemoteConfigureBean;
import com.obtetro.coloringbynumber.database.ToolConfigBean;
import com.obtetro.coloringbynumber.jsonBean.ReuseOldTemplateConfigBean;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.tools.AdTestPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.obtetro.coloringbynumber.tools.ConfigPrefs;
import com.obtetro.coloringbynumber.tools.DateUtil;
import com.obtetro.coloringbynumber.tools.DebugConfig;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.FileUtils;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.HttpClientUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.Logger;
import com.obtetro.coloringbynumber.tools.PromotionPrefs;
import com.obtetro.coloringbynumber.tools.SocialPrefs;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigInitializer {
    /**
     * Used for every preference, channel and event-tracking call in this class, including those
     * made later from network callbacks, so it must stay valid for as long as requests are
     * running.
     */
    public Context context;

    /**
     * Tag for the new-user log lines only; the other handlers use their own literal tags.
     */
    private String logTag = "CJY==initBaseConfig";
    /**
     * Collects the Rx subscriptions that register themselves in onSubscribe. stop() clears it,
     * which disposes them and still lets the object take new ones on a later start().
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until start() assigns it. The remote-config handler writes through it, and that handler
     * is only subscribed from start() after the assignment.
     */
    private SharedPreferences sharedPrefs;
    /**
     * Created fresh by each start() and filled with the two calls returned by requestConfigCfg and
     * requestPalmistry. stop() cancels them.
     */
    private ArrayList<Call> callList;

    public ConfigInitializer(Context context) {
        this.context = context;
    }

    /**
     * Fetches the new-user data on the IO scheduler and handles the Boolean result on the main
     * thread. Both handlers only log. Passing an error consumer keeps a failed fetch from reaching
     * RxJava's global error handler. The subscription is added to disposables, so stop() disposes
     * it.
     */
    private void requestNewUserSevenDayControl() {
        disposables.add(
                NewUserRepository.Companion.getInstance()
                        .fetchNewUserData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::handleNewUserSevenDayControl,
                                this::handleNewUserSevenDayControlError
                        )
        );
    }

    private void handleNewUserSevenDayControl(Boolean b1) throws Exception {
        Logger.logInfo(logTag, "requestNewUserSevenDayControl = " + b1);
    }

    private void handleNewUserSevenDayControlError(Throwable e1) throws Exception {
        Logger.logInfo(logTag, "requestNewUserSevenDayControl error = " + e1.getMessage());
    }

    /**
     * Returns the enqueued call so start() can store it for cancellation. A network failure is
     * ignored and the stored ad, banner and purchase settings stay as they were. A non-2xx status
     * is also skipped. The body is read in full on OkHttp's thread and parsed by
     * applyAdConfigJson.
     */
    private Call requestConfigCfg() {
        Call call = HttpClientUtils.newCall2("https://cdn.example/paintbynumber/cfg/config.json");
        call.enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {

                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        try {
                            if (response.isSuccessful()) {
                                // string() reads and closes the whole body, so the body can only
                                // be consumed once in this callback.
                                String jsonString = response.body().string();
                                applyAdConfigJson(jsonString);
                            }
                        } catch (Exception e) {
                            // Catches a failure to read the body. JSON errors are caught and
                            // logged inside applyAdConfigJson itself.
                            LogUtils2.logWithTag("CJY==", e.getMessage());
                        }
                    }
                });
        return call;
    }

    /**
     * Returned so start() can cancel it. The HTTP status is not checked here, so any body is
     * handed to applyPalmistry. A body that is not the expected JSON makes parsing throw there,
     * and it is logged, so no palmistry value changes.
     */
    private Call requestPalmistry() {
        Call call = HttpClientUtils.newCall2("https://cdn.example/paintbynumber/palmistry.json");
        call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String json = response.body().string();
                            applyPalmistry(json);
                        } catch (Exception e) {

                        }
                    }
                });
        return call;
    }

    /**
     * Subscribes on IO and handles the result on the main thread, where onNext copies the
     * remote-config bean into preferences and static settings. The disposable is registered so
     * stop() can dispose it. An error only logs, so every setting keeps its last saved value.
     */
    private void requestRemoteConfig() {
        ApiService.getInstance().getRemoteConfig("https://cdn.example/paintbynumber/abtest/remoteConfig.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RemoteConfigureBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NotNull RemoteConfigureBean remoteConfigureBean) {
                        //第一次涂色前弹广告
                        SharedPreferences.Editor editor = sharedPrefs.edit();
                        // The integer flags are stored as booleans that are true only for exactly
                        // 1. Zero, 2 or a missing field that defaults to 0 all store false.
                        editor.putBoolean("first_paint_in_ad", remoteConfigureBean.show_interstitial_in_for_new_user == 1);
                        editor.putBoolean("show_recommend_img", remoteConfigureBean.show_h5_recommend_new == 1);
                        editor.putString("edit_red_packet_url", remoteConfigureBean.edit_redp_click_url);
                        editor.putString("edit_red_packet_img_url", remoteConfigureBean.edit_redp_img_url);
                        editor.putBoolean("show_gdt_splash", remoteConfigureBean.show_gdt_splash == 1);
                        editor.putInt("edit_red_packet_show_time", remoteConfigureBean.edit_redp_show_time);
                        editor.putBoolean("show_inmobi_ad", remoteConfigureBean.show_inmobi_splash == 1);
                        editor.putBoolean("start_newbie_pic", remoteConfigureBean.startNewbiePic == 1);
                        editor.putInt("brush_use_time", remoteConfigureBean.editToolBrushTime);
                        // A negative delay is treated as "not configured" and leaves any delay
                        // already saved in place.
                        if (remoteConfigureBean.show_tool_gift_delay >= 0) {
                            editor.putInt("show_tool_gift_delay", remoteConfigureBean.show_tool_gift_delay);
                        }
                        editor.putString("qq_group", remoteConfigureBean.qq_group);
                        // When the best-week section is present, it is kept only on a weekend, and
                        // its window image is preloaded when it has a URL. On a weekday the stored
                        // config is reset. If the section is missing, nothing changes either way.
                        if (remoteConfigureBean.bestWeekConfigV2 != null) {
                            if (DateUtil.isWeekend()) {
                                if (!TextUtils.isEmpty(remoteConfigureBean.bestWeekConfigV2.best_week_window_img)) {
                                    FileUtils.preloadImage(remoteConfigureBean.bestWeekConfigV2.best_week_window_img, "bestWeekWindowImage");
                                }
                                AppPreferences.putBestWeekConfig(remoteConfigureBean.bestWeekConfigV2, editor);
                            } else {
                                AppPreferences.resetBestWeekConfig(editor);
                            }
                        }
                        // Both entry strings must be non-empty; if either is missing, the two
                        // saved values stay as a pair and are not half-replaced.
                        if (!TextUtils.isEmpty(remoteConfigureBean.socialbonus_enter_1) && !TextUtils.isEmpty(remoteConfigureBean.socialbonus_enter_2)) {
                            editor.putString("socialbonus_enter_1", remoteConfigureBean.socialbonus_enter_1)
                                    .putString("socialbonus_enter_2", remoteConfigureBean.socialbonus_enter_2);
                        }

                        MickeyMouseActivityBean mickeyConfig = remoteConfigureBean.mickeyConfig;
                        if (mickeyConfig != null) {
                            IpActivityPrefs.applyMickeyConfig(mickeyConfig);
                        }

                        PromotionBean promotionConfig = remoteConfigureBean.promotionConfig;
                        if (promotionConfig != null) {
                            PromotionPrefs.savePromotion(context, promotionConfig);
                        }

                        // All editor puts above, including those made by
                        // putBestWeekConfig/resetBestWeekConfig through this editor, are written
                        // together here. The helpers with their own context or static methods
                        // (Mickey, promotion, ad test and so on) do not go through this editor.
                        editor.apply();

                        AdTest adTest = remoteConfigureBean.adTest;
                        if (adTest != null) {
                            AdTestPrefs.saveAdTest(context, adTest);
                        }

                        //领取皮肤的图标Url
                        String skinIconUrl = remoteConfigureBean.skinIconUrl;
                        if (!TextUtils.isEmpty(skinIconUrl)) {
                            AppPreferences.setSkinIconUrl(skinIconUrl);
                        }

                        //推送间隔时间
                        ServerPrefs.setPushDataIntervalTime(remoteConfigureBean.pushDataIntervalTime);

                        // The default block background is chosen only once: the first-init flag is
                        // cleared before the switch, so later configs never override the stored
                        // name. For example, defaultSelBlockBg 3 gives "pink", and 0 or 6 give
                        // "grayblock".
                        if (GameConfig.getFirstInitBlocBgkRes()) {
                            GameConfig.setFirstInitBlocBgkRes(false);
                            switch (remoteConfigureBean.defaultSelBlockBg) {
                                case 1: {
                                    GameConfig.setBlockResName("blue");
                                    break;
                                }
                                case 2: {
                                    GameConfig.setBlockResName("gray");
                                    break;
                                }
                                case 3: {
                                    GameConfig.setBlockResName("pink");
                                    break;
                                }
                                case 4: {
                                    GameConfig.setBlockResName("green");
                                    break;
                                }
                                case 5: {
                                    GameConfig.setBlockResName("purple");
                                    break;
                                }
                                default: {
                                    GameConfig.setBlockResName("grayblock");
                                    break;
                                }
                            }
                        }

                        //设置长按时显示色块颜色的个数
                        GameConfig.setShowLongPressToastColorNum(remoteConfigureBean.colorNum);

                        GameConfig.setDownLoadDYOmTime(remoteConfigureBean.downLoadDYOmTime);

                        GameConfig.setShowBonusFragment(remoteConfigureBean.showBonusFragment);
                        GameConfig.setTips(remoteConfigureBean.tipsConfig);

                        // resumeAllUser is forced to 1 on the bean before it is applied, whatever
                        // value the server sent.
                        if (remoteConfigureBean.communityConfigV2 != null) {
                            remoteConfigureBean.communityConfigV2.resumeAllUser = 1;//将该字段设置为1
                            SocialPrefs.applySocialConfig(remoteConfigureBean.communityConfigV2);
                            DebugConfig.setShowFlag(remoteConfigureBean.communityConfigV2.showStoryAndThemeShareBtn);
                        }

                        GameConfig.applyStoryPromotion(remoteConfigureBean.storyPromotionConfigV2);

                        // The install code is set once, on the first config that arrives while it
                        // is still -1. It becomes 1 if the IP activity has not started, otherwise
                        // 146. Every later config compares against this saved value.
                        if (AppPreferences.getFcmInstallVersionCode() == -1) {
                            if (!IpActivityPrefs.isIpActivityStart()) {
                                AppPreferences.setFcmInstallVersionCode(1);
                            } else {
                                AppPreferences.setFcmInstallVersionCode(146);
                            }
                        }

                        // Push stays unchanged unless both the fcm flags and the fcmver thresholds
                        // are present. Each channel needs its flag to be 1 and the saved install
                        // code to be at least that channel's threshold. For example, with channel
                        // "oppo", fcm.oppo = 1 and fcmver.oppo = 100, a saved code of 1 disables
                        // push, while 146 enables it.
                        if (remoteConfigureBean.fcm != null && remoteConfigureBean.fcmver != null) {
                            String channel = ChannelUtils.getChannel(context);
                            // Unlike the store-review checks, which use equalsIgnoreCase, this
                            // switch matches the channel names case-sensitively. Any name not
                            // listed, including a differently cased one, uses the moren settings.
                            switch (channel) {
                                case "xiaomi": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.xiaomi == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.xiaomi) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                case "huawei": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.huawei == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.huawei) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                case "oppo": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.oppo == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.oppo) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                case "yingyongbao": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.yingyongbao == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.yingyongbao) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                case "vivo": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.vivo == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.vivo) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                case "douyin": {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.douyin == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.douyin) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                                default: {
                                    ZApp.pushEnabled = (remoteConfigureBean.fcm.moren == 1);
                                    if (AppPreferences.getFcmInstallVersionCode() < remoteConfigureBean.fcmver.moren) {
                                        ZApp.pushEnabled = false;
                                    }
                                    break;
                                }
                            }
                        }

                        AppPreferences.setShowAdDownloadDialog(remoteConfigureBean.adOrganicOpen);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only logs, so a failed fetch leaves every preference and static setting
                        // from earlier runs unchanged.
                        LogUtils2.logWithTag("LY===", "remoteConfig_error" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads only the CN section of the template-reuse config and stores its daily update count and
     * day range. Errors are ignored, so the previous values remain. Unlike the other Rx requests,
     * this one does not add its disposable to disposables in onSubscribe.
     */
    private void requestReuseTemplateConfig() {
        ApiService.getInstance().getReuseOldTemplateConfig("https://cdn.example/paintbynumber/picture/templateReusingConfig_android.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReuseOldTemplateConfigBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ReuseOldTemplateConfigBean reuseOldTemplateConfigBean) {
                        // CN is dereferenced directly. If the response lacks it, the
                        // NullPointerException thrown here goes to this observer's empty onError
                        // and nothing is saved.
                        AppPreferences.setReuseOldTemplateCount(reuseOldTemplateConfigBean.CN.updateCountPerDay);
                        AppPreferences.setReuseOldTemplateDayRange(reuseOldTemplateConfigBean.CN.daysRange);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the tool config from the URL held in ApiUrls.toolConfig. It stores the four edit-gift
     * values together and the mask entrance flag. Errors are ignored and the old values stay.
     */
    private void requestToolConfig() {
        ApiService.getInstance().getToolConfig(ApiUrls.toolConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToolConfigBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NotNull ToolConfigBean bean) {
                        AppPreferences.setEditGiftConfig(context, bean.gift_fix_count, bean.giftShowTime, bean.gift_index, bean.gift_count);
                        AppPreferences.setShowMaskActivityActivity(bean.maskEntrance);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The A/B result drives two independent client assignments: hint expansion first, then the
     * reward window. An error leaves both as already stored.
     */
    private void requestAbTest() {
        ApiService.getInstance().getAbTestConfig("https://cdn.example/paintbynumber/abtest/AN_abtest.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ABConfigBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ABConfigBean abConfig) {
                        applyHintExpand(abConfig);
                        applyRewardWindow(abConfig);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Whatever the first-open state, this leaves the new-tool-version flag true after it runs.
     */
    private void ensureDefaultFlags() {
        if (AppPreferences.isFirstOpen(context)) {
            AppPreferences.setNewToolVersion(true);
        }

        if (!AppPreferences.isNewToolVersion()) {
            AppPreferences.setNewToolVersion(true);
        }
    }

    /**
     * Runs only on the vivo channel, matched case-insensitively; on every other channel it returns
     * null and sends nothing. A value of 0 under the fixed key records a store_review event and
     * clears the DoNotSay flag; any other value sets it. A missing key or bad JSON also records
     * the event but leaves the flag as it was.
     */
    private Call requestVivoStoreReview() {
        Call call = null;
        String channel = ChannelUtils.getChannel(context);
        if ("vivo".equalsIgnoreCase(channel)) {
            call = HttpClientUtils.newCall2("https://cdn.example/paintbynumber/config/22092215_new.json");
            call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NotNull Call call, @NotNull IOException e) {

                        }

                        @Override
                        public void onResponse(@NotNull Call call, @NotNull Response response) {
                            try {
                                // Checks that the body is non-null before reading it, so an empty
                                // successful response is skipped instead of throwing.
                                if (response.isSuccessful() && response.body() != null) {
                                    String bodyString = response.body().string();
                                    JSONObject jsonObject = new JSONObject(bodyString);
                                    int config = jsonObject.getInt("146_22092215");
                                    if (config == 0) {
                                        EventUtils.trackEvent(context, "store_review", "store_id", ChannelUtils.getChannel(context));
                                        AppPreferences.setDoNotSayConfig(context, false);
                                    } else {
                                        AppPreferences.setDoNotSayConfig(context, true);
                                    }
                                }
                            } catch (Exception e) {
                                EventUtils.trackEvent(context, "store_review", "store_id", ChannelUtils.getChannel(context));
                            }
                        }
                    });
        }
        return call;
    }

    /**
     * The huawei counterpart of the vivo check, using a different key and storing the result with
     * setConfigFlag. A value of 0 clears the flag and logs the event; any other value sets it. On
     * a parse failure the error is logged and the event recorded, and the flag is not touched.
     */
    private Call requestHuaweiStoreReview() {
        Call call = null;
        String channel = ChannelUtils.getChannel(context);
        //华为渠道
        if ("huawei".equalsIgnoreCase(channel)) {
            call = HttpClientUtils.newCall2("https://cdn.example/paintbynumber/config/082101230509_new.json");
            call.enqueue(new Callback() {
                        @Override
                        public void onFailure(@NotNull Call call, @NotNull IOException e) {

                        }

                        @Override
                        public void onResponse(@NotNull Call call, @NotNull Response response) {
                            try {
                                if (response.isSuccessful()) {
                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                    LogUtils2.logWithTag("CJY==huawei", jsonObject.toString());
                                    int config = jsonObject.getInt("146_082101230509");
                                    if (config == 0) {
                                        EventUtils.trackEvent(context, "store_review", "store_id", ChannelUtils.getChannel(context));
                                        AppPreferences.setConfigFlag(context, false);
                                    } else {
                                        AppPreferences.setConfigFlag(context, true);
                                    }
                                }
                            } catch (Exception e) {
                                LogUtils2.logWithTag("CJY==huawei", e.getMessage());
                                EventUtils.trackEvent(context, "store_review", "store_id", ChannelUtils.getChannel(context));
                            }
                        }
                    });
        }
        return call;
    }

    /**
     * A server value of -1 means the client chooses once. If nothing is stored yet (-1),
     * nextInt(100) picks 0 for 0–49 and 1 for 50–99, so each is about 50%, and the choice is saved
     * and kept on later runs. Any other server value overwrites the stored one every time.
     */
    private void applyRewardWindow(ABConfigBean abConfig) {
        int reward_window = abConfig.reward_window;
        if (reward_window == -1) {
            if (AppPreferences.getShowPopReward(context) == -1) {
                if (new Random().nextInt(100) < 50) {
                    AppPreferences.setShowPopReward(context, 0);
                } else {
                    AppPreferences.setShowPopReward(context, 1);
                }
            }
        } else {
            AppPreferences.setShowPopReward(context, reward_window);
        }
    }

    /**
     * Gives a new 220 user hint type 0 when no type has been assigned yet (-1); an existing
     * assignment is left alone.
     */
    private void initHintCountIfUnset() {
        if (AppPreferences.isNewUser220() && AppPreferences.getNewUser220Type() == -1) {
            AppPreferences.setNewUser220Type(0);
        }
    }

    /**
     * Returns the enqueued call for cancellation. A failure is logged. A successful body is passed
     * to applyTemplateRewardWindow, which stores the hint counts and the one-time award
     * assignment.
     */
    private Call requestDailyGift() {
        Call call = HttpClientUtils.newCall2("https://cdn.example/paintbynumber/abtest/daily_gift.json");
        call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils2.logWithTag("CJY==", e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            if (response.isSuccessful()) {
                                String json = response.body().string();
                                applyTemplateRewardWindow(json);
                            }
                        } catch (Exception e) {
                            LogUtils2.logWithTag("CJY==", e.getMessage());
                        }
                    }
                });
        return call;
    }

    /**
     * Reads all four integers before writing anything, so a missing key throws before any write
     * and nothing is saved. The three counts are overwritten on every call. The abTest143
     * assignment is made only while it is still -1: the server's awardType is stored, or, for -1,
     * a random pick.
     */
    private void applyTemplateRewardWindow(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int awardType = jsonObject.getInt("awardType");
            int awardHintCount = jsonObject.getInt("awardHintCount");
            int shareHintScheme = jsonObject.getInt("shareHintScheme");
            int shareHintObtainCount = jsonObject.getInt("shareHintObtainCount");

            AppPreferences.setAwardHintCount(context, awardHintCount);
            AppPreferences.setShareHintScheme(context, shareHintScheme);
            AppPreferences.setShareHintObtainCount(context, shareHintObtainCount);
            if (AppPreferences.getAbTest143(context) != -1) return;

            if (awardType == -1) {
                // nextInt(100) is between 0 and 99, so i below 50 gives 1 and 50–99 gives 2. The
                // initial 0 is never stored on this path; for example, i = 73 gives type 2.
                int i = new Random().nextInt(100);
                int type = 0;
                if (i < 50) {
                    type = 1;
                } else if (i < 100) {
                    type = 2;
                }

                AppPreferences.setAbTest143(context, type);
            } else {
                AppPreferences.setAbTest143(context, awardType);
            }

        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==template_reward_window", e.getMessage());
        }
    }

    /**
     * A server value of -1 assigns one of five buckets at random, but only while the stored count
     * is still unset. nextInt(100) is split into 20-point ranges, so i = 37 gives bucket 1, and
     * the count and area both get that bucket. Otherwise the area always follows the server value.
     * The count takes the server value only if it was unset, so a stored count of 2 with a server
     * value of 3 keeps count 2 and sets area 3.
     */
    private void applyHintExpand(ABConfigBean abConfig) {
        if (abConfig.hint_expand == -1) {
            if (AppPreferences.getExpandClickAreaCount(context) == -1) {
                int i = new Random().nextInt(100);
                if (i < 20) {
                    AppPreferences.setExpandClickAreaCount(context, 0);
                    AppPreferences.setExpandClickArea(context, 0);
                } else if (i < 40) {
                    AppPreferences.setExpandClickAreaCount(context, 1);
                    AppPreferences.setExpandClickArea(context, 1);
                } else if (i < 60) {
                    AppPreferences.setExpandClickAreaCount(context, 2);
                    AppPreferences.setExpandClickArea(context, 2);
                } else if (i < 80) {
                    AppPreferences.setExpandClickAreaCount(context, 3);
                    AppPreferences.setExpandClickArea(context, 3);
                } else if (i < 100) {
                    AppPreferences.setExpandClickAreaCount(context, 4);
                    AppPreferences.setExpandClickArea(context, 4);
                }
            }
        } else {
            if (AppPreferences.getExpandClickAreaCount(context) == -1 || AppPreferences.getExpandClickAreaCount(context) == abConfig.hint_expand) {
                AppPreferences.setExpandClickAreaCount(context, abConfig.hint_expand);
            }
            AppPreferences.setExpandClickArea(context, abConfig.hint_expand);
        }
    }

    /**
     * The call is neither returned nor added to callList, so stop() does not cancel it. The body
     * is parsed twice. Gson fills the bean for the channel flags and the adjust settings. Then
     * org.json extracts the key-event rule for this package. A failure in the first pass returns
     * before the second runs.
     */
    private void requestAdConfig() {
        HttpClientUtils.newCall2("https://cdn.example/paintbynumber/config/paintly_ad_config.json")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {

                    }

                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        // Declared outside the try so the second block can reuse it. The catch
                        // returns, so the value is always assigned when the second block runs.
                        String bodyString;
                        try {
                            if (!response.isSuccessful() || response.body() == null) {
                                return;
                            }
                            bodyString = response.body().string();
                            Gson gson = new Gson();
                            AdConfigBean adConfigBean = gson.fromJson(bodyString, AdConfigBean.class);
                            if (adConfigBean != null) {
                                if ("vivo".equalsIgnoreCase(ChannelUtils.getChannel(context))) {
                                    // Stores true unless the vivo field equals 146. For example,
                                    // 146 stores false and 145 stores true. The huawei branch
                                    // works the same way with setConfigFlag, and other channels
                                    // change neither flag.
                                    AppPreferences.setDoNotSayConfig(context, 146 != adConfigBean.vivo);
                                } else if ("huawei".equalsIgnoreCase(ChannelUtils.getChannel(context))) {
                                    AppPreferences.setConfigFlag(context, 146 != adConfigBean.huawei);
                                }

                                //adjust激励多上报的设置
                                ConfigPrefs.saveAdjustConfig(
                                        adConfigBean.adjustRewardNum,
                                        adConfigBean.adjustRewardEcpm,
                                        adConfigBean.adjustInterstitialdNum,
                                        adConfigBean.adjustInterstitialEcpm
                                );
                            }
                        } catch (Exception e) {
                            LogUtils2.logWithTag("CJY==", e.getMessage());
                            return;
                        }

                        // Its own try means a malformed keyevents section cannot undo the ad
                        // settings already saved above. Its errors are swallowed without logging.
                        try {
                            LogUtils2.logMessage("[KeyEvents]" + "本项目的包名为：" + ZApp.getAppContext().getPackageName());
                            JSONObject jsonObject = new JSONObject(bodyString);
                            if (jsonObject.has("keyevents")) {
                                JSONArray keyeventsJsonArray = jsonObject.getJSONArray("keyevents");
                                // Stops at the first entry whose packageName equals this app's
                                // package. The id is saved before eventHourTime and events are
                                // read, so an entry missing those keys can leave the new id stored
                                // alongside the old hour and rule.
                                for (int index = 0; index < keyeventsJsonArray.length(); index++) {
                                    JSONObject oneKeyeventsJsonObject = keyeventsJsonArray.getJSONObject(index);
                                    String cfgPackageName = oneKeyeventsJsonObject.getString("packageName");
                                    String eventId = oneKeyeventsJsonObject.getString("id");
                                    if (ZApp.getAppContext().getPackageName().equals(cfgPackageName)) {
                                        ConfigPrefs.setKeyEventId(eventId);
                                        ConfigPrefs.setEventHourTime(oneKeyeventsJsonObject.getInt("eventHourTime"));
                                        JSONObject eventJsonObject = oneKeyeventsJsonObject.getJSONObject("events");
                                        if (eventJsonObject.has("default")) {
                                            JSONArray defaultEventJsonArray = eventJsonObject.getJSONArray("default");
                                            ConfigPrefs.setKeyEventRule(defaultEventJsonArray.toString());
                                        }
                                        //找到对应的包名就够了
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Saves adConfig, banner, the splash flag and the hint duration in that order, then picks one
     * purchase list to store. Each getter throws on a missing key, and the catch then logs.
     * Settings saved before the failing key stay saved, and those after it keep their old values.
     */
    private void applyAdConfigJson(String jsonString) {
        try {
            JSONObject configJsonObject = new JSONObject(jsonString);
            JSONObject adConfigJsonObject = configJsonObject.getJSONObject("adConfig");
            AppPreferences.setAdConfig(context, adConfigJsonObject.toString());

            JSONObject bannerJsonObject = configJsonObject.getJSONObject("banner");
            AppPreferences.setBannerJson(context, bannerJsonObject.toString());

            // parseBoolean gives true only for the text "true" in any case; any other string
            // stores false.
            boolean isShowSplashAd = Boolean.parseBoolean(configJsonObject.getString("isShowSplashAd"));
            AppPreferences.setShowSplashAd(context, isShowSplashAd);

            int progressHintDuration = configJsonObject.getInt("progressHintDuration");
            AppPreferences.setProgressHintDuration(context, progressHintDuration);

            boolean isStartPurchaseTest = Boolean.parseBoolean(configJsonObject.getString("isStartPurchaseTest"));
            if (isStartPurchaseTest) {
                if (configJsonObject.has("purchaseTest")) {
                    JSONArray purchaseTestArray = configJsonObject.getJSONArray("purchaseTest");
                    if (purchaseTestArray.length() > 0) {
                        // The random value is drawn from 0–100 only once and persisted, so a user
                        // keeps the same group across launches while the test is on.
                        int random = AppPreferences.getRandomIndexPurchase(context);
                        if (random == -1) {
                            random = new Random().nextInt(101);
                            AppPreferences.setRandomIndexPurchase(context, random);
                        }
                        //随机值不小于50时使用purchaseTest的第一组
                        int index = 1;
                        // With random at 50 or above, the first group of purchaseTest is used;
                        // below 50, purchase711 is used. For example, 73 picks purchaseTest[0] and
                        // 12 picks purchase711. No other index of purchaseTest is selected.
                        if (random >= 50) {
                            index = 0;
                        }
                        if (index == 1) {
                            JSONArray purchase711JsonArray = configJsonObject.getJSONArray("purchase711");
                            AppPreferences.setPurchaseJson(context, purchase711JsonArray.toString());
                        } else {
                            JSONArray indexPurchaseJsonArray = purchaseTestArray.getJSONArray(index);
                            AppPreferences.setPurchaseJson(context, indexPurchaseJsonArray.toString());
                        }
                    } else {
                        JSONArray purchase711JsonArray = configJsonObject.getJSONArray("purchase711");
                        AppPreferences.setPurchaseJson(context, purchase711JsonArray.toString());
                    }
                } else {
                    JSONArray purchase711JsonArray = configJsonObject.getJSONArray("purchase711");
                    AppPreferences.setPurchaseJson(context, purchase711JsonArray.toString());
                }
            } else {
                // Resetting to -1 means a user draws a fresh random value if the purchase test is
                // switched on again later.
                AppPreferences.setRandomIndexPurchase(context, -1);
                // purchaseNewTool is used only when the new-tool flag is set and the promotion
                // period is active; otherwise purchase711 is used.
                if (AppPreferences.isNewToolVersion() && AppUtils.isNewToolPromotionPeriod()) {
                    JSONArray purchaseNewToolJsonArray = configJsonObject.getJSONArray("purchaseNewTool");
                    AppPreferences.setPurchaseJson(context, purchaseNewToolJsonArray.toString());
                } else {
                    JSONArray purchase711JsonArray = configJsonObject.getJSONArray("purchase711");
                    AppPreferences.setPurchaseJson(context, purchase711JsonArray.toString());
                }
            }
        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==initBaseConfig", e.getMessage());
        }
    }

    /**
     * All five fields are read before any is saved, so a missing or mistyped key throws first. It
     * is then logged and every palmistry preference keeps its previous value.
     */
    private void applyPalmistry(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean is_active = jsonObject.getBoolean("is_active");
            int refreshTime = jsonObject.getInt("refresh_time");
            JSONArray json2 = jsonObject.getJSONArray("template");
            String faceClickUrl = jsonObject.getString("faceClickUrl");
            String handClickUrl = jsonObject.getString("handClickUrl");

            AppPreferences.setPalmistryPicShow(context, is_active);
            AppPreferences.setPalmistryPicChangeTime(context, refreshTime);
            AppPreferences.setPalmistryPicJson(context, json2.toString());
            AppPreferences.setPalmistryFaceClickUrl(context, faceClickUrl);
            AppPreferences.setPalmistryHandClickUrl(context, handClickUrl);
        } catch (Exception e) {
            LogUtils2.logWithTag("CJY==palmistry", e.getMessage());
        }
    }

    /**
     * Must be called before any result arrives, because the remote-config handler writes through
     * sharedPrefs. The Rx requests only subscribe here, and their results are delivered later on
     * the main thread.
     */
    public void start() {
        sharedPrefs = context.getSharedPreferences(AppPreferences.userProperty, Context.MODE_PRIVATE);
        //配置好默认值
        ensureDefaultFlags();
        //初始化时区索引
        String appTimeZone = AppPreferences.getAppTimeZone(context);
        String reverseZone = AppPreferences.getAppZone(context);
        // The time zone ID and country code are saved only when empty, so the values recorded on
        // first launch stick even if the device settings change later.
        if (TextUtils.isEmpty(appTimeZone)) {
            String timeID = TimeZone.getDefault().getID();
            AppPreferences.setAppTimeZone(context, timeID);
        }

        if (TextUtils.isEmpty(reverseZone)) {
            String index = AppUtils.getCountryCode(context);
            AppPreferences.setAppZone(context, index);
        }

        // A new list replaces any earlier one, so only the calls from the latest start() are
        // cancelled by stop().
        callList = new ArrayList<>();
        callList.add(requestConfigCfg());
        callList.add(requestPalmistry());

        //如果A/B测试结果为空，那么显示老数值
        initHintCountIfUnset();
        requestAbTest();
        requestRemoteConfig();
        requestToolConfig();
        requestAdConfig();
        requestReuseTemplateConfig();
        //新用户7日控制
        requestNewUserSevenDayControl();
    }

    /**
     * Cancels the stored raw calls and disposes the registered Rx subscriptions. Calling it before
     * start() is harmless, because the null check skips the empty list and clear() on an empty
     * CompositeDisposable does nothing.
     */
    public void stop() {
        if (callList != null && callList.size() > 0) {
            HttpClientUtils.cancelCalls(callList.toArray(new Call[]{}));
        }
        disposables.clear();
    }
}
