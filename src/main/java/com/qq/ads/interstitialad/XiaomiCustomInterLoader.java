/*
 * Connects an interstitial ad from the mimo SDK to the mediation framework's custom interstitial
 * loader. load first checks XiaomiManager's limit flag. It then builds an InterstitialAd on a pool
 * thread and reports the result through callLoadSuccess or callLoadFail; on a client-bidding
 * success the price is included, and a failure also passes its error code to XiaomiManager's limit
 * status. The interstitialAd field is state shared by getPrice, receiveBidResult, showAd and
 * onDestroy, so those act only after load has assigned it. showAd shows the ad on the UI thread
 * and relays show, click and close events to the framework.
 */
package com.qq.ads.interstitialad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.miui.zeus.mimo.sdk.ADParams;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;
import com.qq.control.config.XiaomiManager;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class XiaomiCustomInterLoader extends MediationCustomInterstitialLoader {
    
    /**
     * Assigned on the pool thread inside load and read later by the bid, show and destroy paths;
     * it stays null until load runs and is replaced on every load.
     */
    private InterstitialAd interstitialAd;
    
    /**
     * Turns the ad's media extra info into a price, falling back to 0 when no ad exists, the map
     * is null or empty, or reading it throws; a load success can therefore still be reported with
     * a price of 0.
     */
    private double getPrice() {
        try {
            if (interstitialAd == null) {
                return 0;
            }
            Map<String, Object> mediaExtraInfo = interstitialAd.getMediaExtraInfo();
            if (mediaExtraInfo == null || mediaExtraInfo.isEmpty()) {
                return 0;
            }
            // The entry must be a boxed Long: the cast unboxes it and the return widens it to
            // double, so 1500L becomes 1500.0, while any other type or a missing key throws and is
            // caught below.
            return (long) mediaExtraInfo.get("price");
        } catch (Exception e) {
            Util_Loggers.LogE("xiaomi 插屏广告价格获取异常..." + e.getMessage());
        }
        return 0;
    }
    
    //竞价类型 1 为客户端竞价
    public boolean isClientBidding(){
        // The bidding type comes from the mediation base class; any value other than 1 sends load
        // down the plain callLoadSuccess() path with no price.
        return getBiddingType() == 1;
    }
    
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        // Checked before any SDK work, so in the limited state load fails at once with code -1000
        // and never creates an ad.
        if(XiaomiManager.instance().isLimitXiaomi()){//限制加载
            callLoadFail(-1000, "触发屏蔽策略,限制广告加载...");
            Util_Loggers.LogE("XiaomiManager 限制小米插屏广告加载...");
            return;
        }
    
        Util_Loggers.LogE("xiaomi 插屏开始加载...config = " + config);
        // The SDK request runs asynchronously, so load returns before success or failure is
        // reported.
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    String adnNetworkSlotId = config.getADNNetworkSlotId();
                    ADParams adParams = new ADParams.Builder()
                            .setUpId(adnNetworkSlotId)
                            .build();
                    // Assigned before loadAd so that the success callback's getPrice call reads
                    // this same instance.
                    interstitialAd = new InterstitialAd();
                    interstitialAd.loadAd(adParams, new InterstitialAd.InterstitialAdLoadListener(){
                        @Override
                        public void onAdLoadSuccess() {
                            // In client bidding the price from getPrice goes with the success
                            // call, for example 1500.0; otherwise success is reported without a
                            // price.
                            if(isClientBidding()){
                                double price = getPrice();
                                callLoadSuccess(price);
                                Util_Loggers.LogE("xiaomi 客户端bid插屏广告加载成功...eCpm = " + price);
                            }else{
                                callLoadSuccess();
                                Util_Loggers.LogE("xiaomi 插屏广告加载成功...");
                            }
                        }
    
                        @Override
                        public void onAdLoadFailed(int errorCode, String errorMsg) {
                            Util_Loggers.LogE("xiaomi 插屏广告加载失败...msg = " + errorMsg + errorCode);
                            callLoadFail(errorCode, "no data code = " + errorCode + " msg = " + errorMsg);
                            // The error code is passed as a string along with the "inter" ad type;
                            // XiaomiManager's isLimitXiaomi check then decides whether later load
                            // and showAd calls go ahead.
                            XiaomiManager.instance().setLimitStatus("" + errorCode,"inter");
                        }
    
                        @Override
                        public void onAdRequestSuccess() {
        
                        }
                    });
                }
                catch (Exception e) {
                    // Exceptions from building the params or starting the load are reported as
                    // code -99, so the framework still receives a failure.
                    callLoadFail(-99,"插屏广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("xiaomi 插屏广告加载异常 msg = " + e.getMessage());
                }
            }
        });
    }
    
    /**
     * Reports the framework's auction outcome back to the SDK, using XiaomiManager.getInterPrice
     * as the competing price in both branches; nothing is reported when no ad was created, and any
     * exception is swallowed.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason,
                                 @Nullable Map<String, Object> extraOffers) {
    
        double xiaomiPrice = XiaomiManager.instance().getInterPrice();
        Util_Loggers.LogE("xiaomi 插屏广告竞价信息 win = " + win +
                " winPrice = " + winnerPrice + " reason = " + loseReason +
                " lossPrice =" + xiaomiPrice);
        try {
            if(interstitialAd == null){
                return;
            }
            if(win){
                //我胜利了 上报我自己以及上报我比谁高
                long winPrice = (long) winnerPrice;//我自己的价格
                long bProce = (long) xiaomiPrice;//对方的价格
                //对方价格高于胜出价时，取胜出价减去 1~100 的随机值
                if(xiaomiPrice > winnerPrice){
                    // nextInt(100) yields 0..99, and adding 1 gives 1..100.
                    bProce = (long) (winnerPrice - (new Random().nextInt(100) + 1));
                }
                // Both prices are sent as longs, so the casts above drop any fractional part, for
                // example 499.9 becomes 499.
                Map<String, Long> biddingData = new HashMap<>();
                biddingData.put(BaseAd.IBidding.EXPECT_COST_PRICE,winPrice);//我自己的价格
                biddingData.put(BaseAd.IBidding.HIGHEST_LOSS_PRICE,bProce);//对方的价格
                interstitialAd.win(biddingData);
    
                XiaomiManager.instance().logBidAdInfo("inter",true,winnerPrice,bProce);
            }else{
                //我失败了 上报赢的人以及上报对方的价格
                Map<String, Object> biddingData = new HashMap<>();
    
                BaseAd.LossReason lossReason;
                // Maps the framework's lose reason: 1 becomes lower-than-other-bidder, 10001
                // becomes timeout, and every other code becomes other.
                if (loseReason == 1) {
                    lossReason = BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE;
                } else
                    if (loseReason == 10001) {
                    lossReason = BaseAd.LossReason.TYPE_TIME_OUT;
                } else {
                    lossReason = BaseAd.LossReason.TYPE_OTHER;
                }
                // Unlike the win branch's longs, the loss report passes XiaomiManager's price as a
                // double, used as the winning price.
                biddingData.put(BaseAd.IBidding.WIN_PRICE, xiaomiPrice);
                biddingData.put(BaseAd.IBidding.LOSS_REASON,lossReason);
                // The ADN id is always sent as the constant 1.
                biddingData.put(BaseAd.IBidding.ADN_ID,1);
                interstitialAd.loss(biddingData);
    
                // The log receives 0 as the win price and XiaomiManager's price as the loss price.
                XiaomiManager.instance().logBidAdInfo("inter",false,0, xiaomiPrice);
            }
        }catch (Exception e){}
    }
    
    @Override
    public void onDestroy() {
        // Destroys the ad only if load created one; the field keeps its reference afterwards.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
    
    @Override
    public void showAd(final Activity activity) {
        // The same limit check as load, but here it asks XiaomiManager to run its message task for
        // "inter" and shows no ad, reporting nothing to the framework.
        if(XiaomiManager.instance().isLimitXiaomi()){//限制加载
            XiaomiManager.instance().showXiaomiMsgTask("inter");
            Util_Loggers.LogE("XiaomiManager 限制小米插屏广告加载...");
            return;
        }
    
        Util_Loggers.LogE("xiaomi 触发小米插屏广告...");
        // Display is posted to the UI thread; if load never assigned an ad, nothing is shown and
        // no callback fires.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (null != interstitialAd) {
                    // Only show, click and close are relayed to the framework; the video and
                    // render-failure callbacks are left empty.
                    interstitialAd.showAd(activity, new InterstitialAd.InterstitialAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Util_Loggers.LogE("xiaomi 插屏广告展示成功...");
                            callInterstitialShow();
                        }
                        
                        @Override
                        public void onVideoStart() {
                        }
                        
                        @Override
                        public void onVideoPause() {
                        }
                        
                        @Override
                        public void onVideoResume() {
                        }
                        
                        @Override
                        public void onVideoEnd() {
                        }
                        
                        @Override
                        public void onRenderFail(int i, String s) {
                        
                        }
                        
                        @Override
                        public void onAdClick() {
                            Util_Loggers.LogE("xiaomi 插屏广告点击...");
                            callInterstitialAdClick();
                        }
                        
                        @Override
                        public void onAdClosed() {
                            Util_Loggers.LogE("xiaomi 插屏广告关闭...");
                            callInterstitialClosed();
                        }
                    });
                }
            }
        });
    
    }
}
