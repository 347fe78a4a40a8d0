/*
 * Bridges a vivo unified interstitial ad into the mediation framework as a custom interstitial
 * loader. load applies VivoCommonParamUtilsFix to the context. Then, in a runnable given to
 * ThreadUtils.runOnThreadPool, it creates interstitialAd for an Activity context and calls
 * loadVideoAd. One listener reports readiness, failure, show, close and click to the mediation
 * side, and showAd later shows that same instance.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.ads.VivoCommonParamUtilsFix;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VivoCustomInterLoader extends MediationCustomInterstitialLoader {
    private UnifiedVivoInterstitialAd interstitialAd;

    /**
     * Bidding type 1 makes onAdReady report the ad's getPrice value as the eCPM.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        Util_Loggers.LogE("vivo 插屏load开始加载...config = " + config);
        // Runs on the caller's thread, before the pooled load starts.
        VivoCommonParamUtilsFix.fix(context);
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // 创建广告加载对象
                    String posId = config.getADNNetworkSlotId();
                    AdParams.Builder builder = new AdParams.Builder(posId);
                    // The ad object needs an Activity. Any other context fails at once with -99,
                    // and interstitialAd keeps whatever it held before.
                    if (context instanceof Activity) {
                        interstitialAd = new UnifiedVivoInterstitialAd((Activity) context, builder.build(),
                                new UnifiedVivoInterstitialAdListener() {
                                    @Override
                                    public void onAdReady() {
                                        if (isClientBidding()) {
                                            // The field is already assigned here, because
                                            // loadVideoAd is only called after the constructor has
                                            // returned and the field has been set.
                                            double eCpm = interstitialAd.getPrice();
                                            callLoadSuccess(eCpm);
                                            Util_Loggers.LogE("vivo 客户端bid插屏广告加载成功...eCpm = " + eCpm);
                                        } else {
                                            callLoadSuccess();
                                            Util_Loggers.LogE("vivo 插屏广告加载成功...");
                                        }
                                    }

                                    @Override
                                    public void onAdFailed(VivoAdError vivoAdError) {
                                        Util_Loggers.LogE("vivo 插屏广告加载失败...msg = " + vivoAdError.toString());
                                        // The SDK's own code and message are passed through
                                        // unchanged.
                                        callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                                    }

                                    @Override
                                    public void onAdShow() {
                                        Util_Loggers.LogE("vivo 插屏广告展示成功...");
                                        callInterstitialShow();
                                    }

                                    @Override
                                    public void onAdClose() {
                                        Util_Loggers.LogE("vivo 插屏广告关闭...");
                                        callInterstitialClosed();
                                    }

                                    @Override
                                    public void onAdClick() {
                                        Util_Loggers.LogE("vivo 插屏广告点击...");
                                        callInterstitialAdClick();
                                    }
                                });
                        interstitialAd.loadVideoAd();
                    } else {
                        callLoadFail(-99, "插屏广告加载异常 上下文必须是 activity");
                        Util_Loggers.LogE("vivo 插屏广告加载异常 上下文必须是 activity");
                    }

                } catch (Exception e) {
                    // Exceptions from the constructor or loadVideoAd become -99 load failures.
                    callLoadFail(-99, "插屏广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("vivo 插屏广告加载异常 msg = " + e.getMessage());
                }
            }
        });

    }

    @Override
    public void showAd(Activity activity) {
        Util_Loggers.LogE("vivo 触发插屏广告");
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    // The activity argument is not used; the ad shows with the Activity it was
                    // created with during load.
                    interstitialAd.showAd();
                }
            }
        });

    }
}
