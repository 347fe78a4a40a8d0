/*
 * Connects the SDK's express reward ad to the mediation framework's custom reward-video loader.
 * load builds a RewardAdLoad for the configured slot id on a pool thread. On success it stores the
 * ad in mRewardExpressAd, reports success (with its eCPM when client bidding) and attaches a
 * listener that relays clicks. showAd later uses that stored ad on the UI thread and forwards
 * open, reward, close and video-error events, and onDestroy releases it. showAd and onDestroy do
 * anything only after a successful load has set the field.
 */
package com.qq.ads.rewardad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.reward.RewardAdLoad;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;

import java.util.Map;

public class HonorCustomRewardLoader extends MediationCustomRewardVideoLoader {
    
    /**
     * Null until onLoadSuccess assigns it; read by showAd and onDestroy afterwards.
     */
    private RewardExpressAd mRewardExpressAd;
    
    //竞价类型 1 为客户端竞价
    public boolean isClientBidding(){
        // The bidding type comes from the mediation base class; any value other than 1 reports
        // success with no price.
        return getBiddingType() == 1;
    }
    
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        Util_Loggers.LogE("honor 激励load开始加载...config = " + config);
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    // The SDK's own AdSlot is built from the slot id in the mediation config;
                    // fully qualified names keep it apart from the framework's AdSlot parameter.
                    new RewardAdLoad.Builder()
                            .setAdSlot(new com.hihonor.adsdk.base.AdSlot(new com.hihonor.adsdk.base.AdSlot.Builder()
                                    .setSlotId(config.getADNNetworkSlotId())))
                            .setRewardAdLoadListener(new RewardAdLoadListener() {
                                @Override public void onFailed(String code, String message) {
                                    Util_Loggers.LogE("honor 激励广告加载失败 code = " +code + "msg = " + message);
                                    // The SDK's error code is a string, so it is joined with the
                                    // message, no separator between them, and a fixed -99 goes out
                                    // as the numeric code.
                                    callLoadFail(-99, code + message);
                                }
                
                                /**
                                 * 激励视频广告载入成功回调。
                                 *
                                 * @param rewardExpressAd 激励视频广告对象。
                                 */
                                @Override
                                public void onLoadSuccess(RewardExpressAd rewardExpressAd) {
                                    // Stored before success is reported, so a showAd that the
                                    // framework calls afterwards finds the ad.
                                    mRewardExpressAd = rewardExpressAd;
                                    if(isClientBidding()){
                                        // The long eCPM is passed as the load price in client
                                        // bidding.
                                        long eCpm = mRewardExpressAd.getEcpm();
                                        callLoadSuccess(eCpm);
                                        Util_Loggers.LogE("honor 客户端bid激励广告加载成功...eCpm = " + eCpm);
                                    } else {
                                        callLoadSuccess();
                                        Util_Loggers.LogE("honor 激励广告加载成功...");
                                    }
                                    // Attached after success is reported; only clicks are
                                    // forwarded from here, while show and close reach the
                                    // framework through showAd's status listener.
                                    mRewardExpressAd.setAdListener(new AdListener() {
    
                                        public void onAdImpressionFailed(int errCode, String errMsg) {
                                        }
    
                                        @Override
                                        public void onAdImpression() {
                                        }
    
                                        @Override
                                        public void onAdClicked() {
                                            Util_Loggers.LogE("honor 激励广告点击...");
                                            callRewardVideoAdClick();
                                        }
    
                                        @Override
                                        public void onAdClosed() {
                                        }
                                    });
                                }
                            }).build().loadAd();
                }
                catch (Exception e) {
                    // Exceptions while building or starting the request become a -99 failure
                    // carrying the exception message.
                    callLoadFail(-99,"honor 激励广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("honor 激励广告加载异常 msg = " + e.getMessage());
                }
                
            }
        });
    }
    
    @Override
    public void onDestroy() {
        // Release happens only after a successful load; the field is not cleared.
        if (mRewardExpressAd != null) {
            mRewardExpressAd.release();
        }
    }
    
    @Override
    public void showAd(final Activity activity) {
        Util_Loggers.LogE("honor 触发激励广告");
        // Posted to the UI thread; when no ad was loaded, nothing is shown and no event is sent.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (null != mRewardExpressAd) {
                    mRewardExpressAd.show(activity, new RewardExpressAd.RewardAdStatusListener() {
                        @Override
                        public void onRewardAdOpened() {
                            Util_Loggers.LogE("honor 激励广告展示成功...");
                            callRewardVideoAdShow();
                        }
                        
                        @Override
                        public void onRewarded(RewardItem rewardItem) {
                            Util_Loggers.LogE("honor 激励广告奖励下发...");
                            // The reward item forwarded is fixed, with an empty name, amount 0,
                            // verified true and no custom data, whatever the incoming rewardItem
                            // holds.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public String getRewardName() {
                                    return "";
                                }
        
                                @Override
                                public float getAmount() {
                                    return 0;
                                }
        
                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }
        
                                @Override
                                public Map<String, Object> getCustomData() {
                                    return null;
                                }
                            });
                        }
                        
                        @Override
                        public void onRewardAdClosed(boolean unfinished) {
                            Util_Loggers.LogE("honor 激励广告关闭...");
                            // Closing is reported the same way whether or not unfinished is true.
                            callRewardVideoAdClosed();
                        }
    
                        public void onVideoError(int errCode) {
                            Util_Loggers.LogE("honor 激励广告播放失败...errCode = " + errCode);
                            // Playback errors reach the framework without the error code, which is
                            // only logged.
                            callRewardVideoError();
                        }
                    });
                }
                
            }
        });
    }
}
