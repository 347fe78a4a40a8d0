/*
 * Wraps the QQSDKAds ad SDK in one singleton that shows rewarded videos, interstitials and banners
 * for named scenes. Each show request is gated by the advEnable preference, by cooldown timestamps
 * and by a pending flag. Each show call gives the SDK a listener whose open, click, reward and
 * close callbacks update shared state: adOpen, lastInterstitialTime,
 * AdvShowRuleManager.mLastAdvCloseTime and the click and watch counters. The listener then reports
 * through adListener, which forwards to the AdCallback set with setGlobalListener. initAds should
 * run first: it stores the activity used as the fallback host and by preloadInterstitial, and it
 * builds the forwarding listener.
 */
package com.obtetro.coloringbynumber.adManager

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.base.module.tools.model_base.tools.NoOpLogger
import com.obtetro.coloringbynumber.AppProvider
import com.obtetro.coloringbynumber.KKMediation.AdPlatform
import com.obtetro.coloringbynumber.KKMediation.AdPlatform.TT
import com.obtetro.coloringbynumber.KKMediation.AdType
import com.obtetro.coloringbynumber.bean.AdvShowRuleManager
import com.obtetro.coloringbynumber.getCountFlow
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.spf.DataStoreManager
import com.obtetro.coloringbynumber.spf.PrefKeys
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.MmkvCounters
import com.qq.control.Interface.BannerAdStateListener
import com.qq.control.Interface.InterAdStateListener
import com.qq.control.Interface.RewardVideoStateListener
import com.qq.control.QQSDKAds
import app.constant.ConfigHolder
import listener.AdCallback
import listener.AdEventListener
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 广告管理核心类
 * - 管理激励视频、插屏广告、Banner 广告
 * - 提供各场景广告展示逻辑
 * - 统一处理广告展示、状态回调、数据埋点
 */
@SuppressLint("StaticFieldLeak")
object AdsActivityManager {

    /**
     * Internal forwarding listener built by ensureAdListener; every show path reports through it.
     * Until initAds or setGlobalListener has run it is null, and those reports are skipped.
     */
    private var adListener: AdEventListener? = null
    /**
     * External sink for ad events; set only by setGlobalListener and cleared only by
     * clearGlobalListener.
     */
    private var globalListener: AdCallback? = null

    // ===== 广告场景标识 =====
    const val SCENE_BEST_WEEK = "rv_best_week"          // 本周最佳场景
    const val SCENE_TOOL_BRUSH = "rv_tool_brush"        // 画笔工具
    const val SCENE_GIFT = "rv_gift"                    // 领取大礼
    const val SCENE_DOUBLE_GIFT = "RC_DOUBLE_GIFT"      // 領取大礼双倍
    const val SCENE_TOOL_DOWN = "RV_TOOL_DOWN"          // 尺子工具
    const val SCENE_TOOL_LIGHT = "RV_TOOL_LIGHT"        // 灯泡工具
    const val SCENE_REMOVE_WATER = "RV_REMOVE_WATER"    // 去除水印
    const val SCENE_THEME_UNLOCK = "RV_THEME_UNLOCK"    // 解锁theme

    /**
     * Interstitial scene names; getSceneHint maps them to "int" and "out".
     */
    const val SCENE_ENTER_TEMPLATE = "IN_Enter_Template"    // 進入模板播放插屏广告
    const val SCENE_QUIT_TEMPLATE = "IN_Quit_Template"    // 退出模板播放插屏广告

    // ===== 广告状态码 =====
    const val STATUS_SHOWN = 1

    const val APP_ID = "YOUR_APP_ID"
    const val REWARD_TYPE = "reward"

    // 上次关闭广告的时间
    private var lastInterstitialTime: Long = 0

    // ===== 广告控制标志位 =====
    @JvmField
    var isRewardPending = false   // 是否正在展示激励视频

    // 广告展示必要参数 (设置关闭广告展示恢复 )
    private var interstitialPending = false    // 是否正在尝试展示插屏
    /**
     * Counts calls to showInterstitialWithCooldown refused because interstitialPending is set. The
     * second refusal clears the flag, so a pending state whose close callback never arrives stops
     * blocking after two calls.
     */
    private var interstitialSkipCount = 0      // 插屏连续跳过次数统计

    // 基础几秒后展示插屏广告（秒）
    @JvmField
    var interstitialIntervalSeconds = 20

    // 广告是否打开
    private var adOpen = false

    /**
     * Host activity stored by initAds. preloadInterstitial uses it, and showBannerInView and
     * showRewardAds fall back to it when given a null activity. It is held until initAds is called
     * again.
     */
    private var currentActivity: AppCompatActivity? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Shows an interstitial only if interstitialIntervalSeconds have passed since
     * lastInterstitialTime. It returns the SDK status, where 1 means shown and matches
     * STATUS_SHOWN, or 0 when refused before reaching the SDK. The cooldown is checked before
     * advEnable, so with ads off a call inside the cooldown still goes to onNoAd. Outside the
     * cooldown it sends a simulated close and completion and then runs onClosed. Unlike
     * showInterstitialWithCooldown, it ignores interstitialPending and mLastAdvCloseTime, and its
     * listener never changes adOpen.
     */
    @JvmOverloads
    @JvmStatic
    fun showInterstitial2(
        activity: Activity,
        scenes: String = "",
        onNoAd: ((String) -> Unit)? = null,
        onClosed: ((String) -> Unit)? = null
    ): Int {
        if (!canShowInterstitial()) {
            AnalyticsEvents.logAdError(scenes, 503, "inter")// 条件不满足，视为无广告
            onNoAd?.invoke(scenes)
            return 0
        }
        if (!AppInfoPrefs.advEnable) {
            adListener?.onAdClose(AdType.INTERSTITIAL, AdPlatform.TT)// 模拟关闭
            adListener?.onComplete(AdType.INTERSTITIAL, AdPlatform.TT)// 模拟完成
            onClosed?.invoke(scenes)
            return 0
        }
        // 验证是否是首次展示插屏广告
        AppPreferences.logFirstInterstitialShow()

        val status = QQSDKAds.instance().showInterstitial(activity, scenes,
            object : InterAdStateListener {
                override fun onOpen() {
                    adListener?.onAdShow(AdType.INTERSTITIAL, AdPlatform.TT)
                }

                override fun onClick() {
                    MmkvCounters.setCpClickCount(MmkvCounters.getCpClickCount() + 1)
                }

                override fun onPlayFailed(error: String) {
                }

                override fun onClose() {
                    // 关闭插屏记录时间
                    lastInterstitialTime = System.currentTimeMillis()
                    adListener?.onAdClose(AdType.INTERSTITIAL, AdPlatform.TT)
                    adListener?.onComplete(AdType.INTERSTITIAL, AdPlatform.TT)

                    // After a "backstage" or "Hot_start" ad closes, the next interstitial is
                    // loaded. This only happens if initAds has supplied currentActivity; otherwise
                    // preloadInterstitial does nothing.
                    if (scenes == "backstage" || scenes == "Hot_start") {
                        // 如果是后台回调，预加载下一个插屏
                        preloadInterstitial()
                    }
                    onClosed?.invoke(scenes)
                }
            })

        // Any status other than 1 is logged as error 302 and reported to onNoAd, and the same
        // status is still returned.
        if (status != 1){
            AnalyticsEvents.logAdError(scenes, 302, "inter")
            onNoAd?.invoke(scenes)
        }
        Logger.logInfo("ads", "showInterAd status = $status")

        return status
    }


    /* ============================================================
        激励广告展示
       ============================================================ */

    @JvmOverloads
    @JvmStatic
    fun showRewardVideo2(
        activity: Activity?,
        scenes: String,
        quiet: Boolean = false,
        onStatus: ((Int) -> Unit)? = null,
        onEnd: ((Int) -> Unit)? = null,
        onRewarded: ((Boolean) -> Unit)? = null
    ) {
        // 广告开关未开 → 直接走奖励逻辑
        if (!AppInfoPrefs.advEnable) {
            // With ads switched off, the reward is granted at once; the SDK is not called and
            // onStatus and onEnd never run.
            adListener?.onComplete(AdType.REWARD_VIDEO, TT)
            onRewarded?.invoke(true)
            return
        }

        // 第一次奖励广告
        AppPreferences.logFirstRewardShow()


        // rewarded records whether onUserRewarded fired. delivered lets onComplete and onClose
        // invoke onRewarded and the adListener report only once, whichever comes first. Example:
        // onUserRewarded, then onComplete, then onClose gives onRewarded(true) and onComplete from
        // onComplete; onClose then only updates adOpen, lastInterstitialTime and the watched
        // counter.
        var rewarded = false
        // Set once the result has been delivered, so completion and close report it only once.
        var delivered = false

        // The activity is passed as given, with no fallback to currentActivity, unlike
        // showRewardAds.
        val status = QQSDKAds.instance().showRewardVideo(
            activity, scenes,
            object : RewardVideoStateListener {
                override fun onOpen() {
                    setAdOpen(true)
                    adListener?.onAdShow(AdType.REWARD_VIDEO, TT)
                }

                override fun onUserRewarded(rewardType: String?) {
                    rewarded = true
                }

                override fun onClick() {
                    MmkvCounters.setRewardClickCount(MmkvCounters.getRewardClickCount() + 1)
                }

                override fun onPlayFailed(error: String) {}

                override fun onClose() {
                    setAdOpen(false)
                    // Closing a rewarded video also restarts the interstitial cooldown checked by
                    // canShowInterstitial.
                    lastInterstitialTime = System.currentTimeMillis()
                    if (!delivered) onRewarded?.invoke(rewarded)
                    // The watched counter rises on every close, including closes without a reward
                    // and closes after the result was already delivered.
                    MmkvCounters.setRewardWatchedCount(MmkvCounters.getRewardWatchedCount() + 1)

                    if (delivered) return
                    delivered = true
                    if (rewarded) {
                        adListener?.onComplete(AdType.REWARD_VIDEO, TT)
                    } else {
                        adListener?.onAdClose(AdType.REWARD_VIDEO, TT)
                    }
                }

                override fun onComplete(rewardType: String?) {
                    if (delivered) return
                    delivered = true
                    onRewarded?.invoke(rewarded)

                    if (rewarded) {
                        adListener?.onComplete(AdType.REWARD_VIDEO, TT)
                    } else {
                        adListener?.onAdClose(AdType.REWARD_VIDEO, TT)
                    }
                }

                fun resetRewardPending() {
                    isRewardPending = false
                }
            })
        // onStatus always receives the SDK status; quiet suppresses only the 302 error log and
        // onEnd.
        onStatus?.invoke(status)
        if (!quiet) {
            if (status != 1){
                AnalyticsEvents.logAdError(scenes, 302, "reward")
            }
            onEnd?.invoke(status)
        }
    }

    /**
     * Builds the forwarding listener once; later calls keep it, so one instance serves every show
     * call.
     */
    private fun ensureAdListener() {
        if (adListener == null) {
            createAdListener()
        }
    }

    /**
     * Ignores activity and returns isAdEnabled(), which always returns true.
     */
    @JvmStatic
    fun canShowRewardAd(activity: AppCompatActivity?): Boolean {
        return isAdEnabled()
    }

    /**
     * Loads only when ads are enabled and initAds has stored an activity; otherwise it returns
     * without loading.
     */
    @JvmStatic
    fun preloadInterstitial() {
        // 广告开关未开 → 不预加载
        if (!AppInfoPrefs.advEnable) return

        currentActivity?.let {
            QQSDKAds.instance().loadInterstitial(it)
        }
    }

    /**
     * Example with 20 s: a close at 100000 ms and a call at 115000 ms gives 15000 < 20000, so
     * false; at 120000 ms it turns true. lastInterstitialTime starts at 0, so the first call
     * passes.
     */
    @JvmStatic
    fun canShowInterstitial(): Boolean {
        // 当前时间 - 上次显示时间 >= 配置的最小间隔（秒 → 毫秒）
        return System.currentTimeMillis() - lastInterstitialTime >=
                interstitialIntervalSeconds * 1000L
    }


    /**
     * Maps a scene id to a hint key, e.g. SCENE_TOOL_LIGHT gives "hint_1". SCENE_THEME_UNLOCK,
     * SCENE_BEST_WEEK and any unknown or empty scene all fall back to "pic".
     */
    @JvmStatic
    fun getSceneHint(adScenes: String): String {
        return when (adScenes) {
            SCENE_GIFT -> "hint_3"
            SCENE_DOUBLE_GIFT -> "hint_3_double"
            SCENE_TOOL_BRUSH -> "tool_brush"
            SCENE_TOOL_DOWN -> "hint_2"
            SCENE_TOOL_LIGHT -> "hint_1"
            SCENE_REMOVE_WATER -> "watermark"
            SCENE_QUIT_TEMPLATE -> "out"
            SCENE_ENTER_TEMPLATE -> "int"
            SCENE_THEME_UNLOCK -> "pic"
            else -> "pic"
        }
    }

    @JvmStatic
    fun clearGlobalListener() {
        globalListener = null
    }

    /**
     * Same as clearGlobalListener, but not exposed as a JVM static.
     */
    fun resetGlobalListener() {
        clearGlobalListener()
    }

    /* ============================================================
       全局回调管理
       ============================================================ */
    @JvmStatic
    fun setGlobalListener(listener: AdCallback?) {
        // A null argument leaves the current globalListener in place; only clearGlobalListener
        // removes it. The forwarding listener is created either way.
        listener?.let { globalListener = it }
        ensureAdListener()
    }

    // 默认监听器，转发给全局回调
    private fun createAdListener() {
        // globalListener is read when each event fires, so replacing it also redirects reports
        // from ads already on screen. onAdError and onAdRequest are not forwarded.
        adListener = object : AdEventListener {
            override fun onAdLoadSuccess(adType: AdType, adPlatform: AdPlatform) {
                globalListener?.onAdLoadSuccess(adType, adPlatform)
            }

            override fun onAdShow(adType: AdType, adPlatform: AdPlatform) {
                globalListener?.onAdShow(adType, adPlatform)
            }

            override fun onAdError(adType: AdType, msg: String) {
            }

            override fun onComplete(adType: AdType, adPlatform: AdPlatform) {
                globalListener?.onComplete(adType, adPlatform)
            }

            override fun onAdClose(adType: AdType, adPlatform: AdPlatform) {
                globalListener?.onAdClose(adType, adPlatform)
            }

            override fun onAdRequest(adType: AdType) {
            }
        }
    }

    /* ============================================================
         初始化广告管理器
        ============================================================ */
    @JvmStatic
    fun initAds(activity: AppCompatActivity) {
        // Must run before preloadInterstitial or any currentActivity fallback can work. Calling it
        // again replaces the activity but keeps the existing adListener.
        currentActivity = activity
        ensureAdListener()
    }

    /* ============================================================
       Banner 展示
       ============================================================ */
    @JvmStatic
    fun showBannerAd(activity: Activity?, layout: FrameLayout?) {
        // 广告开关未开 → 直接返回不展示
        if (!AppInfoPrefs.advEnable) return

        // No listener is passed, so banner events here reach neither adListener nor the caller.
        // Unlike showBannerInView, subscription state is not checked.
        QQSDKAds.instance().showBanner(activity, layout, null)
    }

    /* ============================================================
       Banner 控制
       ============================================================ */
    fun hideBanner2() {
        // 广告开关未开 → 直接返回不展示
        if (!AppInfoPrefs.advEnable) return

        QQSDKAds.instance().hideBanner()
    }

    @JvmStatic
    fun hideBannerStatic() {
        hideBanner2()
    }

    /**
     * True between onOpen and onClose of ads shown by showRewardVideo2,
     * showInterstitialWithCooldown or showRewardAds.
     */
    fun isAdOpen(): Boolean {
        return adOpen
    }

    fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * Requires both the general ad switch and otherBannerEnable.
     */
    fun isRewardAvailable(): Boolean {
        return AppInfoPrefs.advEnable && AppInfoPrefs.otherBannerEnable
    }

    fun setAdOpen(isOpen:Boolean) {
        adOpen = isOpen
    }

    /**
     * Shows a banner in mView only when ads are enabled and isSubStatusActive() returns false. A
     * null activity falls back to currentActivity. Only the SDK's impression callback reaches the
     * caller, through onImpression; load, click and failure are ignored.
     */
    fun showBannerInView(mView: ViewGroup, activity: Activity?,
                         onImpression: (() -> Unit)? = null) {
        // 广告开关未开 → 不展示Banner
        if (!AppInfoPrefs.advEnable) return

        // 订阅状态下不显示广告
        if (!AppInfoPrefs.isSubStatusActive()) {
            QQSDKAds.instance().showBanner(activity ?: currentActivity, mView,
                object : BannerAdStateListener {
                    override fun onImpression() {
                        onImpression?.invoke()
                    }
                    override fun onLoaded() {

                    }

                    override fun onClick() {}
                    override fun onFailed(p0: String) {}
                })
        }
    }

    /**
     * Three checks can refuse the request, and each refusal logs error 503 and calls onClosed
     * rather than onNoAd. The checks are: ads switched off, fewer than 20 s since
     * mLastAdvCloseTime, or an interstitial still pending. Because abs is used, a close time in
     * the future also counts as inside the cooldown.
     */
    fun showInterstitialWithCooldown(scenes: String, activity: Activity?,
                                     onNoAd: ((String) -> Unit)? = null,
                                     onClosed: ((String) -> Unit)? = null) {
        // 广告开关未开 → 直接 onClose 回调 也统计埋点
        if (!AppInfoPrefs.advEnable) {
            AnalyticsEvents.logAdError(scenes, 503, "inter")
            onClosed?.invoke(scenes)
            return
        }

        // 广告展示CD
        if (abs(System.currentTimeMillis() - AdvShowRuleManager.mLastAdvCloseTime) < 20 * 1000) {
            AnalyticsEvents.logAdError(scenes, 503, "inter")
            onClosed?.invoke(scenes)
            return
        }

        // Example with an ad pending: the first call raises the count to 1 and is refused. The
        // second call reaches 2, clears both the count and the flag, and is still refused. The
        // third call can show.
        if (interstitialPending) {
            interstitialSkipCount++
            if (interstitialSkipCount >= 2) {
                interstitialSkipCount = 0
                interstitialPending = false
            }
            AnalyticsEvents.logAdError(scenes, 503, "inter")
            onClosed?.invoke(scenes)
            return
        }

        // Set before the SDK call; cleared by InterstitialStateListener.onClose or by the failure
        // branch below.
        interstitialPending = true
        // 验证是否是首次展示插屏广告
        AppPreferences.logFirstInterstitialShow()

        val status = QQSDKAds.instance().showInterstitial(activity, scenes,
            InterstitialStateListener(scenes, onClosed)
        )
        NoOpLogger.debug("tag_sdk_info_ad", "$scenes showInterstitialAds onStatusCallback status = $status")

        if (status != 1) {
            AnalyticsEvents.logAdError(scenes, 302, "inter")
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showInterstitialAds onNoAdv")

            // A non-shown status releases the pending state at once, so the next call is not
            // refused; this is the only path that calls onNoAd.
            interstitialPending = false
            interstitialSkipCount = 0
            onNoAd?.invoke(scenes)
        }
    }

    /**
     * Rewarded-video path through RewardAdStateListener. The reward flag lives in a Ref.BooleanRef
     * because the listener is a separate class, not a closure over a local var. With ads off,
     * onRewarded(true) runs and onStatus and onEnd do not. quiet works as in showRewardVideo2.
     */
    fun showRewardAds(
        scenes: String,
        activity: Activity? = null,
        quiet: Boolean = false,
        onStatus: ((Int) -> Unit)? = null,
        onEnd: ((Int) -> Unit)? = null,
        onRewarded: ((Boolean) -> Unit)? = null
    ) {
        NoOpLogger.debug("tag_sdk_info_ad", "showRewardAds scenes = $scenes start")

        // 广告开关未开 → onRewarded 设置对应状态
        if (!AppInfoPrefs.advEnable) {
            onRewarded?.invoke(true)
            return
        }

        // 显示激励视频
        val rewarded = Ref.BooleanRef()
        val status = QQSDKAds.instance().showRewardVideo(
            activity ?: currentActivity, scenes,
            RewardAdStateListener(scenes, rewarded, onRewarded)
        )

        onStatus?.invoke(status)
        NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onStatusCallback status = $status")

        if (!quiet) {
            if (status != 1) {
                AnalyticsEvents.logAdError(scenes, 302, "reward")
            }
            onEnd?.invoke(status)
        }
    }

    // 插屏广告状态监听器
    private class InterstitialStateListener(
        private val scenes: String,
        private val onClosed: ((String) -> Unit)?
    ) : InterAdStateListener {
        override fun onOpen() {
            setAdOpen(true)
            adListener?.onAdShow(AdType.INTERSTITIAL, TT)
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showInterstitialAds onOpen")
        }

        override fun onClick() {
            MmkvCounters.setCpClickCount(MmkvCounters.getCpClickCount() + 1)
        }

        override fun onPlayFailed(error: String) {
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showInterstitialAds onPlayFailed error = $error")
        }

        /**
         * Resets the skip count and pending flag and stamps both lastInterstitialTime and
         * mLastAdvCloseTime, so both cooldowns restart. onClosed runs before the preload for
         * "Hot_start" and "backstage".
         */
        override fun onClose() {
            interstitialSkipCount = 0
            setAdOpen(false)
            interstitialPending = false
            // 关闭插屏记录时间
            lastInterstitialTime = System.currentTimeMillis()
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showInterstitialAds onClose completeFun")
            adListener?.onAdClose(AdType.INTERSTITIAL, TT)
            adListener?.onComplete(AdType.INTERSTITIAL, TT)

            AdvShowRuleManager.mLastAdvCloseTime = System.currentTimeMillis()

            onClosed?.invoke(scenes)

            if (scenes == "Hot_start" || scenes == "backstage") {
                // 如果是后台回调，预加载下一个插屏
                preloadInterstitial()
            }
        }
    }

    // 激励广告状态监听器
    private class RewardAdStateListener(
        private val scenes: String,
        private val rewarded: Ref.BooleanRef,
        private val onRewarded: ((Boolean) -> Unit)?
    ) : RewardVideoStateListener {
        override fun onOpen() {
            setAdOpen(true)
            adListener?.onAdShow(AdType.REWARD_VIDEO, TT)
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onOpen")
        }

        override fun onClick() {
            MmkvCounters.setRewardClickCount(MmkvCounters.getRewardClickCount() + 1)
        }
        /**
         * Only sets the shared flag; onClose reads it to decide the outcome.
         */
        override fun onUserRewarded(rewardType: String?) {
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onUserRewarded")
            rewarded.element = true
        }

        override fun onPlayFailed(error: String) {
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onPlayFailed error = $error")
        }

        /**
         * Only logs; here the result is delivered from onClose, whereas showRewardVideo2 can
         * deliver it from onComplete.
         */
        override fun onComplete(rewardType: String?) {
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onComplete")
        }

        /**
         * Stamps both close times, restarting the interstitial cooldowns just as an interstitial
         * close does.
         */
        override fun onClose() {
            setAdOpen(false)
            NoOpLogger.debug("tag_sdk_info_ad", "$scenes showRewardAds onClose")

            lastInterstitialTime = System.currentTimeMillis()

            AdvShowRuleManager.mLastAdvCloseTime = System.currentTimeMillis()

            if (rewarded.element) {
                // The counting runs on a new IO coroutine. The adListener report and onRewarded
                // below run right away on the callback thread and do not wait for the counts to be
                // stored.
                CoroutineScope(Dispatchers.IO).launch {
                    val channel = DataStoreManager.getString(PrefKeys.channelKey())
                    // The reward count is raised and emitted only when the stored channel equals
                    // ConfigHolder.slotB, and it is capped at 10. A stored 9 becomes 10 and is
                    // emitted; at 10 nothing is written or emitted.
                    if (channel == ConfigHolder.slotB) {
                        val key = PrefKeys.rewardCountKey()
                        val currentCount = DataStoreManager.getInt(key, 0)

                        if (currentCount < 10) {
                            val newCount = currentCount + 1
                            DataStoreManager.putInt(key, newCount)
                            AppProvider.getApp().getCountFlow().emit(newCount)
                        }
                    }
                    // 广告播放完成后统计,只记录5次
                    AppInfoPrefs.watchRewardTimes = AppInfoPrefs.watchRewardTimes + 1
                    // watchRewardTimes rises on every rewarded close without limit. Only the
                    // values 1 to 5 log reward_1 to reward_5; from the sixth close on, nothing is
                    // logged.
                    if (AppInfoPrefs.watchRewardTimes <= 5) {
                        when (AppInfoPrefs.watchRewardTimes) {
                            1 -> {
                                // 广告播放完成后统计 TT RV 1
                                AnalyticsEvents.logCustomEvent2("reward_1")
                            }
                            2 -> {
                                // 广告播放完成后统计 TT RV 2
                                AnalyticsEvents.logCustomEvent2("reward_2")
                            }
                            3 -> {
                                // 广告播放完成后统计 TT RV 3
                                AnalyticsEvents.logCustomEvent2("reward_3")
                            }
                            4 -> {
                                AnalyticsEvents.logCustomEvent2("reward_4")
                            }
                            5 -> {
                                AnalyticsEvents.logCustomEvent2("reward_5")
                            }
                            else -> {
                            }
                        }
                    }
                }

                adListener?.onComplete(AdType.REWARD_VIDEO, TT)
            } else {
                adListener?.onAdClose(AdType.REWARD_VIDEO, TT)
            }

            // 使用统一的回调处理所有状态更新
            onRewarded?.invoke(rewarded.element)
        }
    }
}
