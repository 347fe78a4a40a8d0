/*
 * Wraps a single interstitial ad implementation behind a process-wide singleton. init() loads that
 * implementation by reflection, passes it the stored ad unit ID and the load settings, and
 * registers an internal callback. The callback is what moves mCurrentInterStatus, its numeric ad
 * state, through 1 idle, 2 requesting, 3 loaded, 4 load failed, 5 showing, 6 closed and 8 play
 * failed. Each callback also notifies the app's listeners, sends a callback-center message and
 * reports an analytics event. showInterstitial() then uses that status to return either 1 for
 * "shown" or a diagnostic code explaining why nothing was ready.
 */
package com.qq.control.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qq.control.Interface.IInAd;
import com.qq.control.Interface.InterAdLoadListener;
import com.qq.control.Interface.InterAdStateListener;
import com.qq.control.Interface.InterManagerListener;
import com.qq.control.QQSDKAnalytics;
import com.qq.control.adsmanager.AdLastStatus;
import com.qq.control.adsmanager.AdParams;
import com.qq.control.adsmanager.AdsManager;
import com.qq.control.splash.SplashManager;
import com.qq.tools.AdsCallbackCenter;
import com.qq.tools.ToolsUtil;
import com.qq.tools.obtainconfig.configBean.ConfigurationList;
import com.qq.tools.obtainconfig.configBean.LtvBean;
import com.qq.tools.savedata.Util_CommPrefers;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 插屏广告控制管理类
 */

public class IsManager extends AdParams {

    /**
     * Read by init() and passed to the implementation, so setAdAutoLoaded must be called before
     * init() to affect loading; showInterstitial also reads it to decide whether to reload after a
     * miss.
     */
    private boolean mAdAutoLoaded = false;
    private InterAdLoadListener mInterAdLoadListener;
    private InterAdStateListener mInterAdStateListener;
    /**
     * Like mAdAutoLoaded, this only reaches the implementation if setInterAdLoadType is called
     * before init().
     */
    private int mInterLoadType = 1;
    private boolean mInitAdStates;

    /**
     * Numeric state written by the callbacks, set back to 1 by resetInterAds, and switched on in
     * showInterstitial to pick an error code.
     */
    private int mCurrentInterStatus = 1;
    /**
     * Only ever moves from LAST_DEFAULT to LAST_LOADED or LAST_NO_FILL; resetInterAds leaves it
     * unchanged. That lets showInterstitial tell a first request (3210) from a later one (3213).
     */
    private AdLastStatus mAdLastInterStatus = AdLastStatus.LAST_DEFAULT;
    private long mSystemOneLoadedTime;

    private Class classzz = null;
    private IInAd iInAd;
    private String mIsAdId = "";
    /**
     * Must name a class with a public no-argument constructor that implements IInAd, or init()
     * stops at the reflection step.
     */
    private static final String INVOKE_CLASS_NAME = "com.qq.ads.interstitialad.InterImpl";
    private long requestTime = 0;
    private long openTime = 0;

    /**
     * eCPM of the ad that is currently loaded: set on load, and cleared to 0 once that ad is shown
     * or fails to play.
     */
    private double adInMaxECpm = 0;

    public double getAdInMaxECpm() {
        return adInMaxECpm;
    }


    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call, and class initialisation
     * makes that creation thread-safe.
     */
    private static final class OmHolder {
        private static final IsManager INSTANCE = new IsManager();
    }

    public static IsManager getInstance() {
        return OmHolder.INSTANCE;
    }


    public void init() {


        // If the class is missing or the cast fails, iInAd stays null. Every later method then
        // takes its null branch, and mInitAdStates stays false.
        try {
            classzz = Class.forName(INVOKE_CLASS_NAME);
            Object o = classzz.newInstance();
            iInAd = (IInAd) o;
        } catch (Exception ex) {
            log(" InterImpl反射异常 Exception = " + ex.toString());
            return;
        }

        // With an empty ID the implementation object exists but was never initialised.
        // mInitAdStates stays false, which showInterstitial reports as 3203 while the status is 1
        // and auto-load is off.
        mIsAdId = Util_CommPrefers.getAdInterstitialId();
        if (TextUtils.isEmpty(mIsAdId)) {
            log("插屏广告ID不能为空");
            return;
        }
        setAdType("inter");
        mInitAdStates = true;
        // The listener is attached after init, so any callback the implementation fires
        // synchronously inside init would not reach this manager.
        iInAd.init(mIsAdId, mAdAutoLoaded, mInterLoadType);
        iInAd.setIsManagerListener(listener);
    }


    /**
     * 广告加载回调
     */
    InterManagerListener listener = new InterManagerListener() {

        @Override
        public void onInterstitialRequest(String scenes) {
            // Monotonic elapsed time is used here so load and play-failure durations are not
            // skewed by wall-clock changes.
            requestTime = ToolsUtil.getElapsedRealtime();
            log("onInterstitialRequest");
            mCurrentInterStatus = 2;
            AdsManager.instance().baseReport("task", "request", true, thinkingTaskParams("", defaultCode, scenes));
        }

        @Override
        public void onInterstitialLoaded(LtvBean ltvBean, String scenes) {
            // Measured from the most recent request. If no request callback came first,
            // requestTime is still 0 and the duration becomes the whole elapsed uptime.
            long duration = ToolsUtil.getElapsedRealtime() - requestTime;
            mSystemOneLoadedTime = ToolsUtil.getCurrentTimeMillis();
            log("onInterstitialLoaded" + ltvBean.toString());
            // Recorded so getAdInMaxECpm can expose the price of the ready ad.
            adInMaxECpm = ltvBean.getEcpm();
            mCurrentInterStatus = 3;
            mAdLastInterStatus = AdLastStatus.LAST_LOADED;
            if (mInterAdLoadListener != null) {
                mInterAdLoadListener.onLoaded(ltvBean);
            }

            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_LOADED");
            AdsManager.instance().baseReport("task", "result", true, thinkingTaskArray(ltvBean, "", "", scenes, duration));
        }


        @Override
        public void onInterstitialLoadedFailed(LtvBean ltvBean, int errCode, String errMsg, String errReason, String scenes) {
            long duration = ToolsUtil.getElapsedRealtime() - requestTime;
            log("onInterstitialLoadedFailed " + errCode + errMsg);
            mCurrentInterStatus = 4;
            // Marks that at least one request has completed, so a later status-2 miss is reported
            // as 3213 instead of 3210.
            mAdLastInterStatus = AdLastStatus.LAST_NO_FILL;
            String msg = "code = " + errCode + "msg = " + errMsg;
            if (mInterAdLoadListener != null) {
                mInterAdLoadListener.onLoadFailed(msg);
            }

            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_FAILED");
            AdsManager.instance().baseReport("task", "result", false, thinkingTaskArray(ltvBean, String.valueOf(errCode), errMsg, scenes, duration));
        }


        @Override
        public void onInterstitialShow(LtvBean ltvBean, String scenes) {
            log("onInterstitialShow");
            // Start point for the on-screen duration that onInterstitialClose reports.
            openTime = ToolsUtil.getElapsedRealtime();
            mCurrentInterStatus = 5;
            if (mInterAdStateListener != null) {
                mInterAdStateListener.onOpen();
            }
            // Once shown, the ad is no longer available, so its eCPM no longer applies.
            adInMaxECpm = 0;

            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_OPEN");
            AdsManager.instance().baseReport("show", "impression", true, thinkingTaskArray(ltvBean, "", "", scenes, 0));
        }

        @Override
        public void onInterstitialPlayFailed(LtvBean ltvBean, int errorCode, String errorMsg, String extInfo, String scenes) {
            // Measured from the last request, not from openTime, so it covers load and show time
            // together.
            long duration = ToolsUtil.getElapsedRealtime() - requestTime;
            String fialMsg = " code = " + errorCode + " msg = " + errorMsg;
            log("onInterstitialPlayFailed" + fialMsg);
            mCurrentInterStatus = 8;
            if (mInterAdStateListener != null) {
                mInterAdStateListener.onPlayFailed(fialMsg);
            }
            adInMaxECpm = 0;

            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_PLAY_ERROR");
            AdsManager.instance().baseReport("task", "error", false, thinkingTaskArray(ltvBean, String.valueOf(errorCode), errorMsg, scenes, duration));
        }

        @Override
        public void onInterstitialClick(String scenes) {
            log("onInterstitialClick");
            if (mInterAdStateListener != null) {
                mInterAdStateListener.onClick();
            }
            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_CLICK");
            AdsManager.instance().baseReport("click", "adclick", true, thinkingTaskParams("", defaultCode, scenes));

        }

        @Override
        public void onInterstitialClose(LtvBean ltvBean, String scenes) {
            log("onInterstitialClose");
            // Example: opened at 10,000 ms and closed at 13,500 ms gives 3,500 ms, which
            // thinkingTaskArray reports as a duration of 3.5.
            long duration = ToolsUtil.getElapsedRealtime() - openTime;
            mCurrentInterStatus = 6;
            if (mInterAdStateListener != null) {
                mInterAdStateListener.onClose();
            }
            // Resets the splash manager's last-ad time after every interstitial close.
            SplashManager.getInstance().resetLastAdTime();
            //代码回传
            AdsCallbackCenter.sendMessageComm(AdsCallbackCenter.MethodName.Callback.toString(), "INTERSTITIAL_CLOSE");
            AdsManager.instance().baseReport("task", "adclose", true, thinkingTaskArray(ltvBean, "", "", scenes, duration));
        }


        @Override
        public void onAdUserLtv(@androidx.annotation.NonNull LtvBean ltvBean) {
            log("onAdUserLtv");
            // Revenue data is forwarded as is; nothing in this manager's state changes.
            AdsManager.instance().onUserLtvEvent(ltvBean);
        }
    };


    /**
     * 上报插屏拦截信息
     */
    private void interInterceptInfo(String stateName, String errorInfo) {
        // Failures while building the JSON are swallowed, so the event is simply not logged.
        try {
            JSONArray arryContractLittle = new JSONArray();
            JSONObject contractParentObj = new JSONObject();
            contractParentObj.put("ad_type", AdType);
            contractParentObj.put("msg", errorInfo);
            arryContractLittle.put(contractParentObj);
            QQSDKAnalytics.instance().logTaskEvent(stateName, arryContractLittle.toString());
        } catch (Exception ex) {
            //
        }
    }


    /**
     * Builds the JSON array string sent with load, show, play-failure and close events. Empty
     * strings and a zero duration are left out, so callers pass "" or 0 for fields that don't
     * apply. The LTV bean must be non-null because its getters are called directly.
     */
    private String thinkingTaskArray(@androidx.annotation.NonNull LtvBean ltvBean, String errCode, String errMsg, String scenesName, long duration) {
        JSONArray contractArrayLittle = new JSONArray();
        JSONObject contractObjLittle = new JSONObject();
        try {
            contractObjLittle.put("ad_type", AdType);
            if (!TextUtils.isEmpty(errCode)) {
                contractObjLittle.put("errorcode", errCode);
            }
            if (!TextUtils.isEmpty(errMsg)) {
                contractObjLittle.put("msg", errMsg);
            }

            // Converts milliseconds to seconds as a float, e.g. 2500 becomes 2.5.
            if (0 != duration) {
                contractObjLittle.put("duration", (duration / 1000.0f));
            }
            if (!TextUtils.isEmpty(scenesName)) {
                contractObjLittle.put("scenes", scenesName);
            }

            if (!TextUtils.isEmpty(ltvBean.getNetworkName())) {
                contractObjLittle.put("ad_network_name", ltvBean.getNetworkName());
            }

            if (!TextUtils.isEmpty(ltvBean.getPolymericNetwork())) {
                contractObjLittle.put("polymeric_network", ltvBean.getPolymericNetwork());
            }

            if (!TextUtils.isEmpty(ltvBean.getAdUnitId())) {
                contractObjLittle.put("instance_id", ltvBean.getAdUnitId());
            }
            if (!TextUtils.isEmpty(ltvBean.getPlacementId())) {
                contractObjLittle.put("placement_id", ltvBean.getPlacementId());
            }
            // If getMediationType() returns null this throws. The catch then returns "[]", because
            // the object is only added to the array at the end.
            if (ltvBean.getMediationType().equals("max") && ltvBean.getAdDuration() != 0L) {
                contractObjLittle.put("ad_duration", ltvBean.getAdDuration());
            }

            contractArrayLittle.put(contractObjLittle);
            return contractArrayLittle.toString();
        } catch (Exception e) {
            //
        }
        // Reached only after an exception, giving an empty array string.
        return contractArrayLittle.toString();
    }

    private String thinkingTaskParams(String errCode, int errCodeSdk, String scenesName) {
        JSONArray contractArrayLittle = new JSONArray();
        JSONObject contractObjLittle = new JSONObject();
        try {

            if (!TextUtils.isEmpty(errCode)) {
                contractObjLittle.put("errorcode", errCode);
            }
            // Code fields are added only when an SDK code other than defaultCode is given. For
            // example, the successful "ready" report passes 1, so code 1 and code_sdk "1" are
            // sent.
            if (errCodeSdk != defaultCode) {
                contractObjLittle.put("code", errCodeSdk);
                contractObjLittle.put("code_sdk", String.valueOf(errCodeSdk));
            }
            if (!TextUtils.isEmpty(scenesName)) {
                contractObjLittle.put("scenes", scenesName);
            }
            contractObjLittle.put("ad_type", AdType);
        } catch (Exception ex) {
            log("thinkingTaskParams == 扩展参数异常");
        }
        contractArrayLittle.put(contractObjLittle);
        return contractArrayLittle.toString();
    }


    /**
     * Asks the implementation directly rather than trusting mCurrentInterStatus, which can say
     * loaded after the ad has become unusable.
     */
    public boolean isInterStates() {
        if (null != iInAd) {
            return iInAd.hasIs();
        }
        return false;
    }

    public void loadInterstitial(Activity activity) {

        log("加载插屏广告...");
        if (null != iInAd) {
            iInAd.loadIs(activity);
        } else {
            interInterceptInfo("ad_exception","iInAd:noInit");
        }
    }

    public boolean interAdIsExpire() {
        // True only when initialisation succeeded, the config's isCn() is true, the status says
        // loaded, and the implementation no longer has an ad.
        if (mInitAdStates && null != iInAd && ConfigurationList.getJsonRootBean().isCn() && 3 == mCurrentInterStatus) {
            return !iInAd.hasIs();
        }
        return false;
    }

    /**
     * Returns 1 when a show is started, otherwise an error code derived from mCurrentInterStatus.
     * A "trigger" event is always reported first, then a "ready" event for success or failure.
     */
    public int showInterstitial(Activity activity, String scenes) {
        log("插屏广告触发...");
        AdsManager.instance().baseReport("task", "trigger", true, thinkingTaskParams("", defaultCode, scenes));
        // The status is set to 5 before showIs, so a repeat call made before the show callback
        // arrives sees status 5 instead of 3.
        if (null != iInAd && iInAd.hasIs()) {
            mCurrentInterStatus = 5;
            mSystemOneLoadedTime = 0;
            AdsManager.instance().baseReport("task", "ready", true, thinkingTaskParams("", 1, scenes));
            iInAd.showIs(activity, scenes);
            return 1;
        }
        int errorCodeSdk;
        // Example: no ad is ready, status is 2, and nothing has ever loaded or failed, so the code
        // is 3210. After any earlier load or failure the same case gives 3213.
        switch (mCurrentInterStatus) {
            case 1:
                if (mAdAutoLoaded) {
                    errorCodeSdk = 3201;
                    log("自动模式下，聚合尚未初始化完成");
                } else {
                    if (mInitAdStates) {
                        errorCodeSdk = 3202;
                        log("非自动模式下，插屏没有调用手动请求");
                    } else {
                        errorCodeSdk = 3203;
                        log("非自动模式下，聚合尚未初始化完成");
                    }
                }
                break;
            // A request is still in flight.
            case 2:
                errorCodeSdk = 3213;
                if (mAdLastInterStatus == AdLastStatus.LAST_DEFAULT) {
                    errorCodeSdk = 3210;
                    log("首次插屏广告请求中");
                }
                break;
            case 3:
                errorCodeSdk = 3240;
                log("聚合广告加载成功，实际isReady是false");
                break;
            case 4:
                errorCodeSdk = 3250;
                log("聚合广告刚加载失败，状态请求广告之前过早调用has接口");
                break;
            case 5:
                errorCodeSdk = 3220;
                log("插屏广告正在播放中");
                break;
            case 6:
                if (mAdAutoLoaded) {
                    errorCodeSdk = 3230;
                    log("请求过于频繁，插屏广告间隔小于延迟时间");
                } else {
                    errorCodeSdk = 3231;
                    log("非自动请求广告模式下，插屏没有请求下一个广告");
                }
                break;
            case 8:
                errorCodeSdk = 3260;
                log("上次状态为播放失败");
                break;
            default:
                errorCodeSdk = 3290;
                break;
        }
        // The reported code is the same value returned to the caller.
        AdsManager.instance().baseReport("task", "ready", false, thinkingTaskParams("", errorCodeSdk, scenes));
        // In auto-load mode, a miss also starts a new load attempt right away.
        if (mAdAutoLoaded) {
            loadInterstitial(activity);
        }
        return errorCodeSdk;
    }


    public void setInterstitialAdStateListener(InterAdStateListener listener) {
        mInterAdStateListener = listener;
    }

    public boolean ismAdAutoLoaded() {
        return mAdAutoLoaded;
    }

    public void setAdAutoLoaded(boolean adAutoLoaded) {
        mAdAutoLoaded = adAutoLoaded;
    }

    public void setInterAdLoadListener(InterAdLoadListener interAdLoadListener) {
        mInterAdLoadListener = interAdLoadListener;
    }

    public void setInterAdLoadType(int loadType) {
        mInterLoadType = loadType;
    }

    public void setInterAdsGroup(String group, String compare) {
        if (null != iInAd) {
            iInAd.setInterAdsGroup(group, compare);
        }
    }

    public void setAdsFilterNetwork(String filterNetwork) {
        if (null != iInAd) {
            iInAd.setAdsFilterNetwork(filterNetwork);
        }
    }

    /**
     * Puts the status back to 1 and destroys the implementation without clearing iInAd. The
     * last-load status and listeners are also kept.
     */
    public void resetInterAds() {
        mCurrentInterStatus = 1;
        if (null != iInAd) {
            iInAd.destroy();
        }
    }
}
