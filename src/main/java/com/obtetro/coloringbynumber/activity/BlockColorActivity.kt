/*
 * Runs the block-style colouring screen, a subclass of ColoringActivity that fills in its dispatch
 * hooks. Template data comes from DrawBlockInitViewModel through a LiveData observer. The screen
 * then inflates a view stub holding the colouring view, fills the colour list adapter and hands a
 * ColorData to the view's colorEvent. Most hooks forward to that colorEvent, while saves write
 * progress files and the template row and exports go through one VideoExporter. The mDrawInitBean
 * field carries the loaded template to every save and export, and curProgressSaving with
 * clearRunnable holds back clearing the view until a running save has ended.
 */
package com.obtetro.coloringbynumber.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.base.module.tools.model_base.color.base.PaintType
import com.base.module.tools.model_base.tools.ItemCachePaths
import com.base.module.tools.model_base.tools.NoOpLogger
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.dpToPxInt
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubBlockPathBinding
import com.obtetro.coloringbynumber.AppProvider
import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.DrawInitBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.tools.VideoExporter
import com.obtetro.coloringbynumber.viewModel.DrawBlockInitViewModel
import com.paint.number.draw.wallpaper.R
import com.tools.color.layout.info.data.ColorData
import com.tools.color.layout.info.data.ColorInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paint.DownloadCallback
import relation.BeanResourceRelationTemplateInfo2
import screen.ScreenInfo
import java.io.File

/**
 * Every colorEvent call uses safe calls, so a hook that runs before the view stub is inflated does
 * nothing.
 */
open class BlockColorActivity : ColoringActivity() {
    /**
     * Stays null until dispatchPaintView inflates the stub, and also if that inflate returns null.
     */
    private var mBlockPathBinding: ViewStubBlockPathBinding? = null
    private val mBlockViewModel: DrawBlockInitViewModel by viewModels()

    /**
     * Set when the view model reports success; until then the save and export methods skip their
     * work because they start from mDrawInitBean?.
     */
    private var mDrawInitBean: DrawInitBean? = null

    /**
     * One exporter serves picture saves, template pictures and videos; dispatchVideoDownloadCancel
     * releases this same instance.
     */
    private val mBlockUtils = VideoExporter(false)

    /**
     * True from the start of saveCurPaintProgress until its result is handled on the main thread;
     * a save requested meanwhile returns at once and is not queued.
     */
    private var curProgressSaving: Boolean = false
    /**
     * Holds a pending clear of the colouring view; it is run and nulled either right away or when
     * the running save ends.
     */
    private var clearRunnable: Runnable? = null

    companion object {

        /**
         * Packs every argument into the intent under the keys shown; the fade transition is
         * applied only when the context is an Activity, because overridePendingTransition exists
         * only there.
         */
        @JvmStatic
        fun starter(
            context: Context, dataId: String, imageUrl: String? = null,
            aspectRatio: Float = 1f, objectKey: String? = null,
            guessCover: Int = 0, rewardUnlock: Boolean = false
        ) {
            val intent = Intent(context, BlockColorActivity::class.java)
            intent.putExtra("svg_data_id", dataId)
            intent.putExtra("image_url", imageUrl)
            intent.putExtra("aspect_radio", aspectRatio)
            intent.putExtra("object_key", objectKey)
            intent.putExtra("KEY_GUESS_COVER", guessCover)
            intent.putExtra("KEY_REWARD_UNLOCK", rewardUnlock)
            // 默认关闭转场动画
            intent.putExtra("show_trans", false)
            context.startActivity(intent)

            // 淡入淡出动画
            if (context is Activity) {
                context.overridePendingTransition(com.qq.ads.R.anim.alpha_in, R.anim.alpha_out)
            }
        }
    }

    /**
     * The lookup of an unfinished saved template is delegated to the block view model.
     */
    override suspend fun dispatchUnFinishInitCreateTemplate(dataId: String): BeanTemplateInfoDBM? {
        return mBlockViewModel.initUnFinishSaveTemplate(dataId)
    }

    /**
     * The stub is inflated only on the first call, and later calls reuse the binding and only
     * reset the margin and listener.
     */
    override fun dispatchPaintView() {
        if (mBlockPathBinding == null) {
            val view = mBinding?.editPathBlockPathRootLayout?.inflate()
            mBlockPathBinding = if (view == null) null else ViewStubBlockPathBinding.bind(view)
        }
        // Example: a bottom bar of 48 px, 10 dp as 30 px and a screen height of 1920 px give 48 +
        // 30 + 300 = 378 px of bottom margin.
        val paintBottomExtra =
            (ScreenInfo.getBottomBarHeight() + 10f.dpToPx() + ScreenInfo.getScreenHeight() / 6.4f).toInt()
        mBlockPathBinding?.coloringView?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = paintBottomExtra
        }
        mBlockPathBinding?.coloringView?.mListener = mColorListener
    }

    /**
     * Returns a fixed -1 in block mode instead of a selected path id.
     */
    override fun dispatchCurSelectPathId(): Int {
        return -1
    }

    /**
     * Copies the like state into the cached template, so the next progress save upserts it with
     * the rest.
     */
    override fun dispatchLike(templateBean: BeanTemplateInfoDBM) {
        mDrawInitBean?.bean?.templateInfo?.let {
            it.like = templateBean.like
            it.likeStateTime = templateBean.likeStateTime
        }
    }

    /**
     * Runs on IO and writes the image to the app cache directory as <resourceCode>.jpg without a
     * logo bitmap. The result is passed back on the main thread. If no template is loaded,
     * saveResult is never called. The template must have both solidFilePath and pngLineFilePath
     * set.
     */
    override fun dispatchSaveCachePic(picturePath: String, saveResult: (result: Boolean) -> Unit) {
        mDrawInitBean?.bean?.templateInfo?.let { infoDBM ->
            lifecycleScope.launch(Dispatchers.IO) {
                val picPath = File(
                    AppProvider.getApp().cacheDir.absolutePath + File.separator + infoDBM.resourceCode + ".jpg"
                )
                val result = mBlockUtils.createAlbumVideo(
                    infoDBM.solidFilePath!!,
                    infoDBM.pngLineFilePath!!,
                    null, picPath.absolutePath
                )
                withContext(Dispatchers.Main) {
                    saveResult(result)
                }
            }

        }
    }

    override fun dispatchDownloadVideo(videoPath: String) {
        saveVideo(videoPath)
    }

    override fun dispatchVideoDownloadCancel() {
        mBlockUtils.release()
    }

    /**
     * Runs in the caller's coroutine context. The logo bitmap is decoded only when hideWatermark
     * is false and is otherwise passed as null. savePic is not called when no template is loaded.
     */
    override suspend fun dispatchSaveTemplatePic(
        savePath: String, savePic: suspend (result: Boolean) -> Unit
    ) {
        mDrawInitBean?.bean?.templateInfo?.let { infoDBM ->
            val rB = if (hideWatermark) null else {
                BitmapFactory.decodeResource(
                    resources, R.drawable.img_logo
                )
            }
            val result =
                mBlockUtils.createAlbumVideo(
                    infoDBM.solidFilePath!!,
                    infoDBM.pngLineFilePath!!,
                    rB, savePath
                )
            savePic(result)
        }
    }

    /**
     * endFun runs only when the colouring view's init-finish listener fires, so it never runs if
     * the view was not inflated.
     */
    override fun dispatchScaleZoomDefault(endFun: () -> Unit) {
        mBlockPathBinding?.coloringView?.colorEvent?.setInitFinishListener {
            endFun()
        }
    }

    /**
     * loadColorViewData puts unfinished colours first, so a finished first entry means nothing is
     * left to paint and no colour is auto-selected.
     */
    override fun dispatchInitAnimFinish() {
        mBlockPathBinding?.coloringView?.colorEvent?.setColoringData()
        if (!mColorListAdapter.mList.isNullOrEmpty() && !mColorListAdapter.mList.first().finishPainted) {
            mColorListAdapter.selectPosition = 0
            dispatchSelectedColorId(mColorListAdapter.mList.first().curColorIndex(), true)
            refreshSelectColorAnim()
        }
    }

    /**
     * Results arrive through mLiveDataEditAllData, which dispatchPaintListenerEvent observes, so
     * that observer must be registered for the load to take effect.
     */
    override fun dispatchLoadTemplateInfo(dataId: String, reload: Boolean) {
        mBlockViewModel.loadAllData(dataId, this)
    }

    override fun dispatchHidePaintView() {
        mBlockPathBinding?.coloringView?.visibility = View.GONE
    }

    /**
     * Without a line animation the callback runs at once, so callers go on along the same path
     * either way.
     */
    override fun dispatchHideLineAnim(hasLineAnim: Boolean, animFinish: () -> Unit) {
        if (hasLineAnim) {
            mBlockPathBinding?.coloringView?.colorEvent?.startLineAnim(animFinish)
        } else {
            animFinish()
        }
    }

    /**
     * The step time goes to the colouring view first, then the base class handles its own
     * auto-paint step.
     */
    override fun dispatchAutoPaint(stepTime: Long) {
        mBlockPathBinding?.coloringView?.colorEvent?.autoStep(stepTime)
        super.dispatchAutoPaint(stepTime)
    }

    override fun dispatchAutoPaint2() {
    }

    override fun dispatchZoomCurSelectArea(curId: Long, scale: Float?) {
        mBlockPathBinding?.coloringView?.colorEvent?.moveToBottom(curId)
    }

    /**
     * Each call replaces the pending clear, so only the latest request is kept; during a save the
     * save's completion block runs it.
     */
    override fun dispatchRecycleResource() {
        // While a progress save is running, the clear is run once the save ends
        clearRunnable = Runnable {
            mBlockPathBinding?.coloringView?.colorEvent?.clearData()
        }
        if (!curProgressSaving) {
            clearRunnable?.run()
            clearRunnable = null
        }
    }

    /**
     * hideWatermark decides whether the picture and video exports add the logo bitmap.
     */
    override fun dispatchSubStatusChange(isSub: Boolean) {
        hideWatermark = isSub
    }

    override fun dispatchFreePaintLastNextStep(needStep: Boolean) {
    }

    override fun dispatchPrepareFinish() {
    }

    override fun dispatchStartPaintAnim() {
        mBlockPathBinding?.coloringView?.colorEvent?.hideFinger(true)
    }

    override fun dispatchPaintedAnimEnd() {
        mBlockPathBinding?.coloringView?.colorEvent?.onPaintedAnimEnd()
    }

    override fun dispatchPaintedFinish(x: Float, y: Float) {
        mBlockPathBinding?.coloringView?.colorEvent?.onPaintedFinish(x, y)
    }

    override fun dispatchOneClickColoring() {
        mBlockPathBinding?.coloringView?.colorEvent?.cancelEdit(true)
    }

    override fun dispatchSettingLayoutHeight(height: Int) {
        mBlockPathBinding?.coloringView?.updateLayoutParams {
            this.height = height
        }
    }

    override fun dispatchSelectedColorId(curColorId: Int, update: Boolean) {
        mBlockPathBinding?.coloringView?.colorEvent?.setColorId(curColorId, update)
    }

    /**
     * Only registers the callback; the bitmap is delivered later by the colouring view.
     */
    override fun dispatchCurProgressPaintBitmap(createFinish: (Bitmap) -> Unit) {
        mBlockPathBinding?.coloringView?.colorEvent?.setBitmapFinishListener(createFinish)
    }

    override fun dispatchFreeToolsType(type: PaintType) {
    }

    override fun dispatchSaveDrawInfoToDB(needFinish: Int) {
        saveCurPaintProgress()
    }

    /**
     * Uses its own CoroutineScope on IO rather than lifecycleScope, so the save is not cancelled
     * with the activity's lifecycle.
     */
    private fun saveCurPaintProgress() {
        if (curProgressSaving) return
        curProgressSaving = true

        CoroutineScope(Dispatchers.IO).launch {
            // Any exception ends the block as a failure; a missing mDrawInitBean returns early and
            // counts as success.
            kotlin.runCatching {

                val drawBean = mDrawInitBean ?: return@runCatching

                drawBean.bean?.templateInfo?.let { template ->
                    val pngProgressPath = ItemCachePaths.progressPngPath(
                        template.resourceCode, template.interfaceVersion
                    )
                    val pngProgressAreaPath =
                        ItemCachePaths.transPngPath(
                            template.resourceCode, template.interfaceVersion
                        )
                    val jsonProgressPath = ItemCachePaths.progressJsonPath(
                        template.resourceCode, template.interfaceVersion
                    )
                    // The update time is stamped before the files are exported and the row is
                    // upserted.
                    template.updateTime = System.currentTimeMillis()
                    // 创建该图像的保存
                    mBlockPathBinding?.coloringView?.colorEvent?.exportProgressWork(
                        pngProgressPath, jsonProgressPath
                    ) { _, _, _ -> }

                    // A finished picture also exports the painted-finish image and marks the
                    // template with isPainted = 2. This is what loadColorViewData reads back as
                    // finished. A started picture, with a block coloured, is marked 1 (in progress).
                    if (isFinished) {
                        val imagePaintedFinishPath =
                            ItemCachePaths.lastPngPath(
                                template.resourceCode,
                                template.interfaceVersion
                            )
                        mBlockPathBinding?.coloringView?.colorEvent?.downloadPaintedFinishWork(
                            imagePaintedFinishPath
                        )
                        template.paintedFinishFilePath = imagePaintedFinishPath
                        template.isPainted = 2
                    } else if (mPathPaintCount > 0) template.isPainted = 1
                    // Progress bitmap and JSON paths are stored only if the export left those
                    // files on disk, while the area path is stored in every case.
                    if (File(pngProgressPath).exists()) {
                        template.paintProgressBitmapFilePath = pngProgressPath
                    }
                    template.paintProgressAreaFilePath = pngProgressAreaPath
                    if (File(jsonProgressPath).exists()) {
                        template.paintProgressJsonFilePath = jsonProgressPath
                    }

                    // 保存到数据库
                    val dao = DBUserPaintManager.instance.daoTemplate()
                    // After the upsert the template is handed to setPendingRefreshTemplate and
                    // showRefreshRunnable, both members of ColoringActivity.
                    dao.upsertTemplateInfoAsync(template)

                    setPendingRefreshTemplate(template)

                    showRefreshRunnable()
                }
            }.apply {
                // Both outcomes do the same on the main thread: they clear the saving flag and run
                // any clear that dispatchRecycleResource deferred during the save.
                withContext(Dispatchers.Main) {
                    if (isSuccess) {
                        NoOpLogger.debug("tag_coloring_block", "block save end success")
                        curProgressSaving = false
                        clearRunnable?.run()
                        clearRunnable = null
                    }
                    if (isFailure) {
                        NoOpLogger.debug("tag_coloring_block", "block save end fail")
                        curProgressSaving = false
                        clearRunnable?.run()
                        clearRunnable = null
                    }
                }
            }
        }
    }

    /**
     * Uses generateVideoForSvg when an animation MP4 exists at animationMp4Path and generateVideo
     * otherwise; both report through mVideoSaveListener. The clip, line, solid and progress JSON
     * paths must all be set.
     */
    private fun saveVideo(videoPath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            mDrawInitBean?.bean?.templateInfo?.let { template ->
                val resBitmap = if (hideWatermark) {
                    null
                } else {
                    BitmapFactory.decodeResource(
                        resources, R.drawable.img_logo
                    )
                }
                val lightningPath =
                    ItemCachePaths.animationMp4Path(
                        template.resourceCode,
                        template.interfaceVersion
                    )
                if (File(lightningPath).exists()) {
                    mBlockUtils.generateVideoForSvg(
                        template.clipPngFilePath!!,
                        template.pngLineFilePath!!,
                        template.solidFilePath!!,
                        template.paintProgressJsonFilePath!!,
                        videoPath,
                        resBitmap,
                        lightningPath,
                        template.resourceCode,
                        template.interfaceVersion, mVideoSaveListener
                    )
                } else {
                    mBlockUtils.generateVideo(
                        template.clipPngFilePath!!,
                        template.pngLineFilePath!!,
                        template.solidFilePath!!,
                        template.paintProgressJsonFilePath!!,
                        videoPath,
                        resBitmap,
                        mVideoSaveListener
                    )
                }
            }
        }
    }

    /**
     * Maps exporter callbacks onto the base-class video hooks; cancelDownload does nothing here.
     */
    private val mVideoSaveListener = object : DownloadCallback {
        override fun cancelDownload() {
        }

        override fun onSuccess(mVideoPath: String) {
            onSaveVideoSuccess(mVideoPath)
        }

        override fun onProgress(progress: Int) {
            onSaveVideoProgress(progress)
        }

        override fun onError() {
            onSaveVideoError()
        }
    }

    /**
     * isPainted == 2 is the same finished mark that saveCurPaintProgress writes. The list is built
     * on the main thread with unfinished colours first and finished ones after. Example: A
     * (numberPainted 3, blockCount 5), B (5, 5) and C (0, 2) come out as A, C, B, and only B gets
     * finishPainted.
     */
    private suspend fun loadColorViewData(
        list: MutableList<ColorInformation>,
        drawBean: DrawInitBean
    ) {
        isFinished = drawBean.bean?.templateInfo?.isPainted == 2
        kotlin.runCatching {
            withContext(Dispatchers.Main) {
                val surpriseColorIndex = drawBean.bean?.templateInfo?.surpriseColor
                mPathPaintCount = 0
                mPathTotalCount = 0
                val newList = mutableListOf<BeanPaintColor>()
                val paintedList = mutableListOf<BeanPaintColor>()
                // totalCount sums colorBlockList sizes, not blockCount, and paintCount counts the
                // blocks whose isColoring is set.
                var totalCount = 0
                var paintCount = 0
                list.forEach { item ->
                    totalCount += item.colorBlockList.size
                    if (item.numberPainted < item.blockCount) {
                        val surprise =
                            surpriseColorIndex != null && item.colorIndex == surpriseColorIndex
                        newList += BeanPaintColor(colorInformation = item, surpriseColor = surprise)
                    } else {
                        item.finishPainted = true
                        val surprise =
                            surpriseColorIndex != null && item.colorIndex == surpriseColorIndex
                        paintedList += BeanPaintColor(colorInformation = item, surpriseColor = surprise)
                    }
                    item.colorBlockList.forEach { b ->
                        if (b.isColoring) {
                            paintCount++
                        }
                    }
                }
                blockNumber = totalCount
                mPathTotalCount = totalCount
                mPathPaintCount = paintCount
                colorNumber = list.size
                newList.addAll(paintedList)
                // The new entries are appended to whatever the adapter list already holds.
                mColorListAdapter.mList.addAll(newList)
                mColorListAdapter.notifyDataSetChanged()
            }
            // Because runCatching is inline, each of these returns leaves loadColorViewData
            // itself; the colour list stays filled but the colouring view is not initialised.
            val template = drawBean.bean?.templateInfo ?: return
            val pngClipPath = template.clipPngFilePath ?: return
            val lineDetailPath = template.pngLineFilePath ?: return
            val svgDetailPath = template.pdfLineFilePath ?: return
            val pngSolidPath = template.solidFilePath ?: return
            // The zero style is chosen only when the resource code contains "c".
            val isZeroStyle = template.resourceCode.contains("c")
            val paintAreaPath = template.paintProgressAreaFilePath

            val height = 88f.dpToPxInt()
            val bottomH = 10f.dpToPx()
            val isPad = ScreenInfo.isPad()
            val imgWidth = template.imgWidth
            val imgHeight = template.imgHeight

            val data = ColorData(
                pngClipPath, lineDetailPath, svgDetailPath, pngSolidPath, isZeroStyle, list,
                1, paintAreaPath, height, bottomH,
                isPad = isPad, imgShowWidth = imgWidth, imgShowHeight = imgHeight
            )
            // From API 26 up, initColoringData runs on the calling dispatcher (Default from
            // dispatchPaintListenerEvent); below that it is switched to Main.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBlockPathBinding?.coloringView?.colorEvent?.initColoringData(data)
            } else {
                withContext(Dispatchers.Main) {
                    mBlockPathBinding?.coloringView?.colorEvent?.initColoringData(data)
                }
            }
        }
            .apply {
                // Failures are only logged; no error view is shown from here.
                if (isFailure) {
                    NoOpLogger.debug(
                        "tag_coloring_block",
                        "loadColorViewData fail = ${exceptionOrNull()?.message}"
                    )
                }
            }
    }

    /**
     * Width and height fall back to 500f when the template or its size is missing. If the resource
     * contents or template info is null, the function returns before the like, relation and name
     * fields are set.
     */
    private fun initDrawData(drawBean: DrawInitBean) {
        hobbyCollection = drawBean.isHobbyCollection
        categoryId = drawBean.categoryId
        categoryName = drawBean.categoryName
        entityWidth = drawBean.bean?.templateInfo?.imgWidth?.toFloat() ?: 500f
        entityHeight = drawBean.bean?.templateInfo?.imgHeight?.toFloat() ?: 500f
        drawBean.bean?.let { bean ->
            val resourceBean = bean.resourceContentsValue ?: return
            val templateBean = bean.templateInfo ?: return
            like = templateBean.like == 1
            mRelationBean = BeanResourceRelationTemplateInfo2(resourceBean, templateBean)
            // Example: progress 0.6 gives true, while exactly 0.5 gives false.
            eventReportProgress50 = templateBean.paintProgress > 0.5f
            // Both name fields take the same snapshot code, or an empty string when there is none.
            mSvgName = resourceBean.contentSnapshot?.code ?: ""
            mSvgNameVersion = resourceBean.contentSnapshot?.code ?: ""
        }
    }

    /**
     * On success the bean is stored first. coroutineScope then waits for initDrawData on Default
     * and the view setup on Main to finish. Only after that does loadColorViewData run, so the
     * binding exists when colour data is handed to the colouring view.
     */
    override fun dispatchPaintListenerEvent() {
        mBlockViewModel.mLiveDataEditAllData.observe(this) { result ->
            result.onSuccess { data ->
                val list = data.first
                val drawBean = data.second
                lifecycleScope.launch(Dispatchers.Default) {
                    mDrawInitBean = drawBean
                    coroutineScope {
                        launch { initDrawData(drawBean) }
                        launch(Dispatchers.Main) {
                            initSuccessViewCreate()
                            dispatchPaintView()
                        }
                    }
                    loadColorViewData(list, drawBean)
                }
            }
            // A failed load shows the error view and nothing else.
            if (result.isFailure) {
                showErrorView()
            }
        }
    }

}
