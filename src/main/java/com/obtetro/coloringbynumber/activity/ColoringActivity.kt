/*
 * The shared colouring screen. onCreate inflates the layout and shows a preview with loading tips.
 * It then either loads the template or, on the IO dispatcher, first stores a reward-unlocked one.
 * Subclasses drive their own painting views through the abstract dispatch methods and report back
 * through ColorListener. ColorListener updates progress and the colour list, and on completion
 * starts the finish animation. The finish view leads to the result buttons for saving, sharing,
 * setting a wallpaper and removing the watermark. A main-looper Handler and lifecycleScope
 * coroutines carry the delayed work, and onDestroy clears them along with the animation and popup.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.paint.CanvasListener
import com.base.module.tools.model_base.color.base.PaintType
import com.bumptech.glide.Glide
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityEditBinding
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubFinishViewBinding
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubPaintToolsBinding
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubSurpriseColorBinding
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.PaintColorListAdapter
import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.pop.PopSelectColor
import com.obtetro.coloringbynumber.pop.PopToast
import com.obtetro.coloringbynumber.pop.PopupClaimProp
import com.obtetro.coloringbynumber.pop.PopupWindowDownloadPic
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.obtetro.coloringbynumber.view.ToolGuidePopWindow
import com.paint.number.draw.wallpaper.R
import i2.PaintColorListListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import relation.BeanResourceRelationTemplateInfo2
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 涂色页基类：SVG（SvgColorActivity）与色块（BlockColorActivity）共用的加载、颜色列表、道具、
 * 完成结果页与保存分享流程；各 dispatch* 由子类对接自己的涂色 View。
 */
abstract class ColoringActivity : AdvBaseActivity(), PaintColorListListener {

    companion object {
        /**
         * Handler message codes; propGiftRestartCalculationTime reschedules MSG_PROP_GIFT, and
         * stage 3 cancels it.
         */
        private const val MSG_HIDE_SELECT_COLOR = 315
        private const val MSG_PROP_GIFT = 316
        /**
         * Milliseconds passed to dispatchAutoPaint by both auto-paint buttons.
         */
        private const val AUTO_PAINT_TIME = 3000L

        /**
         * Opens the block screen for a block resource (sc == 1 or a block template), the SVG
         * screen otherwise.
         */
        @JvmStatic
        fun startPaintActivity(
            context: Context,
            resource: V25BeanResourceContentsDBM,
            templateInfo: BeanTemplateInfoDBM?,
            rewardUnlock: Boolean
        ) {
            val relation = BeanResourceRelationTemplateInfo2(resource, templateInfo)
            // The snapshot thumbnail wins over the resource's own when present.
            val cover = resource.contentSnapshot?.thumbnail ?: resource.thumbnail
            // Either test picks the block screen; with a null templateInfo only sc decides, so sc
            // 0 with no template opens SvgColorActivity.
            if (resource.sc == 1 || templateInfo?.blockTemplate == true) {
                // Both starters take the same arguments, and this call passes null as the fourth.
                BlockColorActivity.starter(context, resource.id, cover, relation.getAspectRatio(), null, resource.isGuess, rewardUnlock)
            } else {
                SvgColorActivity.starter(context, resource.id, cover, relation.getAspectRatio(), null, resource.isGuess, rewardUnlock)
            }
        }

        @JvmStatic
        fun start(context: Context, resource: V25BeanResourceContentsDBM, templateInfo: BeanTemplateInfoDBM?, rewardUnlock: Boolean) =
            startPaintActivity(context, resource, templateInfo, rewardUnlock)
    }

    /**
     * Null until onCreate; the stub bindings below stay null until their stub is inflated.
     */
    var mBinding: ActivityEditBinding? = null
    var mPaintToolsBinding: ViewStubPaintToolsBinding? = null
    var mFinishResultBinding: ViewStubFinishViewBinding? = null
    var mSurpriseColoringBinding: ViewStubSurpriseColorBinding? = null

    /**
     * The activity is the adapter's PaintColorListListener, so selection and finish callbacks come
     * back to this class.
     */
    val mColorListAdapter = PaintColorListAdapter(this)
    val mColorListener = ColorListener()
    val mPopupSelectColor by lazy { PopSelectColor(this) }
    /**
     * Created on first use; its callback grants one hint and one auto paint through addProps.
     */
    val mPopupClaimProp by lazy { PopupClaimProp(this) { addProps() } }
    var mPopupDownload: PopupWindowDownloadPic? = null
    var mPopToast: PopToast? = null
    var mAnimSet: AnimatorSet? = null

    /**
     * Runs on the main thread; returning true marks every message as handled, unknown codes
     * included.
     */
    val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_HIDE_SELECT_COLOR -> mPopupSelectColor.dismiss()
            MSG_PROP_GIFT -> mBinding?.root?.let { mPopupClaimProp.showPopup(it, "prop_gift") }
        }
        true
    }

    var mRelationBean: BeanResourceRelationTemplateInfo2? = null
    var hobbyCollection = false
    var categoryId: String? = null
    var categoryName: String? = null
    var like = false
    var eventReportProgress50 = false
    var mSvgName = ""
    var mSvgNameVersion = ""
    var colorNumber = 0
    var blockNumber = 0
    var entityWidth = 0f
    var entityHeight = 0f
    var mPathPaintCount = 0
    var mPathTotalCount = 0
    var mThisTimesIntoCount = 0

    @get:JvmName("finished")
    var isFinished = false
    /**
     * Read once at construction; later changes come from enterResultView and removeWatermark.
     */
    var hideWatermark = AppInfoPrefs.isSubStatusActive()
    var clickExit = false
    var curStatus = false
    val loading get() = mLoading
    var countIndex = 0
    var showAnimLoading = false
    var clickLocation = "result"
    /**
     * True only for the two free-paint subclasses.
     */
    val freePaintMode get() = this is FreePaintSvgActivity || this is FreePaintPDFActivity
    val mAdvPosition = "inter_edit_back"
    /**
     * Delegated: every read and write goes through AutoPaintCountObserver, which starts from the
     * stored auto count.
     */
    var mAutoPaintCount by AutoPaintCountObserver(AppInfoPrefs.mPaintColorAutoCount, this)

    /**
     * Set from the svg_data_id extra in onCreate, or empty when the extra is absent.
     */
    private var mDataId = ""
    private var mLoading = false
    /**
     * onPause saves the drawing only at stage 2, and setCurPaintStage(3) cancels the prop-gift
     * message.
     */
    private var curPaintStage = 0
    private var mOpenEditTime = 0L
    /**
     * Keeps the opening animation to one run, although two ready events can call startInitAnim.
     */
    private var initAnimStarted = false
    /**
     * Stops enterResultView from running twice when the skip tap and the timed call both reach it.
     */
    private var resultEntered = false
    /**
     * Kept between saveVideo and onSaveVideoSuccess to choose between sharing and saving.
     */
    private var shareAfterVideo = false
    private var mPendingRefreshTemplate: BeanTemplateInfoDBM? = null

    /* ------------------------------ 子类对接涂色 View ------------------------------ */
    abstract fun dispatchCurSelectPathId(): Int
    abstract fun dispatchPaintView()
    abstract suspend fun dispatchUnFinishInitCreateTemplate(dataId: String): BeanTemplateInfoDBM?
    abstract fun dispatchPrepareFinish()
    abstract fun dispatchPaintListenerEvent()
    abstract fun dispatchScaleZoomDefault(endFun: () -> Unit)
    abstract fun dispatchSelectedColorId(colorId: Int, isAnim: Boolean)
    abstract fun dispatchZoomCurSelectArea(imageReadyDelay: Long, delay: Float?)
    abstract fun dispatchSettingLayoutHeight(height: Int)
    abstract fun dispatchHidePaintView()
    abstract fun dispatchStartPaintAnim()
    abstract fun dispatchAutoPaint2()
    abstract fun dispatchInitAnimFinish()
    abstract fun dispatchHideLineAnim(isInit: Boolean, animFinish: () -> Unit)
    abstract fun dispatchPaintedAnimEnd()
    abstract fun dispatchPaintedFinish(lastPainted: Float, finishPainted: Float)
    abstract fun dispatchCurProgressPaintBitmap(createFinish: (Bitmap) -> Unit)
    abstract fun dispatchSaveDrawInfoToDB(pathColorTemp: Int)
    abstract fun dispatchRecycleResource()
    abstract suspend fun dispatchSaveTemplatePic(imgPath: String, function: suspend (Boolean) -> Unit)
    abstract fun dispatchSaveCachePic(picturePath: String, saveResult: (isOk: Boolean) -> Unit)
    abstract fun dispatchOneClickColoring()
    abstract fun dispatchVideoDownloadCancel()
    abstract fun dispatchSubStatusChange(isSubStatus: Boolean)
    abstract fun dispatchLike(templateBean: BeanTemplateInfoDBM)
    abstract fun dispatchDownloadVideo(videoPath: String)
    abstract fun dispatchLoadTemplateInfo(dataId: String, isDeeplink: Boolean)
    abstract fun dispatchFreeToolsType(type: PaintType)
    abstract fun dispatchFreePaintLastNextStep(isNext: Boolean)

    /**
     * Shared part of an auto paint: uses up one auto paint unless subscribed.
     */
    open fun dispatchAutoPaint(animTime: Long) {
        // Subscribers keep their count; for others the decrement goes through the
        // AutoPaintCountObserver delegate.
        if (!AppInfoPrefs.isSubStatusActive()) mAutoPaintCount--
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEditBinding.inflate(layoutInflater)
        mBinding = binding
        setContentView(binding.root)
        // An absent extra gives an empty id, which every later load receives as it is.
        mDataId = intent.getStringExtra("svg_data_id") ?: ""
        // The preview shows at once from the image_url extra while the full picture loads.
        Glide.with(this).load(intent.getStringExtra("image_url")).into(binding.editIncludePreviewLayout.previewImage)
        binding.idBack.setOnClickListener { quitColorAd() }
        binding.ivHelp.setOnClickListener {
            val guide = ToolGuidePopWindow.newInstance(true)
            // The guide removes itself from the fragment manager when it completes.
            guide.setCompleteListener { supportFragmentManager.beginTransaction().remove(guide).commit() }
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainerViewToolGuide.id, guide).commit()
        }
        // Back presses take the same exit path as the back button.
        onBackPressedDispatcher.addCallback(this) { quitColorAd() }
        binding.editIncludeErrorLayout.btnTryAgain.setOnClickListener {
            binding.editIncludeErrorLayout.errorView.visibility = View.GONE
            // Retry hides the error view, shows the loading state again and relaunches loading in
            // the activity's scope.
            setLoading(true)
            lifecycleScope.launchLoadData(this)
        }
        setLoading(true)
        lifecycleScope.launch { previewLoadingTips() }
        lifecycleScope.launchAbTest(this)
        // The subclass attaches its painting view's listeners before either loading path starts.
        dispatchPaintListenerEvent()
        // A template unlocked by a reward is stored before the picture loads.
        if (intent.getBooleanExtra("KEY_REWARD_UNLOCK", false)) {
            // The database work runs on IO, and launchLoadData is then called from that same IO
            // coroutine.
            lifecycleScope.launch(Dispatchers.IO) {
                // A null result skips the save, but loading still follows.
                dispatchUnFinishInitCreateTemplate(mDataId)?.let { saveTemplateInfo(it) }
                launchLoadData(this@ColoringActivity)
            }
        } else {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        curStatus = true
        // The watermark is off when subscribed or when the template has removeWaterMark 1. This is
        // checked on every resume, so a subscription bought elsewhere applies on return.
        dispatchSubStatusChange(AppInfoPrefs.isSubStatusActive() || mRelationBean?.templateInfo?.removeWaterMark == 1)
    }

    override fun onPause() {
        super.onPause()
        curStatus = false
        // Progress is stored whenever the painting screen is left, so reopening restores it.
        if (curPaintStage == 2) dispatchSaveDrawInfoToDB(0)
    }

    override fun onDestroy() {
        // A null token clears every pending message, so no gift popup or dismiss runs after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        mAnimSet?.cancel()
        mPopupDownload?.dismiss()
        // Subclass resources are released before super.onDestroy.
        dispatchRecycleResource()
        super.onDestroy()
    }

    fun loadData() {
        dispatchLoadTemplateInfo(mDataId, false)
    }

    /**
     * The surprise-colour gift needs a reward ad, so it is offered only while ads are on.
     */
    fun abTestInfo() {
        mColorListAdapter.abTestSurprise = AdsActivityManager.isAdEnabled()
    }

    fun setLoading(isLoading: Boolean) {
        mLoading = isLoading
        // Only the preview tips layout follows the flag; showProgressBar and showErrorView toggle
        // loadingView separately.
        mBinding?.editIncludePreviewLayout?.previewTvLayout?.setVisibleOrGone(isLoading)
    }

    fun showProgressBar() {
        mBinding?.editIncludePaintLoading?.loadingView?.visibility = View.VISIBLE
    }

    /**
     * Posts to the UI thread, so background coroutines can report a failure.
     */
    fun showErrorView() = runOnUiThread {
        setLoading(false)
        mBinding?.editIncludePaintLoading?.loadingView?.visibility = View.GONE
        mBinding?.editIncludeErrorLayout?.errorView?.visibility = View.VISIBLE
    }

    /**
     * The picture is loaded: shows the colour list and the tools.
     */
    fun initSuccessViewCreate() {
        val binding = mBinding ?: return
        binding.editIncludePaintLoading.loadingView.visibility = View.GONE
        binding.editIncludeErrorLayout.errorView.visibility = View.GONE
        // Once the tools exist, a later call only hides the loading and error views, since a
        // ViewStub can be inflated only once.
        if (mPaintToolsBinding != null) return
        val tools = ViewStubPaintToolsBinding.bind(binding.viewStubPaintToolsLayout.inflate())
        mPaintToolsBinding = tools
        // Starts invisible; showBottomToolsLayoutAnim fades it in to full alpha over 300 ms.
        tools.activityEditPathBottomLayout.alpha = 0f
        tools.svgColorListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        tools.svgColorListView.adapter = mColorListAdapter
        // Assigning through the delegate sets the in-memory count back to the stored one.
        mAutoPaintCount = AppInfoPrefs.mPaintColorAutoCount
        refreshHintNum()
        tools.ivHintIcon.setOnClickListener { useTool(AppInfoPrefs.mPaintColorHintCount > 0, "hint_1") { useHint() } }
        tools.ivAutoImg.setOnClickListener { useTool(mAutoPaintCount > 0, "hint_2") { dispatchAutoPaint(AUTO_PAINT_TIME) } }
        // The rocket passes false, so outside a subscription it always needs a rewarded ad first.
        tools.ivRocket.setOnClickListener { useTool(false, "rocket") { dispatchOneClickColoring() } }
        // Shows blockNumber as it is at this moment; later changes do not update the text.
        tools.testAllBlockNumber.text = "$blockNumber"
        tools.testAutoPaint.setOnClickListener { dispatchAutoPaint(AUTO_PAINT_TIME) }
        tools.testAutoPaint2.setOnClickListener { dispatchAutoPaint2() }
    }

    /**
     * A tool runs at once while it has uses left or the user is subscribed; otherwise a reward ad
     * gives one more use first.
     */
    private fun useTool(hasUses: Boolean, location: String, use: () -> Unit) {
        // For example, a hint count of 0 without a subscription shows a reward ad, and use runs
        // only if rewarded is true.
        if (hasUses || AppInfoPrefs.isSubStatusActive()) {
            use()
        } else {
            AdsActivityManager.showRewardAds(location, this, onRewarded = { rewarded -> if (rewarded) use() })
        }
    }

    private fun useHint() {
        // Subscribers use hints without spending them, and this decrement never takes the count
        // below zero.
        if (!AppInfoPrefs.isSubStatusActive() && AppInfoPrefs.mPaintColorHintCount > 0) AppInfoPrefs.mPaintColorHintCount--
        refreshHintNum()
        dispatchZoomCurSelectArea(300L, null)
    }

    private fun refreshHintNum() {
        val count = AppInfoPrefs.mPaintColorHintCount
        mPaintToolsBinding?.ivHintsUnLimited?.setVisibleOrGone(AppInfoPrefs.isSubStatusActive())
        // At zero the number is replaced by the ad tag string.
        mPaintToolsBinding?.tvHintNum?.text = if (count > 0) "$count" else getString(R.string.color_ad_tag)
    }

    private fun addProps() {
        // Raises the stored hint count, the stored auto count and the delegated in-memory auto
        // count by one each.
        AppInfoPrefs.mPaintColorHintCount++
        AppInfoPrefs.mPaintColorAutoCount++
        mAutoPaintCount++
        refreshHintNum()
    }

    private fun startInitAnim() {
        // No opening animation runs once the user has chosen to exit.
        if (initAnimStarted || clickExit) return
        initAnimStarted = true
        // The subclass animation starts before the preview check, so it runs even when there is no
        // binding.
        dispatchStartPaintAnim()
        val preview = mBinding?.editIncludePreviewLayout ?: return
        // hidePreview is only handed to InitAnimListener; the set itself plays hideTips alone.
        val hidePreview = ObjectAnimator.ofFloat(preview.previewRootLayout, View.ALPHA, 1f, 0f)
        val hideTips = ObjectAnimator.ofFloat(preview.previewTvLayout, View.ALPHA, 1f, 0f)
        // Kept in mAnimSet so that onDestroy can cancel it.
        mAnimSet = AnimatorSet().apply {
            play(hideTips)
            duration = 300
            addListener(InitAnimListener(this@ColoringActivity, hidePreview))
            start()
        }
    }

    fun showBottomToolsLayoutAnim() {
        mPaintToolsBinding?.activityEditPathBottomLayout?.animate()?.alpha(1f)?.setDuration(300)?.start()
    }

    fun refreshSelectColorAnim() {
        val position = mColorListAdapter.selectPosition
        // A negative position means nothing is selected, so there is no scroll.
        if (position >= 0) mPaintToolsBinding?.svgColorListView?.smoothScrollToPosition(position)
    }

    fun lastOpenEditTime() {
        mOpenEditTime = System.currentTimeMillis()
    }

    fun propGiftRestartCalculationTime(minutes: Int) {
        mHandler.removeMessages(MSG_PROP_GIFT)
        // For example, 5 minutes becomes 5 × 60 × 1000 = 300000 ms; the earlier pending gift is
        // removed first, so only one timer is live.
        mHandler.sendEmptyMessageDelayed(MSG_PROP_GIFT, minutes * 60 * 1000L)
    }

    fun initOrShowBannerAd() {
        mPaintToolsBinding?.bannerAdRl?.let { AdsActivityManager.showBannerInView(it, this) }
    }

    fun setCurPaintStage(stage: Int) {
        curPaintStage = stage
        if (stage == 3) mHandler.removeMessages(MSG_PROP_GIFT)
    }

    fun createSurpriseColorBinding() {
        // Reuses an existing binding; otherwise it inflates the stub once, and returns quietly if
        // the tools stub is not there yet.
        val binding = mSurpriseColoringBinding
            ?: mPaintToolsBinding?.surpriseColorViewStub?.inflate()?.let { ViewStubSurpriseColorBinding.bind(it) }
            ?: return
        mSurpriseColoringBinding = binding
        binding.surpriseRootLayout.visibility = View.VISIBLE
        binding.surpriseLottieView.playAnimation()
    }

    fun setPendingRefreshTemplate(template: BeanTemplateInfoDBM) {
        mPendingRefreshTemplate = template
    }

    /**
     * Tells the home list (message 3001) to reload the saved template.
     */
    fun showRefreshRunnable() {
        val template = mPendingRefreshTemplate ?: return
        // Cleared before posting, so each pending template is announced at most once.
        mPendingRefreshTemplate = null
        EventBus.getDefault().post(MessageEvent(MessageCode.EVENT_REFRESH_HOME, template.packageResourceId))
    }

    fun showInterstitialAdvAndTD(startLoad: ((Boolean) -> Unit)?) {
        // Subscribers skip the interstitial (code 502).
        val errorCode = Ref.ObjectRef<Int?>()
        // Otherwise element stays null; the same Ref object is shared with the coroutine.
        if (AppInfoPrefs.isSubStatusActive()) errorCode.element = 502
        lifecycleScope.launch { showInterstitialAdvAndTd(errorCode, startLoad) }
    }

    fun exitActivity() {
        // Set before finish, so startInitAnim does nothing if it fires while the screen closes.
        clickExit = true
        finish()
    }

    /* ------------------------------ 颜色列表回调 ------------------------------ */
    override fun onSelectionChanged() {
        // Goes through the Handler, so the popup closes on a later main-loop turn rather than
        // inside the adapter callback.
        mHandler.sendEmptyMessage(MSG_HIDE_SELECT_COLOR)
        refreshSelectColorAnim()
    }

    override fun onColorSelected(mBean: BeanPaintColor) {
        // Selects by the colour's index, without animation.
        dispatchSelectedColorId(mBean.curColorIndex(), false)
    }

    override fun onPaintBallClick(mBean: BeanPaintColor) = onColorSelected(mBean)
    /**
     * Progress callbacks from the list are ignored; ColorListener supplies progress instead.
     */
    override fun onProgress(f: Float) {}
    override fun onProgressUpdate(b: Float, mBean: BeanPaintColor) {}
    override fun onPaintComplete(mBean: BeanPaintColor) {}
    override fun onPaintUpdate(f: Float, mBean: BeanPaintColor) {}

    override fun onShowGift(position: Int) {
        lifecycleScope.launch { showSurpriseColorAfterDelay() }
    }

    /**
     * A fully painted colour moves to the end of the list and the next unfinished one is selected.
     */
    override fun onFinishCheck(position: Int) {
        val bean = mColorListAdapter.mList.getOrNull(position) ?: return
        // For example, a progress of 359, or a bean already marked finished, returns without any
        // change.
        if (bean.finishPainted || bean.curPaintProgress() < 360f) return
        bean.finishPainted = true
        // Removed and then appended, so finished colours gather at the end of the list in the
        // order they were finished.
        mColorListAdapter.deletePaintInfo(bean)
        mColorListAdapter.mList.add(bean)
        mColorListAdapter.notifyItemInserted(mColorListAdapter.mList.size - 1)
        // This is -1 when every colour is finished, and animatePaintFinish receives that value as
        // it is.
        val next = mColorListAdapter.mList.indexOfFirst { !it.finishPainted }
        lifecycleScope.launch { animatePaintFinish(next) }
    }

    /* ------------------------------ 完成与结果页 ------------------------------ */
    inner class ColorListener : CanvasListener {
        override fun onFirstRect(destRect: RectF) {}

        /**
         * INVISIBLE keeps the layout's space, so hiding the tools does not shift the canvas.
         */
        override fun onToolsVisibleChanged(isProgressVisible: Boolean) = runOnUiThread {
            mPaintToolsBinding?.activityEditPathBottomLayout?.visibility = if (isProgressVisible) View.VISIBLE else View.INVISIBLE
        }

        // SVG and block pictures report that their content is ready in these two events.
        override fun onContentRectChanged(mRectF: RectF) = runOnUiThread { dispatchScaleZoomDefault { startInitAnim() } }

        /**
         * Both ready events can arrive, but initAnimStarted keeps startInitAnim to one run.
         */
        override fun onLoaded() = runOnUiThread { dispatchScaleZoomDefault { startInitAnim() } }

        /**
         * progress is the painted share of all regions. The new regions count for the selected
         * colour; block colours count their own regions.
         */
        override fun onProgressChanged(progress: Float) = runOnUiThread {
            // For example, progress 0.25 of 200 regions rounds to 50; if 40 were counted before,
            // the selected colour gains 10.
            val count = Math.round(progress * mPathTotalCount)
            mColorListAdapter.mList.getOrNull(mColorListAdapter.selectPosition)?.mSvgColorItem?.let {
                // With no colour selected the difference is dropped, but mPathPaintCount still
                // moves on.
                it.paintCount += count - mPathPaintCount
            }
            mPathPaintCount = count
            mRelationBean?.templateInfo?.paintProgress = progress
            // Reported once per screen instance, when progress first passes half.
            if (!eventReportProgress50 && progress > 0.5f) {
                eventReportProgress50 = true
                AnalyticsEvents.trackTask("paint_progress_50", "id", mDataId)
            }
            mColorListAdapter.refreshPaintInfo()
        }

        override fun onFinishChanged(isEnabled: Boolean) {
            // false is ignored; only completion is acted on.
            if (isEnabled) runOnUiThread { onColorFinish() }
        }

        /**
         * Every region is painted: the progress is saved and the result view follows the line
         * animation. A picture that was finished before opening goes straight to the result.
         */
        fun onColorFinish() {
            // An inflated finish view means completion was already handled, so repeat calls stop
            // here.
            if (mFinishResultBinding != null) return
            // Computed before isFinished is set, so it is true only for the first completion in
            // this session.
            val justFinished = !isFinished
            isFinished = true
            setCurPaintStage(3)
            mPaintToolsBinding?.paintToolsRootLayout?.visibility = View.GONE
            // Saved only on a fresh finish; setCurPaintStage(3) above has already stopped onPause
            // from saving.
            if (justFinished) dispatchSaveDrawInfoToDB(0)
            dispatchHideLineAnim(justFinished) {
                dispatchPaintedAnimEnd()
                showFinishView()
            }
        }
    }

    fun isFinished() = isFinished

    private fun showFinishView() {
        val root = mBinding?.root ?: return
        // The stub inflates only once, and the guard in onColorFinish keeps this from running
        // twice.
        val binding = ViewStubFinishViewBinding.bind(mBinding!!.viewStubPaintFinishLayout.inflate())
        mFinishResultBinding = binding
        binding.skipRootLayout.setOnClickListener { enterResultView(true) }
        // The picture's place: 80% of the width, a third down, in the picture's aspect ratio.
        val width = root.width * 0.8f
        // For example, root 1000 × 2100 gives width 800; a 600 × 900 picture gives height 1200,
        // left 100 and top 300. A zero entityWidth falls back to a square.
        val height = if (entityWidth > 0f) width * entityHeight / entityWidth else width
        val left = (root.width - width) / 2f
        val top = (root.height - height) / 3f
        binding.editPathWhiteFrame.setFrameRect(RectF(left, top, left + width, top + height))
        // The frame rect is copied, so later changes to frame do not move the star and result
        // animations.
        binding.editPathWhiteFrame.playFrameAnimation { frame ->
            val rect = RectF(frame)
            applyResultStarLottie(this, rect)
            lifecycleScope.launch {
                showResultAnimDelayed(rect)
                // After the frame animation the sequence is: the result animation, 1.2 s, the
                // finish step, 3 s, then the result view, unless the skip tap entered it first.
                delay(1200)
                resultAnimFinish(rect)
                delay(3000)
                enterResultView(true)
            }
        }
    }

    /**
     * Shows the save, share, wallpaper and continue buttons, and the watermark unless removed.
     */
    fun enterResultView(isAnim: Boolean) {
        val binding = mFinishResultBinding ?: return
        if (resultEntered) return
        resultEntered = true
        showAnimLoading = false
        binding.skipRootLayout.visibility = View.GONE
        binding.editPathFinishFunLayout.visibility = View.VISIBLE
        // With isAnim the buttons fade in from alpha 0 over 300 ms; otherwise they appear at once.
        if (isAnim) binding.editPathFinishFunLayout.apply { alpha = 0f; animate().alpha(1f).setDuration(300).start() }
        // Once hidden, the watermark stays hidden; here the template flag can only add to that.
        hideWatermark = hideWatermark || mRelationBean?.templateInfo?.removeWaterMark == 1
        binding.editPathWaterMaskIcon.setVisibleOrGone(!hideWatermark)
        binding.editPathWaterMaskCloseIcon.setVisibleOrGone(!hideWatermark)
        binding.editPathFinishSaveIcon.setOnClickListener { showDownloadPop() }
        binding.editPathFinishShareIcon.setOnClickListener { lifecycleScope.launch { startShareFlowPicture(picturePath()) } }
        binding.editPathFinishWallpaperIcon.setOnClickListener {
            // The picture is written to the cache dir first, and the wallpaper is set only if that
            // save reports success.
            val wallpaper = File(cacheDir, "$mSvgName.jpg")
            dispatchSaveCachePic(wallpaper.absolutePath) { ok ->
                if (ok) lifecycleScope.launch { setWallpaperOnMainDispatcher(wallpaper) }
            }
        }
        binding.editPathFinishContinueTv.setOnClickListener { quitColorAd() }
        binding.editPathWaterMaskCloseIcon.setOnClickListener {
            // A reward ad gates watermark removal; nothing happens when the ad reports not
            // rewarded.
            AdsActivityManager.showRewardAds(clickLocation, this, onRewarded = { rewarded -> if (rewarded) removeWatermark() })
        }
    }

    private fun removeWatermark() {
        hideWatermark = true
        // Tells the subclass the same thing an active subscription does in onResume.
        dispatchSubStatusChange(true)
        mFinishResultBinding?.editPathWaterMaskIcon?.visibility = View.GONE
        mFinishResultBinding?.editPathWaterMaskCloseIcon?.visibility = View.GONE
        // Files saved with the watermark are made again without it.
        File(picturePath()).delete()
        File(videoPath()).delete()
        // The flag is stored on IO, so later sessions open without the watermark through the check
        // in onResume.
        mRelationBean?.templateInfo?.let {
            it.removeWaterMark = 1
            lifecycleScope.launch(Dispatchers.IO) { upsertTemplateBean(it) }
        }
    }

    /**
     * The cache paths are fixed per picture, so repeated saves overwrite the file, and
     * showDownloadPop checks existence to know what is already made.
     */
    private fun picturePath() = File(cacheDir, "${mSvgName}_save.jpg").absolutePath

    private fun videoPath() = File(cacheDir, "$mSvgName.mp4").absolutePath

    private fun showDownloadPop() {
        // Created once and reused for later taps.
        if (mPopupDownload == null) mPopupDownload = PopupWindowDownloadPic(this)
        val pictureFile = File(picturePath())
        val videoFile = File(videoPath())
        showDownloadPopCallback(
            this,
            { path -> lifecycleScope.launch { startSaveFlowPicture(path) } },
            pictureFile,
            { path -> lifecycleScope.launch { startSaveFlowVideo(path) } },
            videoFile
        )
        // The existence of each file is passed, so the popup can reflect what is already saved.
        showDownloadPopExit(this, pictureFile.exists(), videoFile.exists())
    }

    /**
     * Renders the picture to picturePath; saved runs only when that worked.
     */
    suspend fun saveTemplatePic(picturePath: String, saved: suspend () -> Unit) {
        // Progress shows 1 before rendering starts.
        mPopupDownload?.setPicProgress(1)
        dispatchSaveTemplatePic(picturePath) { success ->
            withContext(Dispatchers.Main) { saveTemplatePicResult(success, this@ColoringActivity) }
            // The result is handled on Main, and the saved step then runs back in the calling
            // dispatcher.
            if (success) saved()
        }
    }

    fun saveVideo(share: Boolean, videoPath: String) {
        // Read later by onSaveVideoSuccess to choose between sharing and saving.
        shareAfterVideo = share
        mPopupDownload?.setVideoProgress(1)
        dispatchDownloadVideo(videoPath)
    }

    fun onSaveVideoProgress(progress: Int) = runOnUiThread {
        // Clamped so mid-download progress never shows 0 or 100; only onSaveVideoSuccess sets 100.
        mPopupDownload?.setVideoProgress(progress.coerceIn(1, 99))
    }

    fun onSaveVideoSuccess(videoPath: String) = runOnUiThread {
        mPopupDownload?.setVideoProgress(100)
        if (shareAfterVideo) shareVideoOrSave(videoPath) else lifecycleScope.launch { startSaveFlowVideo(videoPath) }
    }

    fun onSaveVideoError() = runOnUiThread {
        // The progress bar is reset before the long error toast.
        mPopupDownload?.resetVideoProgress()
        showToast(true, getString(R.string.save_failed))
    }

    fun eventReportTaskSaveOrShareSuccess(type: String) {
        AnalyticsEvents.trackTask("task_save_share", "type", type, "id", mDataId)
    }

    fun showToast() = runOnUiThread {
        // Falls back to a toast when there is no popup, or when the popup does not show its hint.
        if (mPopupDownload?.showSavedHint() != true) Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show()
    }

    fun showToast(isError: Boolean, content: String) = runOnUiThread {
        // Errors use the long duration, and other messages the short one.
        Toast.makeText(this, content, if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

/**
 * Shows the loading tip at countIndex and lights the matching dot.
 */
fun updateLoadingTips(activity: ColoringActivity, strings: List<String>) {
    val preview = activity.mBinding?.editIncludePreviewLayout ?: return
    // The modulo keeps the tip index in range; for example, countIndex 7 with 3 tips shows tip 1.
    preview.previewLoadingContent.text = strings[activity.countIndex % strings.size]
    // The dots are not wrapped, so a countIndex of 3 or more dims all three.
    listOf(preview.previewLoadingOne, preview.previewLoadingTwo, preview.previewLoadingThree).forEachIndexed { i, dot ->
        dot.alpha = if (i == activity.countIndex) 1f else 0.3f
    }
}

fun loadInterstitialAfterError(errorCode: Ref.ObjectRef<Int?>, activity: ColoringActivity, startLoad: ((Boolean) -> Unit)?) {
    // Reads the code at call time: 502 when subscribed, or whatever was later put into the shared
    // Ref.
    showInterstitialAdResult(errorCode.element, activity, startLoad)
}

/**
 * The download popup's taps: picture and video save, and cancelling a video being made.
 */
class DownloadSaveCallback(
    private val savePicture: (String) -> Unit,
    private val pictureFile: File,
    private val saveVideoInfo: (String) -> Unit,
    private val videoFile: File,
    private val activity: ColoringActivity,
) : PopupWindowDownloadPic.DownloadPicListener {
    /**
     * The paths come from the fixed cache files captured when the popup was set up.
     */
    override fun onPicClicked() = savePicture(pictureFile.absolutePath)

    override fun onVideoDownloadStarted() {}

    override fun onVideoClicked() = saveVideoInfo(videoFile.absolutePath)

    /**
     * Cancelling goes straight to the subclass.
     */
    override fun onDownloadCancelled() = activity.dispatchVideoDownloadCancel()

    override fun onDownloadFinished() {}
}

/** The title Lottie's companion view: the result buttons appear once the title has played. */
val ViewStubFinishViewBinding.editPathFinishTitleLottieView: View?
    get() = editPathFinishFunLayout
