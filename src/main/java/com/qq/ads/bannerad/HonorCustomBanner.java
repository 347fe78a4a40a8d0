/*
 * Custom banner adapter for the TTAdSdk mediation layer that loads a banner from the Honor ads SDK
 * and turns its events into the loader's call* methods. load runs on the UI thread and builds a
 * slot from the network slot id in serviceConfig, the full screen width and an 80dp height. On
 * success it stores the ad and its express view, which getAdView returns to the mediation layer.
 * The success report carries the ad's eCPM only in client-bidding mode. Any exception while
 * building or starting the request is reported as load failure -99, and onDestroy releases the
 * stored ad.
 */
package com.qq.ads.bannerad;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.hihonor.adsdk.banner.api.BannerAdLoad;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.qq.tools.ThreadUtils;
import com.qq.tools.ToolsUtil;
import com.qq.tools.Util_Loggers;

public class HonorCustomBanner extends MediationCustomBannerLoader {

    private BannerExpressAd mBannerExpressAd;
    /**
     * Null until a load succeeds; the mediation layer reads it through getAdView after the success
     * callback.
     */
    private View mBannerView;

    @Override
    public View getAdView() {
        return mBannerView;
    }


    /**
     * Checked only when a load succeeds, to choose which callLoadSuccess overload to use.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1; //clientBiding为客户端模式
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    BannerAdLoad load = new BannerAdLoad.Builder()
                            .setAdSlot(new com.hihonor.adsdk.base.AdSlot(new com.hihonor.adsdk.base.AdSlot.Builder()
                                    .setSlotId(serviceConfig.getADNNetworkSlotId())
                                    .setWidth(ToolsUtil.getScreenWidth(context)).setHeight(ToolsUtil.dpToPx(context,80))))
                            .setBannerAdLoadListener(new BannerAdLoadListener(){
                                @Override
                                public void onFailed(String code, String msg) {
                                    Util_Loggers.LogE("honor banner广告加载失败 code = "+code);
                                    // The failure code is always -99. The SDK's string code and
                                    // message are joined with no separator, so code "1001" with
                                    // msg "timeout" gives "1001timeout".
                                    callLoadFail(-99, code+msg);
                                }

                                @Override
                                public void onLoadSuccess(BannerExpressAd mBannerExpressAd) {
                                    Util_Loggers.LogE("honor banner广告加载成功");
                                    // The callback parameter shadows the field, so the qualified
                                    // this is required to store the ad on the loader.
                                    HonorCustomBanner.this.mBannerExpressAd = mBannerExpressAd;
                                    // The SDK is asked to refresh the banner every 30 seconds.
                                    mBannerExpressAd.setIntervalTime(30 * 1000);
                                    mBannerExpressAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClicked() {
                                            Util_Loggers.LogE("honor banner广告点击...");
                                            callBannerAdClick();
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            Util_Loggers.LogE("honor banner广告关闭...");
                                            callBannerAdClosed();
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            Util_Loggers.LogE("honor banner 广告打开...");
                                            callBannerAdShow();
                                        }

                                        @Override
                                        public void onAdImpressionFailed(int code, String msg) {
                                            // An impression failure is reported through the
                                            // load-failure path, even though load success was
                                            // already sent.
                                            callLoadFail(code, msg);
                                        }
                                    });

                                    mBannerExpressAd.setDislikeClickListener(new DislikeItemClickListener() {
                                        @Override
                                        public void onFeedItemClick(int position, @Nullable DislikeInfo info, @Nullable View view) {
                                            // Releases the ad on any dislike choice. mBannerView
                                            // and the field stay set, and no close callback is
                                            // sent.
                                            if (HonorCustomBanner.this.mBannerExpressAd != null){
                                                HonorCustomBanner.this.mBannerExpressAd.release();
                                            }
                                        }

                                        @Override public void onCancel() { }
                                        @Override public void onShow() { }
                                    });
                                    // The view is stored before load success is reported, so
                                    // getAdView is ready when the mediation layer asks for it.
                                    mBannerView = mBannerExpressAd.getExpressAdView();
                                    // With bidding type 1, success is reported with getEcpm from
                                    // the Honor ad. Any other type reports success with no price.
                                    if (isClientBidding()) {
                                        long eCpm = mBannerExpressAd.getEcpm();
                                        callLoadSuccess(eCpm);
                                        Util_Loggers.LogE("honor 客户端bid激励广告加载成功...eCpm = "+eCpm);
                                    }else {
                                        callLoadSuccess();
                                        Util_Loggers.LogE("honor 激励广告加载成功...");
                                    }
                                }
                            }).build();
                    // The try only catches exceptions thrown while building or starting the
                    // request. Later failures arrive through onFailed.
                    load.loadAd();
                } catch (Exception e) {
                    callLoadFail(-99,"honor banner没有返回数据 msg = "+e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the ad but leaves both fields set.
        if (mBannerExpressAd != null){
            mBannerExpressAd.release();
        }
    }
}
