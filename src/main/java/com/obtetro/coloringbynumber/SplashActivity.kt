/*
 * Runs the launch screen: it asks for consent once, then sets up analytics, attribution and ads,
 * may play a splash ad, and finally opens TemplateActivity or a widget configuration page.
 * onCreate sizes views after layout, starts view-model requests and hands over to initView, which
 * chooses between the consent popup, SDK setup, the splash ad or direct navigation. Apart from
 * refusing consent, the flows end in startNextActivity. It is reached from ad callbacks, from a
 * two-second delay on the first consented launch, or from message 312 on mHandler. The companion
 * flag isSplashAdvClose lets onResume navigate after an ad has closed.
 */
package com.obtetro.coloringbynumber

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.base.module.tools.model_base.tools.ActivityManager2
import com.base.module.tools.model_base.tools.ScreenTools
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivitySplashEmptyBinding
import com.google.gson.Gson
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.bean.AttributionBean
import com.obtetro.coloringbynumber.repository.ServerDataManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.SystemBarHelper
import com.obtetro.coloringbynumber.vm.AuthenticateViewModel
import com.obtetro.coloringbynumber.white.pkg.PermissionListener
import com.obtetro.coloringbynumber.white.pkg.PermissionPopup
import com.obtetro.coloringbynumber.widget.activity.ActivityWidgetConfig
import com.qq.ads.R
import com.qq.control.Interface.InitAdsResult
import com.qq.control.Interface.SplashAdListener
import com.qq.control.Interface.initAttributionResult
import com.qq.control.QQSDKAds
import com.qq.control.QQSDKInit
import com.qq.control.adsmanager.AdsManager
import com.tencent.bugly.crashreport.CrashReport
import com.obtetro.coloringbynumber.net.ApiUrls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    private var mBinding: ActivitySplashEmptyBinding? = null

    /**
     * Set only when consent is given on this screen. The first consented launch then skips the
     * splash ad and waits two seconds instead. initAdsSuccess clears the flag after one use.
     */
    private var isFirstIntoApp: Boolean = false

    private var mPermissionPop: PermissionPopup? = null

    private val mAuthenticateViewModel: AuthenticateViewModel by viewModels()

    /**
     * Width-to-height ratio used to fit gfBgCenter into the space left in fl; see the first layout
     * listener in onCreate.
     */
    private val imgScale: Float = 0.5077665f
    /**
     * Fallback splash container size in pixels, replaced by the measured size of flSplash1 after
     * layout. showSplashAd passes whatever value is current.
     */
    private var mSplashAdW: Int = 1080
    private var mSplashAdH: Int = 1920

    /**
     * Read from the intent's widgetSource extra. Null or empty means a normal launch; any other
     * value lets startNextActivity open the widget configuration page.
     */
    private var mWidgetSource: String? = null

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            handleAppMessage(msg)
        }
    }

    /**
     * Only code 312 is handled. It is posted after a splash ad impression and removed when the ad
     * closes or onResume navigates.
     */
    private fun handleAppMessage(msg: Message) {
        when (msg.what) {
            312 -> {
                startNextActivity()
            }

        }
    }

    /**
     * Reached once ad setup finishes or is skipped. On the first consented launch it logs, starts
     * the progress bar and navigates after 2000 ms instead of loading an ad.
     */
    private fun initAdsSuccess() {
        if (isFirstIntoApp) {
            isFirstIntoApp = false
            AnalyticsEvents.logSplashLocation2("coldstart")
            AnalyticsEvents.logAdError("coldstart", 504, "splash")
            mBinding?.pb?.startLoading()
            mHandler.postDelayed({
                startNextActivity()
            }, 2000)
        } else {
            showSplashAd()
        }
    }

    /**
     * Builds the popup only once. Agreeing stores the choice, starts crash reporting and SDK
     * setup, then continues through sdkInit; exiting dismisses the popup and closes the screen.
     */
    private fun initPermission() {
        if (mPermissionPop == null) {
            mPermissionPop = PermissionPopup(this, object : PermissionListener {
                override fun onAgree() {
                    try {
                        // Set before sdkInit so initAdsSuccess later sees the first-launch case.
                        isFirstIntoApp = true
                        AppPreferences.setAgreePermission(true)
                        CrashReport.setServerUrl(ApiUrls.SERVER_BASE)
                        CrashReport.initCrashReport(
                            this@SplashActivity,
                            "YOUR_BUGLY_APP_ID",
                            false
                        )
                        // Runs before sdkInit, which then calls initAnalytics, initAttribution and
                        // initAds on the same instance.
                        QQSDKInit.instance().init(this@SplashActivity)
                        sdkInit()
                        mPermissionPop?.dismiss()
                    } catch (e: Exception) {
                        Logger.logInfo("PPP", "e = " + e.message)
                    }

                }

                override fun onExit() {
                    mPermissionPop?.dismiss()
                    finish()
                }
            })
        }
        // Posting to fl shows the popup on a later UI pass. A finishing or destroyed activity
        // skips it.
        if (!isFinishing && !isDestroyed) {
            mBinding?.fl?.post {
                mPermissionPop?.showAtLocation(mBinding?.fl, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    /**
     * Without stored consent, shows the popup. With consent but ads not yet initialised in this
     * process, runs sdkInit. Otherwise it shows the splash ad only while TemplateActivity is
     * absent, and navigates at once if it is present.
     */
    private fun initView() {

        if (AppPreferences.isAgreePermission()) {
            if (!ZApp.isAdsInitialized) {
                sdkInit()
            } else {
                if (!ActivityManager2.getInstance()
                        .containsActivity(
                            TemplateActivity::class.qualifiedName
                        )
                ) {

                    showSplashAd()
                } else {
                    startNextActivity()
                }
            }
        } else {
            initPermission()

        }

    }


    /**
     * Chains setup in order: analytics, then attribution, then ads inside the attribution
     * callback. The attribution result picks the value for setIsPermissionEnable. Ad setup runs
     * only when advEnable is set; either way initAdsSuccess follows.
     */
    private fun sdkInit() {

        Logger.logInfo("ads", "广告初始化")
        QQSDKInit.instance().initAnalytics()
        QQSDKInit.instance().initAttribution(this@SplashActivity, object : initAttributionResult {
            override fun initResult(attribution: String?) {
                Logger.logInfo("ads", "vivo = $attribution")
                // A null attribution becomes an empty string, which Gson turns into null, so
                // attributionBean may be null.
                val attributionBean = Gson().fromJson(attribution ?: "", AttributionBean::class.java)

                // Only an att_network of exactly "organic" uses queryAllPackages. Any other value,
                // or a null bean, uses queryAllPackagesOther.
                if (attributionBean?.att_network == "organic") {
                    AdsManager.instance().setIsPermissionEnable(AppInfoPrefs.queryAllPackages)
                }else{
                    AdsManager.instance().setIsPermissionEnable(AppInfoPrefs.queryAllPackagesOther)
                }

                // Runs the rest on the main thread in this activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {

                    if (AppInfoPrefs.advEnable) {
                        QQSDKInit.instance().initAds(this@SplashActivity, object : InitAdsResult {
                            override fun initAdResult(initResult: Boolean) {
                                // Set whatever initResult reports. A failed ad init therefore
                                // still counts as done, and later launches in this process go to
                                // showSplashAd.
                                ZApp.isAdsInitialized = true
                                Logger.logInfo("ads", "广告初始化成功")
                                lifecycleScope.launch(Dispatchers.Main) {
                                    initAdsSuccess()
                                }
                            }

                            override fun onNetworkInitSuccess(p0: Int) {
                            }
                        })
                    } else {
                        ZApp.isAdsInitialized = true
                        initAdsSuccess()
                    }

                }


            }

            // Failure reuses the success path with a null attribution, so ad setup still proceeds.
            override fun initFailed(p0: String?) {
                initResult(null)
            }

        })

    }

    /**
     * Loads and shows a splash ad in flSplash1 at the last measured size. With ads disabled or no
     * container, it logs and navigates at once. A load or play failure navigates too, as does
     * closing the ad.
     */
    private fun showSplashAd() {
        AnalyticsEvents.logSplashLocation2("coldstart")
        if (!AppInfoPrefs.advEnable) {
            AnalyticsEvents.logAdError("coldstart", 508, "splash")
            startNextActivity()
            return
        }
        mBinding?.pb?.startLoading()
        mBinding?.flSplash1?.let {
            QQSDKAds.instance().setSplashContainerSize(mSplashAdW, mSplashAdH)
            QQSDKAds.instance().loadAndShowSplash(this@SplashActivity, "", it,
                5,
                object : SplashAdListener {
                    override fun onLoadFailed(p0: String?) {
                        AnalyticsEvents.logAdError("coldstart", 302, "splash")
                        startNextActivity()
                    }

                    override fun onPlayFailed(p0: String?) {
                        startNextActivity()
                    }

                    override fun onAdLoad() {

                    }

                    override fun onImpression() {
                        // After the impression, message 312 forces navigation 11 seconds later
                        // even if onClose is never called. The bar moves to 85.
                        mHandler.sendEmptyMessageDelayed(312, 11000)
                        mBinding?.pb?.updateProgress(85)
                    }

                    override fun onClick() {

                    }

                    override fun onClose() {
                        // Stored in the companion so onResume can still navigate. The pending 312
                        // message is removed so it cannot trigger navigation a second time.
                        isSplashAdvClose = true
                        mHandler.removeMessages(312)
                        startNextActivity()
                    }
                })
        } ?: run {
            AnalyticsEvents.logAdError("coldstart", 302, "splash")
            startNextActivity()
        }


    }


    /**
     * Fills the progress bar, then opens TemplateActivity if it is absent. Otherwise, for a widget
     * launch, it opens the configuration page unless one already exists. In the remaining cases it
     * just finishes this screen.
     */
    private fun startNextActivity() {
        mBinding?.pb?.updateProgress(100)
        if (!ActivityManager2.getInstance()
                .containsActivity(
                    TemplateActivity::class.qualifiedName
                )
        ) {

            Logger.logInfo(TAG, "TemplateActivity Start")
            TemplateActivity.start(this, mWidgetSource)

        } else {
            if (!mWidgetSource.isNullOrEmpty()) {

                if (!ActivityManager2.getInstance()
                        .containsActivity(
                            ActivityWidgetConfig::class.qualifiedName
                        )
                ) {
                    //如果没有该实例，则跳转到具体的配置页面
                    Logger.logInfo(TAG, "WidgetActivity Start")
                    startWidgetActivity()
                } else {
                    Logger.logInfo(TAG, "finish.1 source = $mWidgetSource")
                    finish()
                }
            } else {
                //这种要finish()
                Logger.logInfo(TAG, "finish.2 source = $mWidgetSource")
                finish()
            }
        }

    }

    private fun startWidgetActivity() {
        // Only the "lucky" source passes the extra argument 5; every other source uses the default
        // start.
        if (mWidgetSource == "lucky") {
            ActivityWidgetConfig.start(
                this,
                5
            )
        } else {
            ActivityWidgetConfig.start(
                this
            )
        }
        // Fade transition applied right after starting the page, before this screen finishes.
        overridePendingTransition(
            R.anim.alpha_in,
            com.paint.number.draw.wallpaper.R.anim.alpha_out
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTools.initInsets(this@SplashActivity)
        SystemBarHelper.hideSystemBars(this)
        mBinding = ActivitySplashEmptyBinding.inflate(layoutInflater)
        setContentView(mBinding?.root)
        // Read before initView runs, since startNextActivity depends on it.
        mWidgetSource = intent?.getStringExtra("widgetSource")

        // One-shot listener that fits gfBgCenter into fl's height minus 140 dp while keeping
        // imgScale. Example: a 2000 px tall fl at 3x density leaves 2000 - 420 = 1580. Then 1580 ×
        // 0.5077665 ≈ 802, which fits a 1080 px width, so the view becomes 802 × 1580.
        mBinding?.fl?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val screenW = mBinding?.fl?.width ?: 0
                val fl = mBinding?.fl?.height ?: 0
                val flHeight = fl - DensityUtils.dpToPx(140f)
                if (flHeight > 0 && screenW > 0) {
                    if ((flHeight * imgScale) <= screenW) {
                        mBinding?.gfBgCenter?.let { view ->
                            val params: ConstraintLayout.LayoutParams =
                                view.layoutParams as ConstraintLayout.LayoutParams
                            params.width = (flHeight * imgScale).toInt()
                            params.height = flHeight.toInt()
                            view.layoutParams = params
                        }

                    } else {
                        // Too wide for the screen, so width is pinned instead. With screenW 600
                        // and 1580 available, height becomes 600 / 0.5077665 ≈ 1181.
                        mBinding?.gfBgCenter?.let { view ->
                            val params: ConstraintLayout.LayoutParams =
                                view.layoutParams as ConstraintLayout.LayoutParams
                            params.width = screenW
                            params.height = (screenW / imgScale).toInt()
                            view.layoutParams = params
                        }

                    }
                }
                // Removed after the first call, even when sizes were zero, so no later layout
                // resizes the view again.
                mBinding?.fl?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        // Captures the container size once. An ad requested before this runs uses the 1080 × 1920
        // defaults.
        mBinding?.flSplash1?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mSplashAdW = mBinding?.flSplash1?.width ?: 1080
                mSplashAdH = mBinding?.flSplash1?.height ?: 1920
                mBinding?.flSplash1?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        mAuthenticateViewModel.requestCloudControl()
        mAuthenticateViewModel.requestRewardNumbersTest()
        mAuthenticateViewModel.requestAdTimeTest()

        // A zero timestamp triggers loading of the bundled initial data.
        if (GameConfig.latestTimestamp == 0L) {
            ServerDataManager.loadAssetsInitData()
        }

        // Stores the first-launch time once; later launches keep the original value.
        if (AppInfoPrefs.userCreativeTime == 0L) {
            AppInfoPrefs.userCreativeTime = System.currentTimeMillis()
        }

        // Starts the navigation flow after both layout listeners are registered.
        initView()


    }


    override fun onResume() {

        super.onResume()
        SystemBarHelper.hideSystemBars(this)

        // If the splash ad has closed and TemplateActivity is still absent, drops the pending 312
        // message and navigates now.
        if (isSplashAdvClose) {
            if (!ActivityManager2.getInstance()
                    .containsActivity(
                        TemplateActivity::class.qualifiedName
                    )
            ) {
                mHandler.removeMessages(312)
                startNextActivity()
            }
        }

    }

    /**
     * Bars are hidden again on every focus gain, in addition to onCreate and onResume.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            SystemBarHelper.hideSystemBars(this)
        }
    }

    companion object {

        private const val TAG: String = "SplashActivity"

        /**
         * Process-wide: once onClose sets it, it stays true for later instances and their onResume
         * checks.
         */
        var isSplashAdvClose: Boolean = false

        // True until the home screen has opened once in this process.
        var isColdStart: Boolean = true
    }


}
