/*
 * Starts the mediated ad SDK once attribution is ready and reports the outcome to a
 * caller-supplied InitResult. initAds either starts at once or retries after a fixed delay.
 * initGMAds then moves to the UI thread, reads the sub-channel and builds the config through
 * buildConfig and getTTCustomController. setInitResult must be called before initAds, because the
 * start callbacks call the stored listener directly. The class also turns mediation eCPM info into
 * LtvBean revenue records and passes app-install events between the ad SDK and a listener in both
 * directions.
 */
package com.qq.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.qq.ads.utils.AdsUtils;
import com.qq.control.Interface.IInitAd;
import com.qq.control.Interface.InitResult;
import com.qq.control.Interface.TTAdInstallStatusListener;
import com.qq.control.QQSDKAttribution;
import com.qq.control.config.TTAdInstallBean;
import com.qq.control.config.ThreadUtils;
import com.qq.tools.ToolsUtil;
import com.qq.tools.Util_Loggers;
import com.qq.tools.obtainconfig.configBean.LtvBean;
import com.qq.tools.savedata.Util_CommPrefers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class InitAdsImpl implements IInitAd {
    /**
     * Set by setInitResult and read only from the start callbacks; if it is still null there, a
     * NullPointerException is thrown.
     */
    private InitResult mInitResult;

    /**
     * Tags the user with the app channel and the given sub-channel for mediation segmentation, and
     * enables mediation with the privacy controller; the debug flag follows ToolsUtil.debug.
     */
    private TTAdConfig buildConfig(String appId, String subChannelName) {
        boolean debug = ToolsUtil.debug;
        String channelName = ToolsUtil.getChannelName();
        Util_Loggers.LogE("ads", "初始化广告 channelName = " + channelName + " 归因渠道 = " + subChannelName);
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        userInfo.setChannel(channelName);// 渠道信息

        userInfo.setSubChannel(subChannelName);// 子渠道信息

        MediationConfig mediationConfig = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(userInfo)
                .build();

        return new TTAdConfig.Builder()
                .appId(appId)
                .setMediationConfig(mediationConfig)
                .appName(ToolsUtil.getAppName())
                .customController(getTTCustomController())
                .debug(debug)
                .useMediation(true)
                .build();
    }

    /**
     * Builds a fresh privacy map on each call with every listed key set to "0"; the returned
     * controller hands back that same map on every userPrivacyConfig call and refuses Android ID.
     */
    private static TTCustomController getTTCustomController() {
        Map<String, Object> privacyConfig = new HashMap<>();
        privacyConfig.put("netop", "0");
        privacyConfig.put("mipaddr", "0");
        privacyConfig.put("wipaddr", "0");
        privacyConfig.put("installUninstallListen", "0");
        return new TTCustomController() {
            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                return privacyConfig;
            }
        };
    }

    // 初始化广告sdk
    private void initGMAds(Context cxt, String appid) {
        // Init and start run on the UI thread whichever thread called in, and the sub-channel is
        // read there, so any value saved by then is used.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util_Loggers.LogE("initGMAds .. 线程 = " + Thread.currentThread().getName());

                String subChannelName = Util_CommPrefers.getSubChannelName();
                // A missing sub-channel, whether null or empty, is sent as "organic".
                if (TextUtils.isEmpty(subChannelName)) {
                    subChannelName = "organic";
                }
                TTAdSdk.init(cxt, buildConfig(appid, subChannelName));
                // start runs after init has taken the config; success goes to initSuccess, and
                // fail goes to initFail with its code and message.
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        Util_Loggers.LogE("initGMAds .. success线程 = " + Thread.currentThread().getName());
                        mInitResult.initSuccess();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Util_Loggers.LogE("initGMAds .. fail线程 = " + Thread.currentThread().getName());
                        mInitResult.initFail(code, msg);
                    }
                });
            }
        });

    }
    /**
     * Builds one revenue record labelled gromore and CNY for the given scene; with a null showEcpm
     * only the source, sub-type, currency and scene are set. subRitType must be non-null because
     * equals is called on it.
     */
    public static LtvBean onAssembleData(MediationAdEcpmInfo showEcpm, String subRitType, String adType) {
        LtvBean data = new LtvBean("gromore", subRitType, "CNY");
        data.setScene(adType);
        if (showEcpm != null) {
            String networkName = showEcpm.getSdkName();
            String customSdkName = showEcpm.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName))
                networkName = customSdkName;

            String adUnitId = showEcpm.getSlotId();
            double originalEcpm = 0;
            // A null eCPM string counts as 0, while a non-numeric one throws NumberFormatException
            // out of this method.
            if (showEcpm.getEcpm() != null) {
                originalEcpm = BigDecimal.valueOf(Double.parseDouble(showEcpm.getEcpm())).doubleValue();
            }
            // The raw value is divided by 100 and then passed through ToolsUtil.div; for example
            // "1500" becomes 15.0 before that step. Revenue is the result divided by 1000.
            double ecpm = originalEcpm / 100;
            ecpm = ToolsUtil.div(ecpm);
            double revenue = ecpm / 1000;

            data.setPlacementId("");
            // Only reward and inter records get the A/B id, segment, network type and bid flag;
            // other types leave them unset.
            if (subRitType.equals("reward") || subRitType.equals("inter")) {
                Util_Loggers.LogE("广告加载成功自定义参数 adCustomData = " + showEcpm.getCustomData() + " networkName = " + networkName);
                data.setAbFlag(showEcpm.getAbTestId());
                data.setAdGroupId(showEcpm.getSegmentId());
                // The network type follows the sub-type reported by showEcpm, not the subRitType
                // argument, so a reward call can still be tagged inter.
                if (AdsUtils.isRvInterAd(showEcpm.getSubRitType())) {
                    data.setAdNetworkType("inter");
                } else {
                    data.setAdNetworkType("reward");
                }
                // Bidding type 2 maps to isBid "1" and every other value to "0".
                if (showEcpm.getReqBiddingType() == 2) {
                    data.setIsBid("1");
                } else {
                    data.setIsBid("0");
                }
            }
            data.setAdUnitId(adUnitId);
            String requestId = showEcpm.getRequestId();
            data.setRequestId(requestId);

            data.setNetworkName(networkName);
            data.setEcpm(ecpm);
            data.setPolymericNetwork("gromore");
            // dkECpm keeps the value from before ToolsUtil.div, so it can differ from ecpm.
            data.setDkECpm(originalEcpm / 100);
            data.setRevenue(revenue);
            Util_Loggers.LogE(subRitType + "onRewardVideoCached 激励广告价值 networkName = " + networkName + "\n" + "ReqBiddingType = " + showEcpm.getReqBiddingType() + "\n" +
                    "adUnitId  = " + adUnitId + "\n" +
                    "ecpm = " + ecpm + "\n" + "requestId  = " + requestId + "\nrevenue = " + revenue + "\n" +
                    "广告原始数据 = " + originalEcpm);
        }
        return data;
    }

    @Override
    public void initAds(@NonNull final Context cxt, @NonNull final String appid) {
        Util_Loggers.LogE("ads", "当前sdk是商店包非网赚,有归因回传功能 channelName = " + ToolsUtil.getChannelName());
        //等归因初始化完成再init广告
        boolean attDKInitStatus = QQSDKAttribution.instance().getAttDKInitStatus();
        if (attDKInitStatus) {
            initGMAds(cxt, appid);
        } else {
            Util_Loggers.LogE("自归因未初始化完成,延迟初始化广告...");
            // The no-argument Handler binds to the calling thread's Looper, so this branch needs a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initGMAds(cxt, appid);
                }
            },3000);
        }
    }

    @Override
    public void registerTTAdInstallListener(TTAdInstallStatusListener statusListener) {
        Util_Loggers.LogE("ads","csj registerTTAdInstallListener 开始注册下载监听...");
        // Each call registers a new listener, which acts only on event type 101 and ignores every
        // other type.
        TTAdSdk.getAdManager().register(new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int eventType, Map data) {
                if (eventType == 101) {
                    try {
                        Util_Loggers.LogE("ads","csj registerTTAdInstallListener  原始数据 data = " + data);
                        // The casts assume these value types. A wrong type, or a missing event_id
                        // failing on unboxing to int, throws into the catch below, so the event is
                        // logged and dropped.
                        String appName = (String) data.get("app_name");
                        String appIcon = (String) data.get("app_icon_url");
                        int eventId = (int) data.get("event_id");
                        String packageName = (String) data.get("package_name");
                        String eventToken = (String) data.get("event_token");
                        // With a null listener the event is still read but then discarded.
                        if (statusListener != null) {
                            TTAdInstallBean bean = new TTAdInstallBean();
                            bean.setAppName(appName);
                            bean.setAppIconUrl(appIcon);
                            bean.setEventId(eventId);
                            bean.setPackageName(packageName);
                            bean.setEventToken(eventToken);
                            // eventType is stored so that updateTTAdInstallEvent can send it back.
                            bean.setEventType(eventType);
                            Util_Loggers.LogE("ads","csj registerTTAdInstallListener  data = " + bean);
                            statusListener.onTTAdEvent(bean);
                        }
                    } catch (Exception e) {
                        Util_Loggers.LogE("asd csj registerTTAdInstallListener" +
                                "异常 msg = " + e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void setInitResult(InitResult initResult) {
        this.mInitResult = initResult;
    }

    /**
     * Rebuilds the event Bundle from the bean under the same keys the listener reads, plus
     * event_type, and hands it to the ad SDK; app name and icon are not sent. data must be
     * non-null.
     */
    @Override
    public void updateTTAdInstallEvent(TTAdInstallBean data) {
        Util_Loggers.LogE("ads","csj updateTTAdInstallEvent data = " + data);
        Bundle bundle = new Bundle();
        bundle.putInt("event_id", data.getEventId());
        bundle.putInt("event_type", data.getEventType());
        bundle.putString("package_name", data.getPackageName());
        bundle.putString("event_token",data.getEventToken());

        TTAdSdk.getAdManager().handleEvent(bundle);
    }
}
