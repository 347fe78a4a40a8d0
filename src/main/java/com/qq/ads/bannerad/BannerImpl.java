/*
 * Loads a single 320x50 express banner through the TTAdSdk mediation layer, puts its view into a
 * caller-supplied container, and relays load, click, impression and render-failure events to a
 * BannerAdListener. loadBanner creates the TTAdNative lazily and re-posts itself to the UI thread
 * when called off it. On each successful load it destroys the ad it held before, so at most one ad
 * is kept. The loaded ad's best eCPM is assembled into an LtvBean and may be reported to
 * XiaomiManager as the banner price. hideBanner detaches and forgets the container and destroys
 * the ad, so a later loadBanner must pass a fresh container.
 */
package com.qq.ads.bannerad;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.qq.ads.InitAdsImpl;
import com.qq.control.Interface.BannerAdListener;
import com.qq.control.Interface.IBannerAd;
import com.qq.control.config.XiaomiManager;
import com.qq.tools.Util_Loggers;
import com.qq.tools.obtainconfig.configBean.LtvBean;

import java.util.List;

public class BannerImpl implements IBannerAd {

    /**
     * Target for the ad view. Each loadBanner call replaces it, and hideBanner sets it to null.
     * The load callback reads this field when the ad arrives, so if a second load runs first, the
     * view goes into the container from the latest call.
     */
    private ViewGroup mBannerContainer;
    /**
     * Built once from the first activity passed in and reused for every later request.
     */
    private TTAdNative mTTAdNative;
    /**
     * The ad currently held. It is destroyed before a newer ad replaces it and in hideBanner.
     */
    private TTNativeExpressAd mTTNativeExpressAd;
    /**
     * May stay null; each callback checks it before use, so events are then only logged.
     */
    public BannerAdListener mBannerListener;


    @Override
    public void loadBanner(@NonNull Activity activity, @NonNull String adPosition, ViewGroup adContainer) {
        Util_Loggers.LogE("bannerid==="+adPosition);
        // Runs before the thread check, so the ad native may be created on the calling thread
        // rather than the UI thread.
        if (mTTAdNative == null) {
            //step2:创建TTAdNative对象,用于调用广告请求接口
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        }
        // Set before the thread hop; the re-posted call stores the same container again.
        mBannerContainer = adContainer;
        // Off the main thread, the same call is queued on the UI thread and this invocation
        // returns. The queued call passes this check and builds the request.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()){
            activity.runOnUiThread(()->{
                loadBanner(activity,adPosition,adContainer);
            });
            return;
        }
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adPosition)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320,50)
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // A request error is only logged and never reaches the listener. Only render failures
            // call onFailed.
            @Override
            public void onError(int code, String message) {
                Util_Loggers.LogE("banner 广告加载失败 code = "+code +" msg = "+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Util_Loggers.LogE("banner 广告加载成功...");
                // A null or empty result ends silently, with no onLoaded and no failure callback.
                if (ads == null || ads.isEmpty()) {return;}
                // onLoaded fires before rendering, so the view is not yet attached when the
                // listener hears of it.
                if (mBannerListener != null){
                    mBannerListener.onLoaded();
                }
                if (mTTNativeExpressAd != null) {
                    mTTNativeExpressAd.destroy();
                }
                mTTNativeExpressAd = ads.get(0);
                if (mTTNativeExpressAd != null){
                    MediationBaseManager mediationManager = mTTNativeExpressAd.getMediationManager();
                    if (mediationManager != null){
                        // Uses the best eCPM offered at load time. onAdShow later reads the eCPM
                        // of the ad actually shown.
                        MediationAdEcpmInfo showEcpm = mediationManager.getBestEcpm();
                        if (showEcpm != null){
                            LtvBean adInfoBean = InitAdsImpl.onAssembleData(showEcpm, "banner", "");
                            Util_Loggers.LogE("banner 广告加载成功 adInfoBean = "+adInfoBean);
                            // The raw showEcpm value is reported only when the assembled bean's
                            // DkECpm is positive and the network name is not "xiaomi". For
                            // example, DkECpm 0 or network "xiaomi" skips the report, while a
                            // positive DkECpm from any other network sends it.
                            if (adInfoBean.getDkECpm() > 0 && !TextUtils.equals(adInfoBean.getNetworkName(),"xiaomi")){
                                //上报小米竞价
                                XiaomiManager.instance().setBannerPrice(showEcpm.getEcpm());
                            }
                        }
                    }

                    //设置轮询时间 30秒
                    mTTNativeExpressAd.setSlideIntervalTime(30 * 1000);
                    //设置广告交互监听回调
                    bindAdListener(mTTNativeExpressAd);
                    //设置dislike弹窗
                    bindDislike(activity, mTTNativeExpressAd);
                    //调用render开始渲染广告
                    mTTNativeExpressAd.render();
                    // The view is taken right after render is requested. Clearing the container
                    // first keeps a single banner view inside it, and nothing is attached when
                    // either the view or the container is null.
                    View expressAdView = mTTNativeExpressAd.getExpressAdView();
                    if (expressAdView != null && mBannerContainer != null){
                        mBannerContainer.removeAllViews();
                        mBannerContainer.addView(expressAdView);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when the container is already null, so a second call, or a call before any
     * load, is a no-op.
     */
    @Override
    public void hideBanner() {
        Util_Loggers.LogE("hide Banner广告...");
        if (mBannerContainer != null) {
            mBannerContainer.removeAllViews();
            // The container itself is removed from its parent as well, so the caller must supply a
            // new, attached container for the next load.
            if (mBannerContainer.getParent() != null){
                ((ViewGroup)mBannerContainer.getParent()).removeView(mBannerContainer);
            }
            mBannerContainer = null;
            if (mTTNativeExpressAd != null) {
                mTTNativeExpressAd.destroy();
                mTTNativeExpressAd = null;
            }
        }
    }

    @Override
    public void setBannerListener(BannerAdListener bannerListener) {
        this.mBannerListener = bannerListener;
    }

    /**
     * 设置广告的交互监听回调
     */
    private void bindAdListener(TTNativeExpressAd bannerAd) {
        // Listener callbacks capture bannerAd, so they read the mediation data of the ad they were
        // bound to, not of whichever ad is stored later.
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Util_Loggers.LogE("banner 广告点击...");
                if (mBannerListener != null){
                    mBannerListener.onClick();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                Util_Loggers.LogE("banner 广告展示...");
                //获取SDK透出的ecpm信息
                LtvBean adInfoBean = new LtvBean("gromore","banner","CNY");
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null){
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (showEcpm != null) {
                        adInfoBean = InitAdsImpl.onAssembleData(showEcpm, "banner","");
                    }
                    // Logged only when a mediation manager exists; the listener is notified either
                    // way.
                    Util_Loggers.LogE("onAdShow banner广告开始播展示... adInfo = " + adInfoBean.toString());
                }
                if (mBannerListener != null){
                       // The same bean instance is passed to both the impression and the LTV
                       // callbacks.
                       mBannerListener.onImpression(adInfoBean);
                       mBannerListener.onAdUserLtv(adInfoBean);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Util_Loggers.LogE("banner 广告渲染失败...msg = "+msg);
                if (mBannerListener != null){
                    // A render failure is the only path that reports onFailed, with code and
                    // message joined into one string.
                    mBannerListener.onFailed("banner加载失败code = "+code+"msg = "+msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Util_Loggers.LogE("banner 广告渲染成功...");
            }
        });
    }


    /**
     * 设置广告的不喜欢回调
     *
     * @param activity             应用activity
     * @param ad                广告数据
     */
    private void bindDislike(Activity activity, TTNativeExpressAd ad) {
        // Choosing a dislike option only empties the container. The ad is not destroyed and the
        // listener is not told.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mBannerContainer.removeAllViews();
                if (enforce) {
                    Util_Loggers.LogE( "模版Banner 穿山甲sdk强制将view关闭了...");
                }

            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        });
    }

}
