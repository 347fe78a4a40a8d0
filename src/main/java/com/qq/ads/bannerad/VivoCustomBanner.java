/*
 * Custom banner loader for the TTAdSdk mediation layer built on UnifiedVivoBannerAd. load first
 * applies VivoCommonParamUtilsFix to the context on the calling thread. Then, on the UI thread, it
 * destroys any earlier ad and requests a new one for the network slot id from serviceConfig. The
 * banner view only arrives in onAdReady, where it is stored for getAdView and success is reported.
 * An Activity context is required, and both a non-Activity context and any exception end in load
 * failure -99. onDestroy destroys the current ad.
 */
package com.qq.ads.bannerad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.ads.VivoCommonParamUtilsFix;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoCustomBanner extends MediationCustomBannerLoader {

    /**
     * Set only in onAdReady, from the view the SDK delivers.
     */
    private View mBannerView;

    /**
     * The ad object owning the request. It is replaced on every load and destroyed in onDestroy.
     */
    private UnifiedVivoBannerAd mBannerAd;

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Runs on the caller's thread, before the work is posted to the UI thread.
        VivoCommonParamUtilsFix.fix(context);
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Destroying the earlier ad first keeps only one live ad object across
                    // repeated loads.
                    if (mBannerAd != null){
                        mBannerAd.destroy();
                    }
                    String mPositionId = serviceConfig.getADNNetworkSlotId();
                    AdParams.Builder builder = new AdParams.Builder(mPositionId);
                    // The ad constructor needs an Activity. With an Application or Service
                    // context, no request is made and failure -99 is reported.
                    if (context instanceof Activity){
                        mBannerAd = new UnifiedVivoBannerAd((Activity) context, builder.build(), new UnifiedVivoBannerAdListener() {
                            @Override
                            public void onAdReady(View adView) {
                                Util_Loggers.LogE("vivo banner 广告加载成功...");
                                mBannerView = adView;
                                // Success is reported only after the view is stored, so getAdView
                                // is non-null when the mediation layer reads it.
                                callLoadSuccess();
                            }

                            @Override
                            public void onAdClose() {
                                Util_Loggers.LogE("vivo banner广告关闭...");
                                callBannerAdClosed();
                            }

                            @Override
                            public void onAdFailed(VivoAdError vivoAdError) {
                                Util_Loggers.LogE("vivo banner广告加载失败 msg = "+vivoAdError);
                                // The SDK's error code and message are forwarded unchanged.
                                callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                            }

                            @Override
                            public void onAdClick() {
                                Util_Loggers.LogE("vivo banner广告点击...");
                                callBannerAdClick();
                            }

                            @Override
                            public void onAdShow() {
                                Util_Loggers.LogE("vivo banner 广告打开...");
                                callBannerAdShow();
                            }
                        });
                        mBannerAd.loadAd();
                    }else {
                        callLoadFail(-99,"vivo load banner广告上下文不是activity");
                    }
                }catch (Exception e){
                    // Exceptions while building or starting the request become failure -99 with
                    // the exception message.
                    callLoadFail(-99,"vivo 没有返回数据 msg = "+e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Destroys the ad but keeps the references, including the stored view.
        if (mBannerAd != null){
            mBannerAd.destroy();
        }
    }
}
