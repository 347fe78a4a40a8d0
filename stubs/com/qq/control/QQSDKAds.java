// Stand-in for the QQ ads SDK's entry point (com.qq.control.QQSDKAds, closed SDK).
package com.qq.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.control.Interface.BannerAdStateListener;
import com.qq.control.Interface.InterAdStateListener;
import com.qq.control.Interface.RewardVideoStateListener;
import com.qq.control.Interface.SplashAdListener;

/**
 * Every load succeeds at once and a show reports its callbacks on the main thread; no ad is fetched or drawn.
 */
public class QQSDKAds {
    /** Returned by the show calls when the ad was shown. */
    public static final int STATUS_SHOWN = 1;
    /** Returned by the show calls when there is no activity to show the ad in. */
    public static final int STATUS_NO_ACTIVITY = -1;

    private static final QQSDKAds INSTANCE = new QQSDKAds();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean rewardLoaded;

    public static QQSDKAds instance() {
        return INSTANCE;
    }

    /** Loads succeed at once: an interstitial is always ready to show. */
    public void loadInterstitial(Activity activity) {
    }

    public void loadRewardVideo(Activity activity) {
        rewardLoaded = true;
    }

    /** True once a rewarded video is loaded; read by the app while it waits for one. */
    public boolean getRvLoadStates() {
        return rewardLoaded;
    }

    /** Shows an interstitial: onOpen, then onClose, posted to the main thread. */
    public int showInterstitial(Activity activity, String scenes, InterAdStateListener listener) {
        if (activity == null) {
            return STATUS_NO_ACTIVITY;
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onOpen();
                listener.onClose();
            }
        });
        return STATUS_SHOWN;
    }

    /**
     * Shows the rewarded video: onOpen, onUserRewarded, then onClose, posted to the main thread. The
     * reward type reported is the scene the video was shown for. The next video is ready at once.
     */
    public int showRewardVideo(Activity activity, String scenes, RewardVideoStateListener listener) {
        if (activity == null) {
            return STATUS_NO_ACTIVITY;
        }
        rewardLoaded = true;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onOpen();
                listener.onUserRewarded(scenes);
                listener.onClose();
            }
        });
        return STATUS_SHOWN;
    }

    /** Takes the container for the banner; nothing is added to it. Reports loaded, then impression. */
    public void showBanner(Activity activity, ViewGroup container, BannerAdStateListener listener) {
        if (activity == null || container == null) {
            if (listener != null) {
                mainHandler.post(() -> listener.onFailed("no activity or container"));
            }
            return;
        }
        if (listener != null) {
            mainHandler.post(() -> {
                listener.onLoaded();
                listener.onImpression();
            });
        }
    }

    /** No banner is drawn, so there is nothing to remove. */
    public void hideBanner() {
    }

    /** The size a drawn splash would take; nothing is drawn here. */
    public void setSplashContainerSize(int width, int height) {
    }

    /** Loads and shows the splash in the container (nothing is drawn): onAdLoad, onImpression, onClose. */
    public void loadAndShowSplash(Activity activity, String scenes, ViewGroup container, int timeoutSeconds,
                                  SplashAdListener listener) {
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            if (activity == null || container == null) {
                listener.onLoadFailed("no activity or container");
                return;
            }
            listener.onAdLoad();
            listener.onImpression();
            listener.onClose();
        });
    }
}
