/*
 * Bridges a banner from the com.miui.zeus.mimo BannerAd SDK into the mediation framework as a
 * custom banner loader. load first checks XiaomiManager's limit. It then creates mBannerAd inside
 * a runnable given to ThreadUtils.runOnUIThread, reports success or failure through the callLoad
 * methods and, for an Activity context, shows the ad into the FrameLayout that getAdView returns.
 * mBannerAd is shared by load, getPrice, receiveBidResult and onDestroy, and the last three do
 * nothing useful until load has created it.
 */
package com.qq.ads.bannerad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.miui.zeus.mimo.sdk.ADParams;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.qq.control.config.XiaomiManager;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class XiaomiCustomBanner extends MediationCustomBannerLoader {
    private BannerAd mBannerAd;
    private View mBannerView;

    /**
     * Reads the SDK's "price" entry from getMediaExtraInfo and widens it to double, e.g. a Long
     * 350 gives 350.0. A missing entry unboxes null and a non-Long value fails the cast; both
     * throw, are logged and yield 0, as do a missing ad or an empty map.
     */
    private double getPrice() {
        try {
            if (mBannerAd == null) {
                return 0;
            }
            Map mediaExtraInfo = mBannerAd.getMediaExtraInfo();
            if (mediaExtraInfo != null && !mediaExtraInfo.isEmpty()) {
                long price = (Long) mediaExtraInfo.get("price");
                return price;
            }
            return 0;
        } catch (Exception e) {
            Util_Loggers.LogE("xiaomi banner 广告价格获取异常..." + e.getMessage());
            return 0;
        }
    }

    @Override
    public View getAdView() {
        return mBannerView;
    }

    /**
     * True only when getBiddingType() returns 1; load success then carries a price from getPrice
     * instead of none.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // Checked before any SDK work, so a limited load fails at once with -1000 and no BannerAd
        // is created.
        if (XiaomiManager.instance().isLimitXiaomi()) {
            callLoadFail(-1000, "触发屏蔽策略,限制广告加载...");
            Util_Loggers.LogE("XiaomiManager 限制小米banner广告加载...");
            return;
        }
        Util_Loggers.LogE("xiaomi banner开始加载...config = " + config);
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String posId = config.getADNNetworkSlotId();
                    // 创建广告加载对象
                    ADParams adParams = new ADParams.Builder().setUpId(posId).build();
                    // Assigned before loadAd, so the listener, getPrice, receiveBidResult and
                    // onDestroy all act on this instance; a later load replaces it.
                    mBannerAd = new BannerAd();
                    mBannerAd.loadAd(adParams, new BannerAd.BannerLoadListener() {
                        @Override
                        public void onAdLoadFailed(int error, String message) {
                            Util_Loggers.LogE("xiaomi banner广告加载失败 code = " + error + " msg =" + message);
                            callLoadFail(error, "没有返回数据 code = " + error + " msg =" + message);
                            // The failure code goes to setLimitStatus as a string with the ad type
                            // "banner"; this is the same manager whose isLimitXiaomi check can
                            // block the next load.
                            XiaomiManager.instance().setLimitStatus(error + "", "banner");
                        }

                        @Override
                        public void onBannerAdLoadSuccess() {
                            if (context instanceof Activity) {
                                mBannerView = new FrameLayout(context);
                            }
                            // Success is reported before showAd is called, so the mediation side
                            // learns of the fill even when nothing is shown.
                            if (isClientBidding()) {
                                double eCpm = getPrice();
                                callLoadSuccess(eCpm);
                                Util_Loggers.LogE("xiaomi 客户端bid banner广告加载成功...eCpm = " + eCpm);
                            } else {
                                callLoadSuccess();
                                Util_Loggers.LogE("xiaomi banner广告加载成功...");
                            }

                            // 需要activity才能展示广告
                            if (context instanceof Activity) {
                                // The view is created above, before success is reported, only for
                                // an Activity context. Otherwise nothing is shown and getAdView
                                // keeps its earlier value.
                                // 横幅广告展示
                                mBannerAd.showAd((Activity) context, (ViewGroup) mBannerView,
                                        new BannerAd.BannerInteractionListener() {
                                            @Override
                                            public void onAdShow() {
                                                Util_Loggers.LogE("xiaomi banner 广告打开...");
                                                callBannerAdShow();
                                            }

                                            @Override
                                            public void onAdClick() {
                                                Util_Loggers.LogE("xiaomi banner广告点击...");
                                                callBannerAdClick();
                                            }

                                            @Override
                                            public void onAdDismiss() {
                                                Util_Loggers.LogE("xiaomi banner广告关闭...");
                                                callBannerAdClosed();
                                            }

                                            @Override
                                            public void onRenderSuccess() {
                                                Util_Loggers.LogE("xiaomi banner广告 onRenderSuccess...");
                                            }

                                            @Override
                                            public void onRenderFail(int error, String message) {
                                                Util_Loggers.LogE("xiaomi banner广告 onRenderFail code = " + error + " msg = " + message);
                                                // A render failure comes after success has already
                                                // been reported and is passed on with the SDK's own
                                                // code.
                                                callLoadFail(error, "渲染失败 code = " + error + " msg =" + message);
                                            }
                                        });
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from building params or calling loadAd becomes a -99 load
                    // failure with the exception message.
                    callLoadFail(-99, "xiaomi 没有返回数据 msg = " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, @Nullable Map<String, Object> extra) {
        // Both branches use the price from XiaomiManager.getBannerPrice; the extra map is never
        // read, and nothing is sent when no ad was created.
        double lossPrice = XiaomiManager.instance().getBannerPrice();
        Util_Loggers.LogE("xiaomi banner广告竞价信息 win = " + win + " winPrice = " + winPrice + " reason = " + lossReason + " lossPrice =" + lossPrice);
        try {
            if (mBannerAd != null) {
                if (win) {
                    Map<String, Long> map = new HashMap<String, Long>();
                    // Keeps the reported highest loss price at or below winPrice. If the manager's
                    // price is higher, a value 1 to 100 below winPrice is used; otherwise the
                    // manager's price is truncated to long. Example: winPrice 500 and lossPrice
                    // 600 give 400 to 499, while winPrice 500 and lossPrice 300 give 300.
                    long lPrice = lossPrice > winPrice ? (long) (winPrice - (new Random().nextInt(100) + 1)) : (long) lossPrice;
                    map.put(BaseAd.IBidding.EXPECT_COST_PRICE, (long) winPrice);
                    map.put(BaseAd.IBidding.HIGHEST_LOSS_PRICE, lPrice);
                    mBannerAd.win(map);
                    XiaomiManager.instance().logBidAdInfo("banner", true, winPrice, lPrice);
                } else {
                    Map<String, Object> map = new HashMap<String, Object>();
                    BaseAd.LossReason lossTitle;
                    // Maps the mediation loss reason onto the SDK enum: 1 means a lower bid than
                    // another bidder, 10001 means a timeout, and every other value becomes
                    // TYPE_OTHER.
                    if (lossReason == 1) {
                        lossTitle = BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE;
                    } else if (lossReason == 10001) {
                        lossTitle = BaseAd.LossReason.TYPE_TIME_OUT;
                    } else {
                        lossTitle = BaseAd.LossReason.TYPE_OTHER;
                    }
                    // On a loss the SDK receives the manager's price as the winning price, and the
                    // local log records 0 for this ad.
                    map.put(BaseAd.IBidding.WIN_PRICE, lossPrice);
                    map.put(BaseAd.IBidding.LOSS_REASON, lossTitle);
                    map.put(BaseAd.IBidding.ADN_ID, 1);
                    mBannerAd.loss(map);
                    XiaomiManager.instance().logBidAdInfo("banner", false, 0, lossPrice);
                }
            }
        } catch (Exception e) {}
    }
}
