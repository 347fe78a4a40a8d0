// Stand-in for the QQ SDK's set-up entry point (com.qq.control.QQSDKInit, closed SDK).
package com.qq.control;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.control.Interface.IAttribution;
import com.qq.control.Interface.InitAdsResult;
import com.qq.control.Interface.initAttributionResult;
import com.qq.tools.constant.CommonConstants;

/**
 * Each part is set up at once and reports success on the main thread; no A/B group is ever assigned.
 */
public class QQSDKInit {
    private static final QQSDKInit INSTANCE = new QQSDKInit();

    /** The attribution adapter, loaded by name as the SDK loads its adapters. */
    private static final String ATTRIBUTION_CLASS_NAME = "com.qq.attribution.TtAttribution";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean analyticsReady;

    public static QQSDKInit instance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void initAnalytics() {
        analyticsReady = true;
    }

    /**
     * Sets up the attribution adapter, which reports its init outcome to result itself; with no
     * adapter, null is reported on the main thread.
     */
    public void initAttribution(Activity activity, initAttributionResult result) {
        IAttribution attribution = null;
        try {
            attribution = (IAttribution) Class.forName(ATTRIBUTION_CLASS_NAME).getDeclaredConstructor().newInstance();
            attribution.initAttribution(activity, "", "", result);
        } catch (ReflectiveOperationException | ClassCastException e) {
            attribution = null;
        }
        if (attribution == null) {
            mainHandler.post(() -> result.initResult(null));
        }
    }

    public void initAds(Activity activity, InitAdsResult result) {
        mainHandler.post(() -> result.initAdResult(true));
    }

    /** The experiment's group: noinit until analytics is set up, then noset (no server assigns one). */
    public String getAB(String experiment) {
        return (analyticsReady ? CommonConstants.ABNums.noset : CommonConstants.ABNums.noinit).toString();
    }
}
