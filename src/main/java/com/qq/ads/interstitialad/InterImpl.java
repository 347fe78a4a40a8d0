/*
 * Loads and shows full-screen video interstitial ads through the TTAdSdk mediation layer and
 * reports each stage to an InterManagerListener. The expected order is init (ad id), then
 * setInterManagerListener, then loadInter. The listener is called at load time, so it must be set
 * before loading. When the ad is cached, AdLoadListener keeps it, records the load time and eCPM,
 * reports the load, and attaches AdLifeListener to report click, show, revenue and close.
 * showInter plays the cached ad on the UI thread only when the mediation manager reports it ready.
 * mScenes, set by showInter, is the scene attached to every report.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.qq.ads.InitAdsImpl;
import com.qq.control.Interface.IInterAd;
import com.qq.control.Interface.InterManagerListener;
import com.qq.control.adsmanager.AdsInstance;
import com.qq.tools.ToolsUtil;
import com.qq.tools.Util_Loggers;
import com.qq.tools.obtainconfig.configBean.LtvBean;

public class InterImpl extends AdsInstance implements IInterAd {
    private String mInterAdId;
    private InterManagerListener mListener;
    private TTFullScreenVideoAd interVideoAd;
    /**
     * Scene from the latest showInter call, null before the first one; load-time reports carry
     * whatever value it holds then.
     */
    private String mScenes;
    private boolean mIsFlowAd = true;
    private boolean mIsAutoLoaded = false;
    /**
     * Time from ToolsUtil.getCurrentTimeMillis when the last ad was cached; it stays 0 until a
     * load succeeds.
     */
    private double mAdLoadSuccessTime;

    @Override
    public int group() {
        return 0;
    }
    /**
     * getMaxAdECpm, getAdRvMinECpm and ecpm all return the same inherited mECpm, which only a
     * cached ad with a best-eCPM record updates.
     */
    @Override
    public double getMaxAdECpm() {
        return mECpm;
    }
    @Override
    public String getMaxAdGroup() {
        return "";
    }
    @Override
    public String countryCode() {
        return "";
    }
    @Override
    public double getAdRvMinECpm() {
        return mECpm;
    }
    @Override
    public double ecpm() {
        return mECpm;
    }
    @Override
    public double getLoadTime() {
        return mAdLoadSuccessTime;
    }
    @Override
    public String getAdLoadId() {
        return null;
    }
    @Override
    public void setInterManagerListener(@NonNull InterManagerListener listener) {
        this.mListener = listener;
    }
    @Override
    public void init(@NonNull String adId, @NonNull boolean isAutoLoaded) {
        this.mInterAdId = adId;
        this.mIsAutoLoaded = isAutoLoaded;
    }
    @Override
    public void setAdsGroup(@NonNull int adsGroup) {
    }
    @Override
    public void setIsFlowAd(@NonNull boolean isFlowAd) {
    }
    @Override
    public void loadInter(@NonNull Activity activity) {
        // A null or empty id aborts before the listener is told about a request.
        if (TextUtils.isEmpty(mInterAdId)) {
            log("插屏广告id不能为空....");
            return;
        }
        // Placeholder LtvBean with fixed source, type and currency, used whenever no mediation
        // eCPM data exists yet.
        LtvBean ltvBean = new LtvBean("gromore", "inter","CNY");
        mListener.onInterstitialRequest(mScenes,ltvBean,mGroup);
        log("插屏广告加载中...");
        // 广告请求参数一
        AdSlot adSlot = new AdSlot.Builder()
                // 穿山甲 posID
                .setCodeId(mInterAdId)
                // 广告数量
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                // 请求加载的广告类型
                .setAdLoadType(TTAdLoadType.LOAD)
                // 设置 bid 广告是否参与竞价
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                // 开启广告静音
                                .setMuted(true)
                                // 开启广告是否参与竞价
                                .setBidNotify(true)
                                .build())
                .build();
        // The load result arrives only through AdLoadListener; nothing is returned here.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 广告请求参数二和回调监听
        ttAdNative.loadFullScreenVideoAd(adSlot, new AdLoadListener());
    }
    @Override
    public boolean hasInter() {
        return false;
    }
    @Override
    public boolean isOKState() {
        // A cached instance alone is not enough; the mediation manager's isReady must also be
        // true.
        if (interVideoAd != null) {
            //判断当前的广告实例是否已预加载成功，外部可通过此标志判断广告是否准备好加载
            return interVideoAd.getMediationManager().isReady();
        }
        return false;
    }
    @Override
    public void showInter(@NonNull Activity activity, @NonNull String scenes) {
        // The scene is stored before the readiness check, so it is updated even when nothing is
        // shown.
        mScenes = scenes;
        // The readiness check runs inside the UI-thread task, so it reflects the state at show
        // time; if the ad is not ready, the call is silently skipped.
        activity.runOnUiThread(() -> {
            if (isOKState()) {
                interVideoAd.showFullScreenVideoAd(activity);
            }
        });
    }
    @Override
    public void clearInter() {
    }
    @Override
    public void updateExpiredAdList() {
    }

    private class AdLoadListener implements TTAdNative.FullScreenVideoAdListener {
        @Override
        public void onError(int code, String message) {
            LtvBean ltvBean = new LtvBean("gromore", "inter","CNY");
            mListener.onInterstitialLoadedFailed(ltvBean,code,message,mScenes,mGroup);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        /**
         * Only this cached callback stores the ad and reports success; the load callback without
         * caching and the parameterless variant do nothing.
         */
        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            mAdLoadSuccessTime = ToolsUtil.getCurrentTimeMillis();
            interVideoAd = ad;
            // The ad is stored and the load state set even when ad is null, before the null check
            // below.
            setLoadState(3);
            if (ad != null) {
                //在获取到广告后获取MediationManager，可以获得广告的预算信息等
                final MediationBaseManager mMediationManager = ad.getMediationManager();
                if (mMediationManager != null) {
                    // With best-eCPM data, the bean is built by InitAdsImpl.onAssembleData and
                    // mECpm is taken from it. Without it, the placeholder is sent and mECpm keeps
                    // its earlier value.
                    final MediationAdEcpmInfo showEcpm = mMediationManager.getBestEcpm();
                    LtvBean ltvBean;
                    if (showEcpm != null) {
                        ltvBean = InitAdsImpl.onAssembleData(showEcpm, "inter", mScenes);
                        mECpm = ltvBean.getDkECpm();
                    } else {
                        ltvBean = new LtvBean("gromore", "inter","CNY");
                    }
                    log("onFullScreenVideoCached 插屏广告加载成功... adInfo = " + ltvBean.toString());
                    mListener.onInterstitialLoaded(ltvBean,mScenes,mGroup);
                    // Interaction reports depend on this listener, so an ad without a mediation
                    // manager is stored but never reports loaded, show, click or close.
                    ad.setFullScreenVideoAdInteractionListener(new AdLifeListener(ad));
                }
            }
        }

    }

    private class AdLifeListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        TTFullScreenVideoAd ttInterVideoAd;

        AdLifeListener(TTFullScreenVideoAd ttInterVideoAd) {
            this.ttInterVideoAd = ttInterVideoAd;
        }

        @Override
        public void onAdVideoBarClick() {
            LtvBean ltvBean = new LtvBean("gromore", "inter","CNY");
            log("插屏广告点击... adInfo = " + ltvBean);
            mListener.onInterstitialClick(mScenes,mGroup);
        }

        @Override
        public void onAdShow() {
            if (ttInterVideoAd != null) {
                MediationBaseManager mediationManager = ttInterVideoAd.getMediationManager();
                LtvBean ltvBean = new LtvBean("gromore", "inter","CNY");
                if (mediationManager != null) {
                    MediationAdEcpmInfo bestEcpm = mediationManager.getShowEcpm();
                    if (bestEcpm != null) {
                        ltvBean = InitAdsImpl.onAssembleData(bestEcpm, "inter", mScenes);
                    }
                    log("onAdShow插屏广告开始播放... adInfo = " + ltvBean.toString());
                }
                mListener.onInterstitialShow(ltvBean,mScenes,mGroup);
                mListener.onAdUserLtv(ltvBean,mGroup);
            }
        }

        @Override
        public void onAdClose() {
            // Close is always reported with the placeholder bean, not the eCPM data used at show
            // time.
            LtvBean ltvBean = new LtvBean("gromore", "inter","CNY");
            log("插屏广告关闭... adInfo = " + ltvBean);
            mListener.onInterstitialClose(ltvBean,mScenes,mGroup);
        }

        @Override
        public void onVideoComplete() {
            log("插屏广告素材播放完成...  ");
        }

        @Override
        public void onSkippedVideo() {
            log("插屏广告用户点击了跳过...  ");
        }

    }

    /**
     * Calls toString on the argument, so a null content value throws here.
     */
    private void log(Object content) {
        Util_Loggers.LogE(content.toString());
    }
}
