/*
 * Custom banner loader for the TTAdSdk mediation layer that shows an HMS ads BannerView of fixed
 * 320x50 size. load creates the view on the UI thread with the network slot id from serviceConfig,
 * attaches a listener and starts the request. The BannerView itself is the ad view that getAdView
 * returns. SDK events are mapped to the loader's callbacks: loaded to success with no price,
 * failed to load failure with the SDK code, opened to show, plus click and close. onDestroy
 * destroys the view.
 */
package com.qq.ads.bannerad;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

public class HuaweiCustomBanner extends MediationCustomBannerLoader {

    /**
     * Assigned before the request starts, so getAdView returns a view even before the load has
     * finished.
     */
    private BannerView mBannerView;

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Util_Loggers.LogE("huawei banner加载广告...");
                try {
                    // Each load creates a new BannerView and replaces the reference. An earlier
                    // view is not destroyed here.
                    mBannerView = new BannerView(context);
                    mBannerView.setAdId(serviceConfig.getADNNetworkSlotId());
                    mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
                    mBannerView.setAdListener(new AdListener() {
                        @Override
                        public void onAdClicked() {
                            Util_Loggers.LogE("huawei banner广告点击...");
                            callBannerAdClick();
                        }

                        @Override
                        public void onAdClosed() {
                            Util_Loggers.LogE("huawei banner广告关闭...");
                            callBannerAdClosed();
                        }

                        @Override
                        public void onAdFailed(int code) {
                            Util_Loggers.LogE("huawei banner广告加载失败 code = "+code);
                            // The SDK's integer code is passed through unchanged as the failure
                            // code.
                            callLoadFail(code, "没有返回数据 code = "+code);
                        }

                        @Override
                        public void onAdLeave() {
                            // Leaving the app is only logged and has no mediation callback.
                            Util_Loggers.LogE("huawei banner广告离开应用...");
                        }

                        @Override
                        public void onAdLoaded() {
                            Util_Loggers.LogE("huawei banner广告加载成功");
                            callLoadSuccess();
                        }

                        @Override
                        public void onAdOpened() {
                            Util_Loggers.LogE("huawei banner 广告打开...");
                            // onAdOpened, not an impression event, is what reports the banner as
                            // shown.
                            callBannerAdShow();
                        }
                    });

                    //加载BANNER广告请求参数
                    AdParam adParam = new AdParam.Builder().build();
                    mBannerView.loadAd(adParam);
                } catch (Exception e) {
                    // Exceptions raised while creating or configuring the view are reported as
                    // code -99.
                    callLoadFail(-99,"没有返回数据 msg = "+e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Util_Loggers.LogE("huawei banner广告销毁...");
        if (mBannerView != null){
            // Destroys the view but keeps the reference.
            mBannerView.destroy();
        }
    }
}
