/*
 * Connects a rewarded video from the UnifiedVivoRewardVideoAd SDK class to the mediation
 * framework's custom reward-video loader. load first passes the context to
 * VivoCommonParamUtilsFix. On a pool thread it then builds the ad with one listener that covers
 * both the load result and display events, plus a media listener for playback, and keeps the ad in
 * rewardAd. showAd only calls rewardAd.showAd on the UI thread, so show, click, close, reward,
 * completion and error reports all arrive through the listeners registered during load. onDestroy
 * destroys the stored ad.
 */
package com.qq.ads.rewardad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.ads.VivoCommonParamUtilsFix;
import com.qq.tools.ThreadUtils;
import com.qq.tools.Util_Loggers;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.util.Map;

public class VivoCustomRewardLoader extends MediationCustomRewardVideoLoader {
    
    /**
     * Assigned in load before loadAd, so onAdReady can read its price; null until load runs.
     */
    private UnifiedVivoRewardVideoAd rewardAd;
    
    //竞价类型 1 为客户端竞价
    public boolean isClientBidding(){
        // The bidding type comes from the mediation base class; any value other than 1 reports
        // success with no price.
        return getBiddingType() == 1;
    }
    
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig config) {
        Util_Loggers.LogE("vivo 激励load开始加载...config = " + config);
        // Runs on the caller thread before the background load is started.
        VivoCommonParamUtilsFix.fix(context);
        ThreadUtils.runOnThreadPool(new Runnable() {
            @Override
            public void run() {
                try {
                    String adnNetworkSlotId = config.getADNNetworkSlotId();
                    AdParams.Builder builder = new AdParams.Builder(adnNetworkSlotId);
                    // This one listener handles the load outcome and the later show, close, click
                    // and reward events, so showAd registers nothing of its own.
                    UnifiedVivoRewardVideoAdListener listener = new UnifiedVivoRewardVideoAdListener() {
                        @Override public void onAdReady() {
                    
                            if(isClientBidding()){
                                // Reads the field rather than a callback argument, which works
                                // because rewardAd was assigned before loadAd was called.
                                double price = rewardAd.getPrice();
                                callLoadSuccess(price);
                                Util_Loggers.LogE("vivo 客户端bid激励广告加载成功...eCpm = " + price);
                            } else {
                                callLoadSuccess();
                                Util_Loggers.LogE("vivo 激励广告加载成功...");
                            }
                        }
                        @Override public void onAdFailed(VivoAdError vivoAdError) {
                            Util_Loggers.LogE("vivo 激励广告加载失败 msg = " + vivoAdError);
                            // Unlike the exception path, the SDK's own numeric code and message
                            // are passed through to the framework.
                            callLoadFail(vivoAdError.getCode(), vivoAdError.getMsg());
                        }
                        
                        @Override
                        public void onAdShow() {
                            Util_Loggers.LogE("vivo 激励广告展示成功...");
                            callRewardVideoAdShow();
                        }
    
                        @Override
                        public void onAdClose() {
                            Util_Loggers.LogE("vivo 激励广告关闭...");
                            callRewardVideoAdClosed();
                        }
                        
                        @Override
                        public void onAdClick() {
                            Util_Loggers.LogE("vivo 激励广告点击...");
                            callRewardVideoAdClick();
                        }
                        @Override
                        public void onRewardVerify() {
                            Util_Loggers.LogE("vivo 激励广告奖励...");
                            // The reward item is fixed, with an empty name, amount 0, verified
                            // true and no custom data.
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
                    };
    
    
    
                    rewardAd = new UnifiedVivoRewardVideoAd(context, builder.build(), listener);
                    // The media listener forwards only playback errors and completion; other video
                    // states are ignored.
                    rewardAd.setMediaListener(new MediaListener() {
                        @Override
                        public void onVideoStart() {
                        }
                        @Override
                        public void onVideoPause() {
                        }
                        @Override
                        public void onVideoError(VivoAdError vivoAdError) {
                            callRewardVideoError();
                            Util_Loggers.LogE("vivo 激励广告播放失败...msg = " + vivoAdError);
                        }
    
                        @Override
                        public void onVideoPlay() {
                        }
    
                        @Override
                        public void onVideoCached() {
                        }
    
                        @Override
                        public void onVideoCompletion() {
                            callRewardVideoComplete();
                            Util_Loggers.LogE("vivo 激励广告播放完成...");
                        }
                    });

                    // The load starts only after both listeners are attached to the ad.
                    rewardAd.loadAd();
                }
                catch (Exception e) {
                    // Exceptions while building the ad or starting the load are reported as code
                    // -99 with the exception message.
                    callLoadFail(-99,"vivo 激励广告加载失败 msg = " + e.getMessage());
                    Util_Loggers.LogE("vivo 激励广告加载异常 msg = " + e.getMessage());
                }
                
            }
        });
    }
    
    @Override
    public void onDestroy() {
        // Destroys the ad only if load created one; the field is not cleared.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
    }
    
    @Override
    public void showAd(final Activity activity) {
        Util_Loggers.LogE("vivo 触发激励广告");

        // Posted to the UI thread; nothing happens when rewardAd is null, and all resulting events
        // come from the listeners set in load.
        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
            @Override
            public void run() {
                if (null != rewardAd) {
                    rewardAd.showAd(activity);
                }
            }
        });
    }
}
