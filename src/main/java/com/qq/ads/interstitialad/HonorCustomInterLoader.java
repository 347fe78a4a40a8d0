/*
 * Bridges an Honor interstitial express ad into the mediation framework as a custom interstitial
 * loader. load builds the SDK's own AdSlot from the configured slot id and starts loading inside a
 * runnable given to ThreadUtils.runOnThreadPool. onAdLoaded stores the ad in
 * mInterstitialExpressAd, reports success, and attaches the listener that forwards click, close,
 * impression and impression-failure events. showAd and onDestroy act on that stored ad, so both do
 * nothing until a load has succeeded.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.interstitial.InterstitialAdLoad;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

public class HonorCustomInterLoader extends MediationCustomInterstitialLoader {
    private InterstitialExpressAd mInterstitialExpressAd;

    /**
     * True only when getBiddingType() returns 1, which makes load success carry the ad's eCPM.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        Util_Loggers.LogE("honor 插屏load开始加载...config = " + config);
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {

                    // Fully qualified because this SDK AdSlot shares its simple name with the
                    // mediation AdSlot parameter of load; only the configured slot id is set on
                    // it.
                    com.hihonor.adsdk.base.AdSlot.Builder builder = new com.hihonor.adsdk.base.AdSlot.Builder()
                            .setSlotId(config.getADNNetworkSlotId());
                    com.hihonor.adsdk.base.AdSlot honorAdSlot = new com.hihonor.adsdk.base.AdSlot(builder);
                    InterstitialAdLoad adLoad = new InterstitialAdLoad.Builder()
                            .setAdSlot(honorAdSlot)
                            .setInterstitialAdLoadListener(new InterstitialAdLoadListener() {

                                @Override
                                public void onAdLoaded(InterstitialExpressAd ad) {
                                    // Stored before success is reported, so a showAd that follows
                                    // the success callback already finds the ad.
                                    mInterstitialExpressAd = ad;

                                    if (isClientBidding()) {
                                        // getEcpm returns a long, which is passed to
                                        // callLoadSuccess as the price.
                                        long eCpm = ad.getEcpm();
                                        callLoadSuccess(eCpm);
                                        Util_Loggers.LogE("honor 客户端bid插屏广告加载成功...eCpm = " + eCpm);
                                    } else {
                                        callLoadSuccess();
                                        Util_Loggers.LogE("honor 插屏广告加载成功...");
                                    }

                                    mInterstitialExpressAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClicked() {
                                            Util_Loggers.LogE("honor 插屏广告点击...");
                                            callInterstitialAdClick();
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            Util_Loggers.LogE("honor 插屏广告关闭...");
                                            callInterstitialClosed();
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            Util_Loggers.LogE("honor 插屏广告展示成功...");
                                            callInterstitialShow();
                                        }

                                        @Override
                                        public void onAdImpressionFailed(int errCode, String msg) {
                                            Util_Loggers.LogE("honor 插屏广告播放失败...errCode = " + errCode + " msg = " + msg);
                                            // A failed impression is reported through callLoadFail
                                            // with the SDK's code and message.
                                            callLoadFail(errCode, msg);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    Util_Loggers.LogE("honor 插屏广告加载失败 code = " + code + "msg = " + message);
                                    // The SDK's code is a String, so the mediation side gets -99
                                    // with the code and message joined without a separator, e.g.
                                    // "E1" and "timeout" become "E1timeout".
                                    callLoadFail(-99, code + message);
                                }
                            })
                            .build();
                    adLoad.loadAd();
                } catch (Exception e) {
                    // Exceptions while building the slot or starting the load are reported as -99
                    // with the exception message.
                    callLoadFail(-99, "honor 插屏广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("honor 插屏广告加载异常 msg = " + e.getMessage());
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        if (mInterstitialExpressAd != null) {
            mInterstitialExpressAd.release();
        }
    }

    @Override
    public void showAd(Activity activity) {
        Util_Loggers.LogE("honor 触发插屏广告");
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                // A show before any successful load is ignored and raises no callback.
                if (mInterstitialExpressAd != null) {
                    mInterstitialExpressAd.show(activity);
                }
            }
        });
    }
}
