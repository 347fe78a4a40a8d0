/*
 * Shows the finished artwork after coloring and handles saving, sharing, setting a wallpaper or
 * widget, social actions, restart or delete, and removing the watermark through a reward ad.
 * initView binds the views and picks one of two layouts from the "fromUserWork" argument. initData
 * then lets the subclass read its intent data, fills in a missing SVG size, and toggles the
 * social, wallpaper, voice and widget-hint sections. initSharePathView parses the SVG, or
 * downloads it first, on an IO thread and hands the result to SharePathView on the main thread.
 * Save and share taps record a shareAction, ask for storage permission, write the JPG if it is
 * missing, and either share it or turn the image into an MP4 before handleShareAction picks the
 * share target.
 */
package com.obtetro.coloringbynumber.fragment

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.base.module.tools.model_base.tools.observeLifecycle
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.google.android.material.snackbar.Snackbar
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.BaseActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.SocialCommentViewHolder
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.jsonBean.CommentBean
import com.obtetro.coloringbynumber.net.ApiService
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.svg.SvgBlock
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.CallbackRelay
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.DebugConfig
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.FileUtils
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.MarketUtils
import com.obtetro.coloringbynumber.tools.MediaScanHelper
import com.obtetro.coloringbynumber.tools.ShareUtils2
import com.obtetro.coloringbynumber.tools.SocialPrefs
import com.obtetro.coloringbynumber.tools.StorageUtil
import com.obtetro.coloringbynumber.tools.SvgParser
import com.obtetro.coloringbynumber.tools.SvgUtils
import com.obtetro.coloringbynumber.view.LoadProgressDialogFg
import com.obtetro.coloringbynumber.view.SharePathView
import com.obtetro.coloringbynumber.view.SharePopup
import com.obtetro.coloringbynumber.view.VideoSaveProgressPopup
import com.paint.number.draw.wallpaper.R
import com.zhpan.bannerview.BannerViewPager

import app.popup.WidgetHintPopupWindow
import listener.ShareListener

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import com.permissionx.guolindev.PermissionX as PermissionHelper

import java.io.File
import java.io.InputStream

/**
 * 分享预览页
 */
abstract class ShareFragment : BaseFragment(), View.OnClickListener {

    /**
     * Media-type codes passed to saveVideoImgAndShare and handleShareAction: ALL makes sure both
     * the JPG and the MP4 exist, IMG uses only the JPG, and VIDEO uses the MP4.
     */
    companion object {
        private const val SAVE_TYPE_ALL = 0
        private const val SAVE_TYPE_IMG = 1
        private const val SAVE_TYPE_VIDEO = 2
    }

    /**
     * Read only by initData, to choose the widget-hint delay; the fromUserWork field that drives
     * the layout is separate and comes from the arguments.
     */
    protected var isFromUserWork = false
    var listener: ShareListener? = null   // 分享监听
    /**
     * The join-comment tap forwards this to the listener only when it is non-empty; otherwise the
     * tap does nothing after its tracking events.
     */
    private var joinCommentUrl: String? = null   // 评论区地址

    /**
     * File stem shared by the cached SVG, the exported "<name>.jpg" and the exported "<name>.mp4".
     */
    var templateName: String? = null // 图片名称
    /**
     * ShareV1Fragment reads the SVG size by this id, turned into a string, when svgWidth is still
     * 0.
     */
    var templateId = 0L
    /**
     * A value of 0 means the size is unknown, and initData then reads it from the SVG file;
     * together with svgHeight it sets the preview aspect in initSharePathView.
     */
    var svgWidth = 0
    var svgHeight = 0
    /**
     * Read from the "theDayFinishNum" argument; a positive value shows the highlighted
     * daily-progress tip, and 0 hides it and moves the lower panel up.
     */
    private var theDayFinishNum = 0   // 今日完成成就

    /**
     * Story and theme modes hide the like, comment and clock-in rows in release builds; story mode
     * also shows the voice buttons.
     */
    var isStory = false // 是否为故事模式
    var isTheme = false // 主题模式

    private var mRlClockIn: LinearLayout? = null
    private var mRlWallpaper: LinearLayout? = null
    private var mRlWidget: LinearLayout? = null// 设置widget布局
    internal var mScrollView: ScrollView? = null
    private var mRemoveWater: ImageView?= null
    private var mRootView: ConstraintLayout? = null
    private var mSharePop: SharePopup? = null

    private var mRlPathView: ConstraintLayout?= null
    private var mSharePathView: SharePathView? = null   // 图形预览
    private var mLightView: ImageView? = null
    private var mIvLike: ImageView?= null
    private var mBtnJoinComment: TextView? = null

    private var mCommentBanner: BannerViewPager<CommentBean, SocialCommentViewHolder>? = null // 评论banner
    private var mFlBanner: FrameLayout? = null

    private var mIvClose: ImageView? = null      // 关闭图片
    private var mPopRestart: RelativeLayout? = null
    private var mPopDelete: RelativeLayout? = null

    private var mLottieEditFinish: LottieAnimationView? = null  // 编辑完成的加载动画

    /**
     * Stays null until ensureReadFileStateView inflates the ViewStub, so every access goes through
     * a safe call.
     */
    private var mClReadFileState: ConstraintLayout? = null  // 读取文件权限说明布局

    private var loadProgressDialogFg: LoadProgressDialogFg? = null    // 发现模板加载中

    private var permissionSnackBar: Snackbar? = null   // 权限提示条

    /**
     * Created lazily by showSaveVideoProgressPop and then used by scanFile.
     */
    private var singleMediaScanner: MediaScanHelper? = null  //视频保存后扫描到媒体库使用
    private var saveProgressPopupWindow: VideoSaveProgressPopup? = null

    private var mRemoveWaterMarkPopupWindow: PopupWindow? = null  // 去除水印窗口
    /**
     * Which button started the current save: 1 save, 2 system share, 3 the short-video app share;
     * only the value 3 changes the routing in handleShareAction.
     */
    private var shareAction = 0
    /**
     * SVG加载的订阅
     */
    private var mLoadSvgDisposable: Disposable? = null

    /**
     * Built on first access because it needs requireContext(); dismiss() checks showWidgetTips
     * first, so it never builds the popup just to close it.
     */
    private val mPopupWidgetHint: WidgetHintPopupWindow by lazy {
        WidgetHintPopupWindow(requireContext())
    }

    //防止连续点击
    private var clickTime: Long = 0

    // 初始化完成回调
    private var mInitFinishCallBack: (() -> Unit)? = null

    /**
     * Taken from the "fromUserWork" argument in initView; it picks the layout and makes the
     * share_next_tv and tvShareVideo taps share instead of going on.
     */
    private var fromUserWork = false
    /**
     * Set only when the widget hint has actually been shown, and cleared by dismiss().
     */
    private var showWidgetTips = false

    /**
     * 是否显示过滚动提示
     */
    internal var hasShownScrollGuide = false

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that constructs
     * the fragment.
     */
    internal val handler = Handler()

    override fun needLazyInit(): Boolean {
        return false
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_share
    }

    override fun scrollToTop() {}

    /**
     * Binds the views and wires clicks; the user-work branch and the fresh-finish branch show
     * different button sets, and both end by registering the same common click targets.
     */
    override fun initView() {
        mBtnJoinComment = contentView.findViewById(R.id.join_comment)
        mRlWallpaper = contentView.findViewById(R.id.rl_set_wallpaper)
        mRemoveWater = contentView.findViewById(R.id.iv_watermark)
        mRootView = contentView.findViewById(R.id.rl_view)
        mRlClockIn = contentView.findViewById(R.id.rl_social)

        mRlPathView = contentView.findViewById(R.id.rl_path)
        mSharePathView = contentView.findViewById(R.id.share_path_view)
        mCommentBanner = contentView.findViewById(R.id.banner_comment)
        mLightView = contentView.findViewById(R.id.iv_light)
        mIvLike = contentView.findViewById(R.id.iv_like)
        mScrollView = contentView.findViewById(R.id.sv)
        mRlWidget = contentView.findViewById(R.id.rl_set_widget)
        mRlWidget?.setOnClickListener(this)
        mFlBanner = contentView.findViewById(R.id.flBanner)

        //绑定待加载完成后的图片
        contentView.findViewById<View>(R.id.iv_play).setOnClickListener(this)

        // Pivots at the view's centre and turns from 0 to 360 degrees every 5.5 s at a constant
        // speed, repeating without end.
        val mLightViewRotate = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        mLightViewRotate.interpolator = LinearInterpolator() // 匀速
        mLightViewRotate.duration = 5500 // 设置动画持续周期
        mLightViewRotate.repeatCount = Animation.INFINITE // 设置重复次数
        mLightViewRotate.startOffset = 1 // 执行前的等待时间
        // Assigning the animation, rather than calling startAnimation, lets it begin on the next
        // frame the view draws, because the start time is left at its default.
        mLightView?.run {
            animation = mLightViewRotate
        }

        val mShareNextBtn = contentView.findViewById<TextView>(R.id.share_next_tv)
        val tvShareVideo = contentView.findViewById<TextView>(R.id.tvShareVideo)
        mIvClose = contentView.findViewById(R.id.share_cancel_iv)
        mIvClose?.setOnClickListener(this)
        //判断是否是用户作品入口
        arguments?.run {
            // Missing keys fall back to false and 0, so a bundle without them behaves like a fresh
            // finish with no daily count.
            fromUserWork = getBoolean("fromUserWork")
            theDayFinishNum = getInt("theDayFinishNum", 0)
            val tvResultTips = contentView.findViewById<TextView>(R.id.tvResultTips)
            if (theDayFinishNum > 0) {
                //高亮完成今日成就
                val str = String.format(
                    getString(R.string.do_good_today_finish_pic_num),
                    theDayFinishNum
                )
                val style = SpannableString(str)
                // Colours the first place where the number's decimal text appears in the formatted
                // string; with theDayFinishNum = 12 the span covers the two characters "12" at
                // that index.
                style.setSpan(ForegroundColorSpan(Color.parseColor("#FFFF5D70")), str.indexOf("" + theDayFinishNum, 0, false), str.indexOf("" + theDayFinishNum, 0, false) + ("" + theDayFinishNum).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tvResultTips.text = style
            } else {
                // With no daily count the tip is hidden, and share_total_rl is re-anchored
                // directly below rl_path with a 31 dp top margin so no gap is left where the tip
                // was.
                tvResultTips.visibility = View.GONE
                val shareTotalRl = contentView.findViewById<ConstraintLayout>(R.id.share_total_rl)

                shareTotalRl?.run {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, AppUtils.dp2px(mContext, 31f), 0, 0)
                    layoutParams.topToBottom = R.id.rl_path
                    this.layoutParams = layoutParams
                }
            }
        }

        // Opened from the user's own works: no banner ad, a close button, restart and delete with
        // confirmation panels, and a separate video-share button instead of the local and video
        // share rows.
        if (fromUserWork) {

            mFlBanner?.setVisibleOrGone(false)
            mIvClose?.visibility = View.VISIBLE
            mPopRestart = contentView.findViewById(R.id.pop_restart)
            mPopDelete = contentView.findViewById(R.id.pop_delete)
            contentView.findViewById<LinearLayout>(R.id.rl_restart).apply {
                visibility = View.VISIBLE
                setOnClickListener(this@ShareFragment)
            }

            contentView.findViewById<LinearLayout>(R.id.rl_delete).apply {
                visibility = View.VISIBLE
                setOnClickListener(this@ShareFragment)
            }
            contentView.findViewById<View>(R.id.rl_share_local).visibility = View.GONE
            contentView.findViewById<View>(R.id.rlShareVideo).visibility = View.GONE
            mShareNextBtn.text = "分享图片"
            tvShareVideo.visibility = View.VISIBLE
            tvShareVideo.setOnClickListener(this)

            // The cancel buttons only hide their panels; the confirm buttons go through onClick,
            // where a fast-click guard runs before restartPaint or deletePaint.
            contentView.findViewById<View>(R.id.tv_uw_restart_cancel).setOnClickListener {//重玩取消
                mPopRestart?.visibility = View.GONE
            }
            contentView.findViewById<View>(R.id.delete_cancel_tv).setOnClickListener {//删除取消
                mPopDelete?.visibility = View.GONE
            }
            contentView.findViewById<View>(R.id.tv_uw_restart_ok).setOnClickListener(this)
            contentView.findViewById<View>(R.id.delete_ok_tv).setOnClickListener(this)
        } else {
            // Fresh finish: shows the banner ad in mFlBanner, plays the finish animation and turns
            // the bottom button into "continue", which calls listener.onNextClick.
            mFlBanner?.setVisibleOrGone(true)
            mFlBanner?.let { AdsActivityManager.showBannerAd(requireActivity(), it) }
            mIvClose?.visibility = View.GONE
            contentView.findViewById<View>(R.id.rl_restart).visibility = View.GONE
            contentView.findViewById<View>(R.id.rl_delete).visibility = View.GONE
            contentView.findViewById<View>(R.id.rl_share_local).setOnClickListener(this)
            contentView.findViewById<View>(R.id.rlShareVideo).setOnClickListener(this)
            tvShareVideo.visibility = View.GONE

            mLottieEditFinish = contentView.findViewById(R.id.lottieEditFinish)
            mLottieEditFinish?.playAnimation()


            mShareNextBtn.text = "继续"

            mShareNextBtn.viewTreeObserver.addOnGlobalLayoutListener(ScrollGuideListener(mShareNextBtn, this))
        }
        contentView.findViewById<View>(R.id.rl_save).setOnClickListener(this)
        contentView.findViewById<View>(R.id.ll_like).setOnClickListener(this)
        mBtnJoinComment?.setOnClickListener(this)
        contentView.findViewById<View>(R.id.iv_watermark).setOnClickListener(this)
        contentView.findViewById<View>(R.id.rl_share_douyin).setOnClickListener(this)
        mShareNextBtn.setOnClickListener(this)

        // One-shot layout pass: if the light view is taller than the screen is wide, a negative
        // end margin of half the excess shifts it back; for example height 1200 and screen width
        // 1080 give marginEnd = -60. The listener removes itself, so this runs only once.
        mLightView?.run {
            viewTreeObserver?.run {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val height = mLightView?.height ?: 0
                        if (height > ScreenSize.screenWidth) {
                            val lp = mLightView?.layoutParams as ConstraintLayout.LayoutParams
                            lp.marginEnd = (height - ScreenSize.screenWidth) / 2 * -1
                            mLightView?.layoutParams = lp
                        }
                        mLightView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
    }

    /**
     * 处理声音布局
     */
    private fun checkVoicesCount() {
        val root = contentView.findViewById<ViewGroup>(R.id.story_voice_ll)
        // 若有声音布局则显示
        if (checkIsAudioPic()) {
            val count = getPreLoadAudioUrl()
            val childCount = root.childCount
            for (i in 0 until count) {
                if (i < childCount) {
                    val frameLayout = root.getChildAt(i) as FrameLayout
                    frameLayout.visibility = View.VISIBLE
                    val iv = frameLayout.getChildAt(1) as ImageView
                    bindViewClick(iv, frameLayout, i)
                }
            }
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
    }

    /**
     * 打开对应的音频播放
     */
    private fun bindViewClick(ivVoicePlay: ImageView, frameLayout: View, index: Int) {
        val specifiedAudioUrl = getSpecifiedAudioUrl(index)
        assembleAudioLottie("share", ivVoicePlay, specifiedAudioUrl, frameLayout, index)
    }

    /**
     * 音频动画
     */
    private fun assembleAudioLottie(animDirName: String, ivVoicePlay: ImageView, audioUrl: String, frameLayout: View, index: Int) {
        // 动效创建
        val lottieDrawable = LottieDrawable()
        // 文件目录
        val stringBuilder = StringBuilder()
        stringBuilder.append(animDirName).append("/voice_in.json")
        // 定义动画
        LottieCompositionFactory.fromAsset(mContext,stringBuilder.toString()).addListener { composition: LottieComposition ->
            lottieDrawable.setComposition(composition)
            lottieDrawable.setRepeatCount(0)
            ivVoicePlay.setImageDrawable(lottieDrawable)

            // 动画播放结束监听
            val listener = VoicePlayListener(this, animDirName, ivVoicePlay, audioUrl, lottieDrawable)
            lottieDrawable.addAnimatorListener(listener)
        }

        frameLayout.setOnClickListener {
            // clickTime is a single field, so a tap on any voice slot within 300 ms of a tap on
            // another slot is ignored.
            if (System.currentTimeMillis() - clickTime > 300) {
                clickTime = System.currentTimeMillis()
                // 播声音
                if ((mContext as BaseActivity).mSoundServer.isPlaying()) return@setOnClickListener
                trackEvent("finish", index)
                lottieDrawable.start()
            }
        }
    }

    /**
     * Runs the subclass hooks in a fixed order: initIntentData first, so the template fields are
     * set, then the size lookup, then initResourceData once the social rows are decided, and last
     * the wallpaper, voice and widget-hint sections.
     */
    override fun initData() {
        // Without arguments nothing below runs, so every section keeps the visibility it has in
        // the layout XML.
        if (arguments == null) {
            return
        }
        initIntentData()
        var showSocial = true
        //如果没有尺寸读取文件获得
        if (svgWidth == 0) {
            if (this is ShareV2Fragment) {
                val wh = SvgUtils.readSvgSize(templateName)
                svgWidth = wh[0]
                svgHeight = wh[1]
            } else if (this is ShareV1Fragment) {
                val wh = SvgUtils.readSvgSize(templateId.toString())
                svgWidth = wh[0]
                svgHeight = wh[1]
            }
        }

        //社区开关
        // 故事模式与主题模式，隐藏自定义的签到栏

        if (SocialPrefs.userCommunityType == 1) {
            if ((isTheme || isStory) && (!DebugConfig.isDebug())) {
                //如果为主题模式，隐藏底部点赞、评论界面与分享签到
                contentView.findViewById<View>(R.id.ll_comment).visibility = View.GONE
                contentView.findViewById<View>(R.id.ll_like).visibility = View.GONE
                mRlClockIn!!.visibility = View.GONE
                showSocial = false
            } else {
                //显示底部点赞、评论界面
                mRlClockIn!!.visibility = View.VISIBLE
                mRlClockIn!!.setOnClickListener(this)
            }
        } else {
            contentView.findViewById<View>(R.id.ll_comment).visibility = View.GONE
            contentView.findViewById<View>(R.id.ll_like).visibility = View.GONE
            mRlClockIn!!.visibility = View.GONE
            showSocial = false
        }

        initResourceData()

        // 设置壁纸入口
        if (judgeWallPaper() && MarketUtils.isLegacyStorageAllowed()) {
            mRlWallpaper!!.setOnClickListener(this)
            mRlWallpaper!!.visibility = View.VISIBLE
            if (showSocial) {
                contentView.findViewById<View>(R.id.rl_share_douyin).visibility = View.GONE
            }
        } else {
            mRlWallpaper!!.visibility = View.GONE
        }

        // 用户作品且显示社区时隐藏抖音分享
        if (fromUserWork && showSocial) {
            contentView.findViewById<View>(R.id.rl_share_douyin).visibility = View.GONE
        }

        // 故事模式显示声音模块，否则隐藏
        if (isStory) {
            checkVoicesCount()
        } else {
            contentView.findViewById<View>(R.id.story_voice_ll).visibility = View.GONE
        }

        // The hint is shown at most once across launches, because the preference is set right
        // after showing it. lifecycleScope belongs to the fragment, so the delayed show is
        // cancelled if the fragment is destroyed first.
        if (!AppInfoPrefs.resultViewShowWidgetHint && mRlWidget != null) {
            lifecycleScope.launch {
                // 延迟1s显示tips,若是用户作品延迟500ms
                val delayValue = if (!isFromUserWork) 1000L else 500L
                delay(delayValue)

                showWidgetTips = true
                mPopupWidgetHint.show(mRlWidget!!, mRlWallpaper?.visibility == View.VISIBLE)

                // 使 Hint Pop Window 能随生命周期销毁而销毁
                observeLifecycle(mPopupWidgetHint.contentView) { observer ->
                    lifecycle.addObserver(observer)
                }
                AppInfoPrefs.resultViewShowWidgetHint = true
            }
        }
    }

    /**
     * The default returns an empty URL; subclasses with voice slots override it per index.
     */
    protected open fun getSpecifiedAudioUrl(index: Int): String {
        return ""
    }

    /**
     * Despite its name, checkVoicesCount uses the result as the number of voice slots to show.
     */
    protected abstract fun getPreLoadAudioUrl(): Int

    /**
     * Passed to listener.onSocialClick when the clock-in row is tapped.
     */
    protected abstract fun imgInfoName(): String?

    protected abstract fun initIntentData()

    /**
     * A no-op by default; called with names such as "tap_social", "tap_share" and "finish"
     * together with a slot index or 0.
     */
    protected open fun trackEvent(event: String?, value: Int) {}

    /**
     * 页面对应的点击事件，由子类进行重写Save Restart Delete
     */
    protected abstract fun restartPaint()

    /**
     * Called from the delete confirmation after the fast-click guard.
     */
    protected abstract fun deletePaint()

    /**
     * Called directly from the widget row tap, with no judgeImgInfo check.
     */
    protected abstract fun setWidget()

    /**
     * Called in initData after the social rows are configured and before the wallpaper check.
     */
    protected abstract fun initResourceData()

    /**
     * Gates nearly every action in onClick; when it returns false the tap does nothing beyond any
     * analytics event already logged.
     */
    protected abstract fun judgeImgInfo(): Boolean

    // 是否为带音频的作品
    protected abstract fun checkIsAudioPic(): Boolean

    /**
     * Combined with MarketUtils.isLegacyStorageAllowed to decide whether the wallpaper row shows.
     */
    protected abstract fun judgeWallPaper(): Boolean

    /**
     * Sets watermark state and preview size, then fills the SharePathView: a cached SVG is parsed
     * on an IO thread, otherwise url is downloaded, written to disk and parsed, behind a loading
     * dialog. Results arrive on the main thread.
     */
    fun initSharePathView(colorTexture: Boolean, url: String?) { // 分享背景
        //处理去除水印
        if (AppPreferences.isSpecialUser(mContext)) {
            mSharePathView!!.isUserSubscription = true
            mRemoveWater!!.visibility = View.GONE
        } else if (ChannelUtils.isChannelRestricted(mContext)) {
            //处理去除水印
            mSharePathView!!.isUserSubscription = true
            mRemoveWater!!.visibility = View.GONE
        }
        // The preview is always viewWidth tall; portrait art is narrowed by its aspect ratio
        // around an 8 dp allowance. For example, screen 1080 px at density 3 gives viewWidth 948
        // and 8 dp = 24; a 600×800 SVG (picScale 0.75) gets width (948 − 24) × 0.75 + 24 = 717.
        // Square or landscape art keeps width 948.
        val viewWidth= ScreenSize.screenWidth - DensityUtils.dp2pxInt(44f)
        val picScale= svgWidth / svgHeight.toFloat()

        Logger.logInfo("WSY", "picScale = $picScale")

        mSharePathView?.let { pathView ->
            val lp = pathView.layoutParams as ConstraintLayout.LayoutParams
            lp.width = if (svgHeight>svgWidth) ((viewWidth - DensityUtils.dp2px(8f) ) * picScale + DensityUtils.dp2px(8f)).toInt() else viewWidth
            lp.height= viewWidth
            pathView.layoutParams= lp
        }

        Logger.logInfo("WSY", "templateName = $templateName")
        // A local file takes the parse-only branch; a missing one takes the download branch and
        // its loading dialog.
        val hasOrNot = AppUtils.isSvgExists(templateName, colorTexture)
        if (hasOrNot) {
            mSharePathView?.setIsColorTexture(colorTexture,mContext,templateName)
            // The map runs on the IO scheduler set by subscribeOn, so parsing stays off the main
            // thread; only the Observer callbacks run on the main thread.
            val observable = Observable.just(templateName)
            observable.map { _ ->
                SvgParser.parsing = true
                val svgEntity = SvgBlock()
                svgEntity.isTexture = colorTexture
                SvgParser.parseSvg(svgEntity, templateName, true)
                svgEntity
            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<SvgBlock> {
                        override fun onSubscribe(d: Disposable) {
                            mLoadSvgDisposable = d
                        }

                        override fun onNext(data: SvgBlock) {
                            // Only this local-file branch invokes the registered init-finish
                            // callback, and it does so before the view receives the entity.
                            mInitFinishCallBack?.invoke()

                            mSharePathView?.setSvgEntity(data)
                            mSharePathView?.showShareAnimation()
                            mSharePathView?.invalidate()
                        }

                        // A parse failure deletes the cached SVG at AppUtils.getSvgPath before
                        // toasting, so that file is not parsed again on a later call.
                        override fun onError(e: Throwable) {
                            val file = File(AppUtils.getSvgPath(templateName, colorTexture))
                            if (file.exists()) {
                                file.delete()
                            }
                            AppUtils.showLongToast(R.string.pares_svg_err)
                        }

                        override fun onComplete() {}
                    })

        } else {
            // The dialog is dismissed in both onNext and onError, so every outcome of the download
            // closes it.
            showFindTemplateDialog()
            // Download, file write and parse all run on IO, since the maps come before observeOn;
            // writeSvgFile saves the stream under templateName, and the saved file is then parsed
            // like a local one.
            ApiService.getService().downloadFile(url).subscribeOn(Schedulers.io())
                    .map { responseBody: ResponseBody -> // 下载
                        responseBody.byteStream()
                    }.map { inputStream: InputStream ->
                        SvgParser.parsing = true
                        FileUtils.writeSvgFile(templateName, inputStream, colorTexture, 0L, null) // 保存图片
                        val svgEntity = SvgBlock()
                        svgEntity.isTexture = colorTexture
                        SvgParser.parseSvg(svgEntity, templateName, true) // 解析图片
                        svgEntity
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<SvgBlock> {
                        override fun onSubscribe(d: Disposable) {
                            mLoadSvgDisposable = d
                        }

                        override fun onNext(data: SvgBlock) {
                            // In this branch the texture mode is set only after parsing succeeds,
                            // while the local branch sets it before parsing starts.
                            mSharePathView?.setIsColorTexture(colorTexture,mContext,templateName)
                            mSharePathView?.setSvgEntity(data)
                            mSharePathView?.showShareAnimation()
                            mSharePathView?.invalidate()
                            hideFindTemplateDialog()
                        }

                        override fun onError(e: Throwable) {
                            hideFindTemplateDialog()
                            LogUtils2.logWithLogger(e.message)
                            AppUtils.showLongToast(R.string.pares_svg_err)
                        }

                        override fun onComplete() {}
                    })
        }
    }
    /**
     * Single dispatcher for every clickable view. Most branches log analytics first, then require
     * judgeImgInfo(); the save and share branches set shareAction before calling
     * saveVideoImgAndShare, so handleShareAction can later route the result.
     */
    override fun onClick(v: View) {
        if (mContext == null) return
        when (v.id) {
            // Save with share = false: makes sure the JPG exists, then toasts "saved" if the MP4
            // already exists or else starts rendering it.
            R.id.rl_save -> {//保存图片
                AnalyticsEvents.logEvent("result_button_click", "kinds", "save")
                if (judgeImgInfo()) {
                shareAction = 1
                saveVideoImgAndShare(SAVE_TYPE_ALL, false)
                }
            }
            R.id.rl_share_local -> {// 以图文形式进行分享
                AnalyticsEvents.logEvent("result_button_click", "kinds", "share")
                if (judgeImgInfo()){
                shareAction = 2
                saveVideoImgAndShare(SAVE_TYPE_IMG, true)
                }
            }
            R.id.rlShareVideo -> {//视频分享
                AnalyticsEvents.logEvent("result_button_click", "kinds", "share")
                if (judgeImgInfo()){
                shareAction = 2
                saveVideoImgAndShare(SAVE_TYPE_VIDEO, true)
                }
            }
            // Uses SAVE_TYPE_ALL so the MP4 gets rendered, and shareAction 3 then sends it to the
            // short-video app instead of the system share sheet.
            R.id.rl_share_douyin -> {//抖音分享
                if (judgeImgInfo()){
                shareAction = 3
                saveVideoImgAndShare(SAVE_TYPE_ALL, true)
                }
            }
            R.id.share_cancel_iv -> { listener?.onClose()}

            R.id.join_comment -> {
                if (!judgeImgInfo() || mContext == null) {
                    return
                }
                trackEvent("tap_social_discuss", 0)

                trackEvent("tap_social", 0)
                if (listener != null && !TextUtils.isEmpty(joinCommentUrl)) {
                    listener?.onJoinComment(joinCommentUrl)
                }
            }
            R.id.rl_social -> {
                if (judgeImgInfo()) {
                    trackEvent("tap_social", 0)
                    listener?.onSocialClick(imgInfoName())
                }
            }
            // The same button means "share image" for user works and "continue" otherwise; if
            // judgeImgInfo fails for a user work, the tap falls through to onNextClick.
            R.id.share_next_tv -> {//继续（next） or 分享图片（restart）

                if (fromUserWork && judgeImgInfo()){
                    shareAction = 2
                    saveVideoImgAndShare(SAVE_TYPE_IMG, true)
                }else{
                    AnalyticsEvents.logEvent("result_button_click", "kinds", "next")
                    listener?.onNextClick()
                }
            }

            R.id.iv_play -> {
                if (mSharePathView != null && judgeImgInfo()) mSharePathView!!.showShareAnimation()
            }
            R.id.rl_delete -> {//删除
                AnalyticsEvents.logEvent("result_button_click", "kinds", "delete")
                if (mPopDelete != null && judgeImgInfo()) {
                    mPopDelete!!.visibility = View.VISIBLE
                }
            }
            R.id.rl_restart -> {//重玩
                AnalyticsEvents.logEvent("result_button_click", "kinds", "recreate")
                if (mPopRestart != null && judgeImgInfo()) {
                    mPopRestart!!.visibility = View.VISIBLE
                }
            }
            R.id.tv_uw_restart_ok -> {//重玩确定（恢复成上色状态）
                if (AppUtils.isFastClick()) return
                restartPaint()
            }
            R.id.delete_ok_tv -> {//删除确定
                if (AppUtils.isFastClick()) return
                deletePaint()
            }
            R.id.rl_set_wallpaper -> {//点击设置壁纸
                AnalyticsEvents.logEvent("result_button_click", "kinds", "set_wallpaper")
                // setBitmap runs on IO and applies the texture background bitmap to the system
                // wallpaper only. A thrown exception reaches onError, which does nothing, so the
                // user then sees no toast.
                Observable.just("").map {
                    val wallpaperManager = WallpaperManager.getInstance(mContext)
                    if(mSharePathView != null){
                        if(mSharePathView!!.textureBgBitmap != null){
                            wallpaperManager.setBitmap(mSharePathView!!.textureBgBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                        }
                    }
                    it
                }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<String>{
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: String) {
                            trackEvent("SetWallpaper", 0)
                            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show()
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }

            // Closing the popup without watching logs an ad event for the "watermark" placement,
            // then hides the window.
            R.id.remove_water_mark_dismiss_iv -> {//去除水印-关闭
                AnalyticsEvents.logAdError("watermark", 505, "reward")
                hideWaterMarkRewardWindow()
            }

            // The window is hidden right after the reward ad is requested, without waiting for the
            // ad result.
            R.id.remove_water_mark_rl -> {//去除水印-确认
                showRemoveWaterAd()
                hideWaterMarkRewardWindow()
            }
            R.id.iv_watermark -> {//去除水印
                if (judgeImgInfo()) showWaterMarkRewardWindow()
            }

            R.id.tvShareVideo -> {//视频分享
                if (fromUserWork && judgeImgInfo()){
                    shareAction = 2
                    saveVideoImgAndShare(SAVE_TYPE_VIDEO, true)
                }
            }
            R.id.rl_set_widget -> {
                setWidget()
            }

        }
    }

    /**
     * shareAction 3 overrides type and shares the MP4 with the short-video app if that package is
     * installed. Otherwise IMG shares the JPG and VIDEO shares the MP4 through ShareUtils2. A
     * missing file, or type ALL without shareAction 3, does nothing.
     */
    internal fun handleShareAction(type: Int) {
        if (shareAction == 3) {
            trackEvent("tap_share", 0)
            if(AppUtils.isAppInstalled(AppUtils.getAppContext(), "com.ss.android.ugc.aweme")){
                // The MP4 lives under getAppFilePathAlt, while the JPG uses getAppFilePath.
                val  shareFile= File(StorageUtil.getAppFilePathAlt("$templateName.mp4"))
                if(shareFile.exists()){
                    CallbackRelay.prepareFile(mContext,shareFile.absolutePath, "video", null)
                }
            }else{
                AppUtils.showToast("请安装抖音")
            }
        }else{
            when (type) {
                SAVE_TYPE_IMG -> {
                    val file = File(StorageUtil.getAppFilePath("$templateName.jpg"))
                    if (file.exists()) {
                        val filePath = file.absolutePath
                        val title = getString(R.string.tell_friend_text)
                        val description = getString(R.string.tell_friend_text)
                        ShareUtils2.shareMedia(requireContext(), title, description, filePath, "image")
                    }
                }
                SAVE_TYPE_VIDEO -> {
                    val file = File(StorageUtil.getAppFilePathAlt("$templateName.mp4"))

                    if (file.exists()) {
                        val filePath = file.absolutePath

                        val title = getString(R.string.tell_friend_text)
                        val description = getString(R.string.tell_friend_text)
                        ShareUtils2.shareMedia(requireContext(), title, description, filePath, "video")
                    }
                }
            }
        }
    }

    /**
     * Writes the view's template bitmap as the template's JPG, then recycles that bitmap, so the
     * instance returned here must not be drawn afterwards.
     */
    private fun saveShareImg() {
        if (mSharePathView == null) return
        val mutableBitmap = mSharePathView!!.templateBitmap
        if (mutableBitmap != null) {
            ShareUtils2.saveBitmapAsJpg(mutableBitmap, templateName)
        }
        if (mutableBitmap != null && !mutableBitmap.isRecycled) mutableBitmap.recycle()
    }

    /**
     * 保存分享的图片，视频，并触发媒体扫描
     * @param type:媒体文件类型 0.全部 1.图片 2.视频
     * @param share:是否为触发分享
     */
    private fun saveVideoImgAndShare(type: Int, share: Boolean) {
        // Inflates the explanation panel first, so that the visibility toggles below have a view
        // to act on.
        ensureReadFileStateView()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED && !AppInfoPrefs.showReadFileStateDialog
            ) {
                // 显示权限弹窗,并存储已提示，不会在提示了
                mClReadFileState?.visibility = View.VISIBLE
                AppInfoPrefs.showReadFileStateDialog = true
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && !AppInfoPrefs.showReadFileStateDialog
            ) {
                mClReadFileState?.visibility = View.VISIBLE

                // 显示权限弹窗,并存储已提示，不会在提示了
                AppInfoPrefs.showReadFileStateDialog = true
            }
        }

        // From API 33 (TIRAMISU) the request is for READ_MEDIA_IMAGES; below that it is for
        // WRITE_EXTERNAL_STORAGE, the same split that needStoragePermissionRequest checks.
        val permissions = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionHelper.init(this).permissions(*permissions).request {
                success, grantedList, deniedList ->
            mClReadFileState?.visibility = View.GONE
            if (success) {
                val file = File(StorageUtil.getAppFilePath("$templateName.jpg"))
                // The JPG is written only if it is missing, so an existing export is reused as it
                // is.
                if (!file.exists()) saveShareImg()
                // Only image sharing skips the video; ALL and VIDEO, and IMG with share = false,
                // all go through the MP4 check.
                if (type == SAVE_TYPE_IMG && share) {//仅分享图片
                    scanFile(file.absolutePath)
                    handleShareAction(SAVE_TYPE_IMG)
                } else {
                    val videFile = File(StorageUtil.getAppFilePathAlt("$templateName.mp4"))
                    if (videFile.exists()) {
                        if (!share) {
                            AppUtils.showToast(R.string.saved)
                        } else {
                            handleShareAction(SAVE_TYPE_VIDEO)
                        }
                    } else {
                        // The progress popup is shown before rendering starts so setSaveProgress
                        // has a window to update; SaveResultCallback receives the share flag for
                        // what follows.
                        showSaveVideoProgressPop()
                        mSharePathView?.run {
                            setVideoFileName(this@ShareFragment.templateName ?: "")
                            image2Video(SaveResultCallback(this@ShareFragment, share))
                        }
                    }
                }
            } else {
                showPermissionSnackBar()
            }
        }
    }

    /**
     * Tears down what this fragment started before super.onDestroyView: the banner ad, the share
     * popup, the infinite rotation, the pending SVG subscription, and the path view's animation
     * and resources.
     */
    override fun onDestroyView() {
        if(mFlBanner!=null&&mFlBanner?.getVisibility() == View.VISIBLE){
            AdsActivityManager.hideBanner2()
        }
        if(mSharePop!=null&&mSharePop!!.isShowing){
            mSharePop?.dismiss()
            mSharePop = null
        }
        mLightView?.removeCallbacks(null)
        mLightView?.clearAnimation()
        if (mLoadSvgDisposable != null) {
            mLoadSvgDisposable!!.dispose()
        }
        mSharePathView?.stopShareAnimation()
        mSharePathView?.release()
        super.onDestroyView()
    }

    /**
     * Internal so the save callback can forward render progress; ignored when no popup has been
     * created.
     */
    internal fun setSaveProgress(progress: Int) {
        if(saveProgressPopupWindow != null) saveProgressPopupWindow?.setProgress(progress)
    }

    /**
     * 显示视频保存进度窗口
     */
    private fun showSaveVideoProgressPop() {
        if (singleMediaScanner == null) {
            singleMediaScanner = MediaScanHelper(mContext)
        }
        // mContext is cast to Activity, so the host context must be an Activity.
        if (mContext != null && !(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) {
            saveProgressPopupWindow = VideoSaveProgressPopup(mContext)
            saveProgressPopupWindow!!.showAtLocation(mRootView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * 隐藏视频保存进度窗口
     */
    internal fun hideSaveVideoProgressPop() {
        if (mContext != null && !(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) {
            saveProgressPopupWindow?.dismiss()
        }
    }

    /**
     * For user works the page slides up from one full height below on enter and slides down out of
     * view on exit, each over 300 ms; any other case uses the default animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        arguments?.run {
            if (getBoolean("fromUserWork")) {
                val animation: Animation = if (enter) {
                    TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
                } else {
                    TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
                }
                animation.duration = 300
                return animation
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Closes the widget hint only if initData actually showed it, which also avoids building the
     * lazy popup here.
     */
    fun dismiss() {
        if (showWidgetTips) {
            mPopupWidgetHint.dismiss()
            showWidgetTips = false
        }
    }

    /**
     * 显示去除水印的窗口
     */
    private fun showWaterMarkRewardWindow() {
        trackEvent("tap_watermark", 0)

        if (mRemoveWaterMarkPopupWindow == null) {
            val popupWindowLayout =
                LayoutInflater.from(mContext).inflate(R.layout.popupwindow_remove_water_mark, null)
            mRemoveWaterMarkPopupWindow = PopupWindow(
                popupWindowLayout,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            popupWindowLayout.findViewById<View>(R.id.remove_water_mark_dismiss_iv).setOnClickListener(this)

            // 设置动画效果
            mRemoveWaterMarkPopupWindow?.animationStyle = com.qq.ads.R.style.anim_popupWindow
            mRemoveWaterMarkPopupWindow?.setClippingEnabled(false)

            popupWindowLayout.findViewById<View>(R.id.remove_water_mark_rl).setOnClickListener(this)
            popupWindowLayout.findViewById<View>(R.id.remove_water_mark_dismiss_iv).setOnClickListener(this)
        }

        mRemoveWaterMarkPopupWindow?.showAtLocation(mRootView, Gravity.NO_GRAVITY, 0, 0)


        AnalyticsEvents.logRewardLocation2("watermark")
    }

    /**
     * 隐藏去除水印的窗口
     */
    fun hideWaterMarkRewardWindow() {
        if (mRemoveWaterMarkPopupWindow != null) {
            mRemoveWaterMarkPopupWindow?.dismiss()
        }
    }

    /**
     * False before the popup is first built.
     */
    fun isShowWaterMarkRewardWindow(): Boolean {
        return mRemoveWaterMarkPopupWindow != null && mRemoveWaterMarkPopupWindow!!.isShowing
    }

    /**
     * 需要时加载读取文件权限说明布局
     */
    private fun ensureReadFileStateView() {
        if (!needStoragePermissionRequest()) {
            return
        }
        if (!AppInfoPrefs.showReadFileStateDialog && mClReadFileState == null) {
            val vsReadFileState = contentView.findViewById<ViewStub>(R.id.vsReadFileState)
            vsReadFileState.setOnInflateListener { _, view ->
                mClReadFileState = view.findViewById(R.id.clReadFileState)
                // The click listener makes the panel clickable so it catches touches, even though
                // onClick has no branch for it; it starts hidden, and saveVideoImgAndShare decides
                // when to show it.
                mClReadFileState?.setOnClickListener(this)
                mClReadFileState?.visibility = View.GONE
            }

            contentView.findViewById<ViewStub>(R.id.vsReadFileState).inflate()
        }
    }

    /**
     * 是否尚未获得存储（Android 13 起为图片读取）权限
     */
    private fun needStoragePermissionRequest(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Sends an Adjust token, then requests a reward ad for the "watermark" placement; a status
     * flag other than 1 opens the loading dialog. On reward the watermark is removed and the
     * stored reward_watched count goes up by one.
     */
    private fun showRemoveWaterAd() {
        if (mContext == null) {
            return
        }

        AppUtils.logAdjustToken("60n4bm")

        AdsActivityManager.showRewardAds("watermark", requireActivity(), false, null, { flag ->
            if (flag != 1) {
                showRewardAdvLoadingDialog(childFragmentManager, "watermark", getString(R.string.light_text))
            }
        }) { rewarded ->
            if (rewarded && mContext != null) {
                removeWater()
                EventUtils.trackRewardCallback(mContext, "watermark")
                val lifeCycle = lifecycle
                GreenDaoUtils.queryUserPropertyBean(lifeCycle) { userPropertyBean ->
                    userPropertyBean.reward_watched = userPropertyBean.reward_watched + 1
                }
            }
        }
    }

    /**
     * Hides the remove-watermark button and switches the path view to the watermark-free render,
     * the same state special users start in.
     */
    private fun removeWater(){
        if(mRemoveWater != null ) mRemoveWater?.visibility = View.GONE
        if(mSharePathView != null ) mSharePathView?.isUserSubscription = true
    }

    /**
     * 显示奖励广告的加载对话框
     */
    private fun showRewardAdvLoadingDialog(fragmentManager: FragmentManager, location: String, btnDesc: String) {
        val advLoadingDialogFragment: AdvLoadingDialogFragment = AdvLoadingDialogFragment.newInstance(btnDesc, location)
        advLoadingDialogFragment.setOnAdvLoadingListener { show, btnText, adSpotId ->
            if (show) {
                AdsActivityManager.showRewardAds("countdown", requireActivity(), true, null,  null, null)
            }
        }
        advLoadingDialogFragment.show(fragmentManager, "AdvLoadingDialogFragment")
    }

    /**
     * Each call builds a new dialog and replaces the stored reference, so hideFindTemplateDialog
     * closes only the latest one.
     */
    private fun showFindTemplateDialog() {
        loadProgressDialogFg = LoadProgressDialogFg.newInstance()
        loadProgressDialogFg?.show(childFragmentManager, "loadProgressDialog")
    }

    private fun hideFindTemplateDialog() {
        loadProgressDialogFg?.dismiss()
    }

    /**
     * Builds the snackbar once, anchored to mRootView with a settings action, and reuses it; it is
     * skipped while already shown or when the fragment has no activity.
     */
    private fun showPermissionSnackBar() {
        if(permissionSnackBar != null && permissionSnackBar!!.isShown()){
        }else{
            val act = activity
            if(act != null){
                if (permissionSnackBar == null) {
                    permissionSnackBar = Snackbar.make(
                        mRootView!!,
                        "点击前往设置", Snackbar.LENGTH_LONG
                    )
                    .setAction("设置") { startSettingPage(act) }
                }
                permissionSnackBar!!.show()
            }
        }
    }

    fun setShareListener(listener: ShareListener?) {
        this.listener = listener
    }

    /**
     * Opens this app's details page in system settings; if starting that activity throws, it falls
     * back to the general settings screen.
     */
    private fun startSettingPage(activity: Activity) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }

    /**
     * 通知媒体库扫描文件
     * @param vars
     */
    internal fun scanFile(vararg vars: String?) {
        if (AppUtils.getAppContext() != null && vars.size % 2 == 0) {
            for (str in vars) {
                singleMediaScanner!!.scanFile(str, null)
            }
        }
    }

    // 注册初始完后回调
    fun registerInitFinishCallBack(callBack: (() -> Unit)? = null) {
        mInitFinishCallBack = callBack
    }
}
