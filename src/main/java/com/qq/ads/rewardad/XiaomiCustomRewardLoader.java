/*
 * Adapts a MiMo SDK reward video ad to the openadsdk mediation custom reward loader. load()
 * fetches an ad on a pool thread, showAd() plays it on the UI thread, and receiveBidResult()
 * reports the auction outcome back to the MiMo ad. These three and onDestroy() share the single
 * rewardAd field, and each load replaces it, so showing, bid reporting and destroying act on
 * whichever ad the latest load created. XiaomiManager gates both loading and showing, receives
 * load failure codes and logs bid results. Ad events reach the mediation layer through the
 * inherited call* methods.
 */
package com.qq.ads.rewardad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.miui.zeus.mimo.sdk.ADParams;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.qq.control.config.XiaomiManager;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class XiaomiCustomRewardLoader extends MediationCustomRewardVideoLoader {
    /**
     * Written from the thread-pool task in load() and read from the UI thread in showAd(), from
     * receiveBidResult() and from onDestroy(). It stays null until the first load task runs, and
     * until then those methods skip the ad.
     */
    private RewardVideoAd rewardAd;   // 激励广告

    /**
     * Returns the ad's price from the "price" entry of its media extra info, or 0 when there is no
     * ad, the map is null or empty, or reading fails. The entry must hold a Long: a missing entry
     * fails on unboxing and any other type fails the cast, and both land in the catch and return
     * 0. For example, a price entry of 1200L yields 1200.0.
     */
    private double getPrice() {
        try {
            if (rewardAd == null) {
                return 0;
            }
            Map<String, Object> rewardMediaExtraInfo = rewardAd.getMediaExtraInfo();
            if (rewardMediaExtraInfo != null && !rewardMediaExtraInfo.isEmpty()) {
                long price = (long) rewardMediaExtraInfo.get("price");
                return price;
            }
        } catch (Exception e) {
            Util_Loggers.LogE("xiaomi 激励广告价格获取异常..." + e.getMessage());
        }
        return 0;
    }

    /**
     * True only when the inherited bidding type is 1; this decides whether a successful load
     * reports a price to the mediation layer.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {      // 回调

        // When XiaomiManager reports the limit, the load fails at once with code -1000 and no ad
        // object is created, so rewardAd keeps whatever an earlier load left.
        if (XiaomiManager.instance().isLimitXiaomi()) {
            callLoadFail(-1000, "触发屏蔽策略,限制广告加载...");
            Util_Loggers.LogE("XiaomiManager 限制小米激励广告加载...");
            return;
        }

        Util_Loggers.LogE("xiaomi 激励开始加载...config = " + config);

        // The whole load, including creating the ad object, runs on a pool thread, so load()
        // returns before any success or failure is reported.
        ThreadUtils.runOnThreadPool(new Runnable() {        // 在线程池中加载广告
            @Override
            public void run() {
                try {
                    String adnNetworkSlotId = config.getADNNetworkSlotId(); // 取出广告id
                    // Each load creates a new ad object and overwrites the field, so later show,
                    // bid and destroy calls all act on this one.
                    rewardAd = new RewardVideoAd();
                    ADParams build = new ADParams.Builder()
                            .setUpId(adnNetworkSlotId).build();

                    rewardAd.loadAd(build, new RewardVideoAd.RewardVideoLoadListener() {
                        @Override
                        public void onAdLoadFailed(int code, String msg) {
                            Util_Loggers.LogE("xiaomi 激励广告加载失败 code = " + code + " msg = " + msg);
                            callLoadFail(code, msg);
                            // The failure code goes to XiaomiManager as a string with the "reward"
                            // type, after the mediation layer has already been told of the
                            // failure.
                            XiaomiManager.instance().setLimitStatus(code + "", "reward");
                        }

                        @Override
                        public void onAdLoadSuccess() {
                            // Client bidding needs an eCPM with the success call; getPrice()
                            // returns 0 when the ad carries no usable price, and 0 is then
                            // reported.
                            if (isClientBidding()) {
                                double eCpm = getPrice();
                                callLoadSuccess(eCpm);
                                Util_Loggers.LogE("xiaomi 客户端bid激励广告加载成功...eCpm = " + eCpm);
                            } else {
                                callLoadSuccess();
                                Util_Loggers.LogE("xiaomi 激励广告加载成功...");
                            }
                        }

                        // Request success is not forwarded; only onAdLoadSuccess completes the
                        // load.
                        @Override
                        public void onAdRequestSuccess() {
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while setting up or starting the load end it with code
                    // -99; failures the SDK reports later arrive through onAdLoadFailed instead.
                    callLoadFail(-99, "激励广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("xiaomi 激励广告加载异常 msg = " + e.getMessage());
                }
            }
        });
    }

    @Override            // 回调
    public void onDestroy() {
        // Destroys only the most recent ad, and the field is not cleared afterwards.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int reason, @Nullable Map<String, Object> map) {
        // This stored price serves both as the highest losing price on a win and as the winning
        // price reported on a loss.
        double lossPrice = XiaomiManager.instance().getRewardPrice();
        Util_Loggers.LogE("xiaomi 激励广告竞价信息 win = " + win + " winPrice = " + winPrice + " reason = " + reason + " lossPrice =" + lossPrice);
        // Exceptions while building or sending the report are caught and dropped without logging.
        try {
            if (rewardAd != null) {
                if (win) {
                    Map<String, Long> biddingParams = new HashMap();
                    // The reported highest losing price is kept below the winning price: if the
                    // stored price is higher, it becomes winPrice minus a random 1 to 100. For
                    // example, winPrice 500 with a stored 800 gives a value from 400 to 499, while
                    // a stored 300 is kept. Both prices are then truncated to long.
                    double oldHighPrice = lossPrice;
                    if (oldHighPrice > winPrice) {
                        oldHighPrice = winPrice - (new Random().nextInt(100) + 1);
                    }
                    biddingParams.put(BaseAd.IBidding.EXPECT_COST_PRICE, Long.valueOf((long) winPrice));
                    biddingParams.put(BaseAd.IBidding.HIGHEST_LOSS_PRICE, Long.valueOf((long) oldHighPrice));
                    rewardAd.win(biddingParams);
                    XiaomiManager.instance().logBidAdInfo("reward", true, winPrice, (long) oldHighPrice);
                } else {
                    Map<String, Object> lossParam = new HashMap<>();
                    BaseAd.LossReason lossReason = BaseAd.LossReason.TYPE_OTHER;
                    // Mediation reason 1 maps to being outbid and 10001 to a timeout; every other
                    // code is reported as other.
                    if (reason == 1) {
                        lossReason = BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE;
                    } else if (reason == 10001) {
                        lossReason = BaseAd.LossReason.TYPE_TIME_OUT;
                    }
                    // Unlike the win branch, the price here is put as the raw double rather than
                    // truncated to long.
                    lossParam.put(BaseAd.IBidding.WIN_PRICE, lossPrice);
                    lossParam.put(BaseAd.IBidding.LOSS_REASON, lossReason);
                    lossParam.put(BaseAd.IBidding.ADN_ID, 1);
                    rewardAd.loss(lossParam);
                    XiaomiManager.instance().logBidAdInfo("reward", false, 0, lossPrice);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showAd(Activity activity) {
        // When limited, the show fails at once with an error callback and XiaomiManager runs its
        // "reward" message task instead of showing.
        if (XiaomiManager.instance().isLimitXiaomi()) {
            callRewardVideoError();
            XiaomiManager.instance().showXiaomiMsgTask("reward");
            Util_Loggers.LogE("XiaomiManager 限制小米激励广告加载...");
            return;
        }
        Util_Loggers.LogE("xiaomi 触发小米激励广告");
        // Showing is posted to the UI thread; if no ad has been loaded, nothing is shown and no
        // callback is made.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (rewardAd != null) {
                    rewardAd.showAd(activity, new RewardVideoAd.RewardVideoInteractionListener() {
                        @Override
                        public void onAdClick() {
                            Util_Loggers.LogE("xiaomi 激励广告点击...");
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onAdDismissed() {
                            Util_Loggers.LogE("xiaomi 激励广告关闭...");
                            callRewardVideoAdClosed();
                        }

                        @Override
                        public void onAdFailed(String message) {
                            Util_Loggers.LogE("xiaomi 激励广告展示失败... message = " + message);
                            callRewardVideoError();
                        }

                        @Override
                        public void onAdPresent() {
                            Util_Loggers.LogE("xiaomi 激励广告展示成功...");
                            callRewardVideoAdShow();
                        }

                        @Override
                        public void onReward() {
                            Util_Loggers.LogE("xiaomi 激励广告奖励...");
                            // The reward is always marked verified, with an empty name, zero
                            // amount and no custom data, so the mediation layer gets no reward
                            // details from this ad.
                            callRewardVideoRewardVerify(new MediationRewardItem() {  // 广告播放就给励
                                @Override
                                public String getRewardName() {
                                    return "";
                                }

                                @Override
                                public float getAmount() {
                                    return 0;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return null;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }
                            });
                        }

                        @Override
                        public void onVideoComplete() {
                            callRewardVideoComplete();
                            Util_Loggers.LogE("xiaomi 激励广告播放完成...");
                        }

                        // Picture end and video pause, skip and start are not forwarded to the
                        // mediation layer.
                        @Override
                        public void onPicAdEnd() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoSkip() {

                        }

                        @Override
                        public void onVideoStart() {

                        }
                    });
                }
            }
        });
    }
}
