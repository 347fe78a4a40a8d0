/*
 * SvgColorActivity fills in the hooks of ColoringActivity for coloring SVG pictures.
 * dispatchLoadTemplateInfo asks DrawInitViewModel for the template data, and drawInitBeanObserver
 * hands it to initDrawData. That stores the relation bean and asks the view model to download and
 * parse the SVG. mSvgEntityObserver then delivers the parsed entity: the view stub is inflated on
 * the main thread, and executeAsync rebuilds the painted state, the counters and the color list.
 * Most other hooks forward to svgLayout.colorEvent through null-safe calls, so they do nothing
 * until the stub is inflated. Progress saves run on IO behind the curProgressSaving flag, and
 * resource cleanup waits for a running save.
 */
package com.obtetro.coloringbynumber.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.base.module.tools.model_base.color.base.PaintType
import com.base.module.tools.model_base.tools.GsonUtils
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ViewStubSvgPathBinding
import com.google.gson.Gson
import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.DrawInitBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.viewModel.DrawInitViewModel
import com.paint.number.draw.wallpaper.R
import com.syvilor.module.module_svg.bean.BeanSvgInfo
import com.syvilor.module.module_svg.svg.SvgColorInfo
import com.syvilor.module.module_svg.svg.SvgEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paint.DownloadCallback
import relation.BeanResourceRelationTemplateInfo2
import app.velreren.PaintFileStore
import java.lang.reflect.Type

open class SvgColorActivity : ColoringActivity() {

    companion object {

        /**
         * Puts each argument into the Intent under a fixed extra key, with show_trans always
         * false. The fade transition is applied only when the context is an Activity, because
         * overridePendingTransition belongs to Activity.
         */
        @JvmStatic
        fun starter(
            context: Context,
            dataId: String,
            imgUrl: String? = null,
            aspectRadio: Float = 1f,
            objectKey: String? = null,
            guessCover: Int = 0,
            rewardUnlock: Boolean = false
        ) {
            val intent = Intent(context, SvgColorActivity::class.java)
            intent.putExtra("svg_data_id", dataId)
            intent.putExtra(
                "image_url",
                imgUrl
            )
            intent.putExtra("aspect_radio", aspectRadio)
            intent.putExtra("object_key", objectKey)
            intent.putExtra("KEY_GUESS_COVER", guessCover)
            intent.putExtra("KEY_REWARD_UNLOCK", rewardUnlock)
            intent.putExtra("show_trans", false)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(com.qq.ads.R.anim.alpha_in, R.anim.alpha_out)
            }
        }
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so the observers in
     * dispatchPaintListenerEvent and the requests in initTemplateInfo and dispatchLoadTemplateInfo
     * share one instance.
     */
    private val mDrawInitViewModel by viewModels<DrawInitViewModel>()
    /**
     * Stays null until dispatchPaintView inflates the stub; every colorEvent call below is
     * null-safe, so calls made before inflation are silently skipped.
     */
    private var mSvgPathBinding: ViewStubSvgPathBinding? = null

    //数据类
    private var mSvgEntity: SvgEntity? = null

    /**
     * Holds a cleanup that dispatchRecycleResource sets while a save is running; the save
     * coroutine runs it and clears it when it ends.
     */
    private var clearRunnable: Runnable? = null
    /**
     * True while saveCurPaintProgress has a save in flight; a second request made meanwhile is
     * dropped, not queued.
     */
    private var curProgressSaving = false

    /**
     * This activity tracks no selected path id, so it always answers -1.
     */
    override fun dispatchCurSelectPathId(): Int {
        return -1
    }

    override fun dispatchPaintView() {
        // A ViewStub can only be inflated once, so the null check keeps a second call from
        // inflating the same stub again.
        if (mSvgPathBinding == null) {
            mSvgPathBinding =
                mBinding?.editPathSvgPathRootLayout?.inflate()?.let { ViewStubSvgPathBinding.bind(it) }
        }
    }

    /**
     * Copies the collection and category fields first. The relation bean is built only when the
     * inner bean, resourceContentsValue and templateInfo are all non-null; otherwise no download
     * starts and no error is posted.
     */
    private fun initDrawData(bean: DrawInitBean) {
        hobbyCollection = bean.isHobbyCollection()
        categoryId = bean.categoryId
        categoryName = bean.categoryName
        bean.bean?.let { bean ->
            bean.resourceContentsValue?.let { contents ->
                bean.templateInfo?.let { info ->
                    like = info.like == 1
                    mRelationBean = BeanResourceRelationTemplateInfo2(contents, info)
                    // Marks the 50% progress event as already reached, e.g. a stored paintProgress
                    // of 0.6 sets it true.
                    eventReportProgress50 = info.paintProgress > 0.5f

                    val contentSnapshot = contents.contentSnapshot
                    // Both names come from the snapshot code and fall back to empty, and an empty
                    // name sends initTemplateInfo to its error branch.
                    mSvgName = (contentSnapshot?.code ?: "")
                    mSvgNameVersion = (contentSnapshot?.code ?: "")

                    initTemplateInfo(mRelationBean)
                }
            }
        }
    }

    private fun initTemplateInfo(relationBean: BeanResourceRelationTemplateInfo2?) {
        if (relationBean == null) return
        val svgContent = relationBean.resourceContentsValue

        // With an empty name or missing contents, a NullPointerException is posted to
        // drawInitErrorObserver, which shows the error view through the observer in
        // dispatchPaintListenerEvent.
        if (mSvgName.isNotEmpty() && svgContent != null) {//网络下载
            mDrawInitViewModel.requestDownloadAndParseSvg(mSvgName, svgContent, relationBean.templateInfo)
        } else {
            mDrawInitViewModel.drawInitErrorObserver.value =
                NullPointerException("resource exception")
        }
    }

    override suspend fun dispatchUnFinishInitCreateTemplate(svgEntityDataId: String): BeanTemplateInfoDBM? {
        return mDrawInitViewModel.initUnFinishSaveTemplate(svgEntityDataId)
    }

    override fun dispatchPrepareFinish() {
    }

    /**
     * All observers use the activity as lifecycle owner, so callbacks stop when it is destroyed.
     */
    override fun dispatchPaintListenerEvent() {
        mDrawInitViewModel.let {
            it.drawInitBeanObserver.observe(this) { bean ->
                initDrawData(bean)
            }
            it.drawInitErrorObserver.observe(this) {
                showErrorView()
            }
            it.mDownloadStartObserver.observe(this) { isStart ->
                showProgressBar()

            }
            // Download progress values are received but not shown.
            it.mDownloadProgressObserver.observe(this) { progress ->

            }
            it.mSvgEntityObserver.observe(this) { entity ->
                mSvgEntity = entity
                // Work starts on Default, but view creation and stub inflation run on Main first,
                // so the binding exists before executeAsync hands the paint info to svgLayout. Any
                // throwable from either step ends in showErrorView.
                lifecycleScope.launch(Dispatchers.Default) {
                    try {
                        withContext(Dispatchers.Main) {
                            initSuccessViewCreate()
                            dispatchPaintView()
                        }
                        executeAsync(mSvgName, entity)
                    } catch (e: Throwable) {
                        showErrorView()
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Rebuilds progress from the saved paintPathJson, a JSON array of block indices parsed as
     * Numbers and truncated with toInt. It then counts painted against total blocks per color and
     * fills the adapter with unfinished colors first.
     */
    private suspend fun executeAsync(imageUrl: String, entity: SvgEntity) {
        val paintIds = mRelationBean?.templateInfo?.paintPathJson?.let {
            GsonUtils.wrap(Gson()).fromJson<List<Number>>(it, List::class.java as Type)
        } ?: arrayListOf()

        val listTemp = arrayListOf<SvgColorInfo>()
        val finishList = arrayListOf<SvgColorInfo>()
        val unFinishList = arrayListOf<SvgColorInfo>()
        val wrapperMap = linkedMapOf<Int, Int>()

        // imageUrl is the SVG name here; a name containing "c" sets both the wireless-frame flag
        // and, below, the texture flag, while "t" sets only texture.
        entity.isWirelessFrame = imageUrl.contains("c")

        colorNumber = entity.svgColorInfoList.size
        blockNumber = entity.svgBlockPathWrapperList.size

        // Mark the blocks that were already painted in a previous session
        paintIds.forEach { pathId ->
            val index = pathId.toInt()
            // Saved indices at or beyond the block list size are ignored rather than failing.
            if (entity.svgBlockPathWrapperList.size > index) {
                entity.svgBlockPathWrapperList[index].isFillColor = true
            }
        }

        entityWidth = entity.width.toFloat()
        entityHeight = entity.height.toFloat()

        entity.isTexture = imageUrl.contains("t") || imageUrl.contains("c")

        // Wireless frame wins over texture: a name such as "tc" gives 3, "t" gives 2, and any
        // other name gives 1.
        val pivotType = if (entity.isWirelessFrame) {
            3
        } else if (entity.isTexture) {
            2
        } else {
            1
        }

        val code = mRelationBean?.code ?: ""
        // A missing interfaceVersion defaults to 3, and a missing code or path to an empty string.
        val version = mRelationBean?.templateInfo?.interfaceVersion ?: 3
        val paintPath = mRelationBean?.templateInfo?.paintPathJson ?: ""
        val beanInfo = BeanSvgInfo(
            entity,
            pivotType,
            code,
            version,
            paintPath,
            true
        )

        // The listener and paint info touch the view, so they are set on Main.
        withContext(Dispatchers.Main) {
            mSvgPathBinding?.svgLayout?.mListener = mColorListener
            mSvgPathBinding?.svgLayout?.colorEvent?.applyPaintInfo(beanInfo)
        }

        // The map starts as the entity's count per key and is decremented for each filled block,
        // leaving the remaining unpainted count per key.
        wrapperMap.putAll(entity.svgWrapperCountMap)

        mPathPaintCount = 0
        mPathTotalCount = 0

        // Totals are summed only for colors whose colorId is a key in the map; other colors keep
        // their own totalCount.
        entity.svgColorInfoList.forEach { colorInfo ->
            val index = colorInfo.colorId
            if (wrapperMap.containsKey(index)) {
                val total = wrapperMap[index] ?: 0
                mPathTotalCount += total
                colorInfo.totalCount = total
            }
        }

        // Blocks are matched to the map by pathId. E.g. key 1 with 5 blocks, two of them filled,
        // leaves a remaining count of 3 and adds 2 to mPathPaintCount.
        entity.svgBlockPathWrapperList.forEach { wrapper ->
            val index = wrapper.pathId
            if (wrapperMap.containsKey(index)) {
                if (wrapper.isFillColor) {
                    mPathPaintCount++
                    wrapperMap[index] = (wrapperMap[index] ?: 0) - 1
                }
            }
        }

        mThisTimesIntoCount = mPathPaintCount
        // With no blocks at all, 0 equals 0 and the picture counts as finished.
        isFinished = mPathPaintCount == mPathTotalCount

        // Key i + 1 is paired with svgColorInfoList[i], which assumes color keys are numbered from
        // 1 in list order. E.g. {1: 3, 2: 0} makes color 0 unfinished with paintCount = total - 3,
        // and color 1 finished.
        for (i in 0 until wrapperMap.size) {
            if (wrapperMap.containsKey(i + 1)) {
                if ((wrapperMap[i + 1] ?: 0) > 0) {
                    entity.svgColorInfoList[i].paintCount = entity.svgColorInfoList[i].totalCount - wrapperMap[i + 1]!!
                    unFinishList.add(entity.svgColorInfoList[i])
                } else {
                    entity.svgColorInfoList[i].paintCount = entity.svgColorInfoList[i].totalCount
                    finishList.add(entity.svgColorInfoList[i])
                }
            }
        }

        // Unfinished colors come first, so the adapter's first entry is unfinished whenever any
        // color is, which dispatchInitAnimFinish relies on.
        listTemp.clear()
        listTemp.addAll(unFinishList)
        listTemp.addAll(finishList)

        val surpriseColor = mRelationBean?.templateInfo?.surpriseColor

        val colors = arrayListOf<BeanPaintColor>()

        listTemp.forEach { color ->
            val index = color.colorId
            // With no surpriseColor set, no entry is marked as a surprise.
            val isSurprise = surpriseColor?.let { index == it } ?: false
            colors.add(BeanPaintColor(color, isSurprise = isSurprise))
        }



        // The colors are appended to whatever the adapter already holds, and the change is posted
        // on Main because the adapter drives views.
        withContext(Dispatchers.Main) {
            mColorListAdapter.mList.addAll(colors)
            mColorListAdapter.notifyDataSetChanged()
        }
    }

    override fun dispatchScaleZoomDefault(endFun: () -> Unit) {
        mSvgPathBinding?.svgLayout?.colorEvent?.setOnReadyListener(endFun)
    }

    override fun dispatchSelectedColorId(colorId: Int, isAnim: Boolean) {
        mSvgPathBinding?.svgLayout?.colorEvent?.setBrushSize(colorId, isAnim)
    }

    /**
     * Only the image-ready delay is forwarded; the delay argument is ignored.
     */
    override fun dispatchZoomCurSelectArea(imageReadyDelay: Long, delay: Float?) {
        mSvgPathBinding?.svgLayout?.colorEvent?.highlightArea(imageReadyDelay)
    }

    override fun dispatchSettingLayoutHeight(height: Int) {
        mSvgPathBinding?.svgPathRootLayout?.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
    }

    override fun dispatchHidePaintView() {
        mSvgPathBinding?.svgLayout?.visibility = View.GONE
    }

    override fun dispatchStartPaintAnim() {
        mSvgPathBinding?.svgLayout?.colorEvent?.setEraserMode(true)
    }

    /**
     * Starts the layout's timed auto paint and then still runs the base class behaviour.
     */
    override fun dispatchAutoPaint(animTime: Long) {
        mSvgPathBinding?.svgLayout?.colorEvent?.autoPaintByTime(animTime)
        super.dispatchAutoPaint(animTime)
    }

    override fun dispatchAutoPaint2() {
        mSvgPathBinding?.svgLayout?.colorEvent?.redo()
    }

    /**
     * Editing is enabled, and the first color is auto-selected only when it is not already fully
     * painted.
     */
    override fun dispatchInitAnimFinish() {
        mSvgPathBinding?.svgLayout?.colorEvent?.enableEditing()
        if (mColorListAdapter.mList.isNotEmpty() && !mColorListAdapter.mList
                .first().finishPainted
        ) {
            mColorListAdapter.selectPosition = 0
            this.dispatchSelectedColorId(mColorListAdapter.mList.first().curColorIndex(), true)
            this.refreshSelectColorAnim()
        }
    }

    /**
     * On init the callback waits for the layout's paint-done listener; otherwise it runs at once.
     */
    override fun dispatchHideLineAnim(isInit: Boolean, animFinish: () -> Unit) {
        if (isInit) {
            mSvgPathBinding?.svgLayout?.colorEvent?.setOnPaintDoneListener(animFinish)
        } else {
            animFinish()
        }

    }

    override fun dispatchPaintedAnimEnd() {
        mSvgPathBinding?.svgLayout?.colorEvent?.toggleFullscreen()
    }

    override fun dispatchPaintedFinish(lastPainted: Float, finishPainted: Float) {
        mSvgPathBinding?.svgLayout?.colorEvent?.moveCursor(lastPainted, finishPainted)
    }

    override fun dispatchCurProgressPaintBitmap(createFinish: (Bitmap) -> Unit) {
        mSvgPathBinding?.svgLayout?.colorEvent?.setOnBitmapListener(createFinish)
    }

    /**
     * pathColorTemp is unused; every call saves the whole progress.
     */
    override fun dispatchSaveDrawInfoToDB(pathColorTemp: Int) {
        saveCurPaintProgress()
    }

    private fun saveCurPaintProgress() {
        if (curProgressSaving) return
        curProgressSaving = true
        // A new IO scope is used instead of lifecycleScope, so the save is not cancelled when the
        // activity is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val info = mRelationBean ?: return@runCatching
                if (null != info.templateInfo) {

                    info.templateInfo!!.updateTime = System.currentTimeMillis()

                    // The progress image path is built from the template code and interface
                    // version, and frames are exported to it before the row is written.
                    val path: String = PaintFileStore.paintImagePath(
                        mRelationBean?.code,
                        mRelationBean?.templateInfo?.interfaceVersion
                    )

                    info.templateInfo!!.paintProgressBitmapFilePath = path
                    mSvgPathBinding?.svgLayout?.colorEvent?.exportFrames(path, "") { _, _, _ ->
                        // progress callback intentionally no-op here.
                    }

                    // The finished state (2) and a progress of 1 are written only on completion; a
                    // started picture, with a region coloured, is written as in progress (1).
                    if (isFinished) { //完成状态
                        info.templateInfo!!.isPainted = 2
                        info.templateInfo!!.paintProgress = 1f
                    } else if (mPathPaintCount > 0) info.templateInfo!!.isPainted = 1

                    // Stores the layout's current path as paintPathJson, which executeAsync reads
                    // back as block indices next time.
                    info.templateInfo!!.paintPathJson = mSvgPathBinding?.svgLayout?.colorEvent?.currentPath
                    DBUserPaintManager.instance.daoTemplate().upsertTemplateInfoAsync(info.templateInfo!!)
                    setPendingRefreshTemplate(info.templateInfo!!)
                    showRefreshRunnable()
                }
            }
            // This runs after runCatching, so a failed save still clears the flag and runs any
            // cleanup deferred by dispatchRecycleResource.
            curProgressSaving = false
            clearRunnable?.run()
            clearRunnable = null
        }
    }

    override fun dispatchRecycleResource() {
        // Defer cleanup until a running save has finished.
        clearRunnable = Runnable {
            mSvgPathBinding?.svgLayout?.colorEvent?.clearData()
        }
        // When no save is running, the cleanup runs immediately and is dropped.
        if (!curProgressSaving) {
            clearRunnable?.run()
            clearRunnable = null
        }
    }

    /**
     * Decodes the logo for the watermark unless hideWatermark is set, saves through the layout,
     * recycles the logo and reports success. A null layout reports false, while a missing template
     * or a thrown exception never calls the callback.
     */
    override suspend fun dispatchSaveTemplatePic(imgPath: String, function: suspend (Boolean) -> Unit) {
        runCatching {
            val info = mRelationBean ?: return@runCatching
            if (null != info.templateInfo) {
                val bitmap = if (!hideWatermark) {
                    BitmapFactory.decodeResource(this.resources, R.drawable.img_logo)
                } else null
                val success = mSvgPathBinding?.svgLayout?.colorEvent?.savePicToAlbum(imgPath, bitmap, null, null, null, null)
                if (null != bitmap) {
                    if (!bitmap.isRecycled) bitmap.recycle()
                }
                function.invoke(success == true)
            }
        }
    }

    /**
     * Same flow as dispatchSaveTemplatePic, but with a plain callback and no suspension.
     */
    override fun dispatchSaveCachePic(picturePath: String, saveResult: (isOk: Boolean) -> Unit) {
        runCatching {
            val info = mRelationBean ?: return@runCatching
            if (null != info.templateInfo) {
                val bitmap = if (!hideWatermark) {
                    BitmapFactory.decodeResource(this.resources, R.drawable.img_logo)
                } else null
                val success = mSvgPathBinding?.svgLayout?.colorEvent?.savePicToAlbum(picturePath, bitmap, null, null, null, null)
                if (null != bitmap) {
                    if (!bitmap.isRecycled) bitmap.recycle()
                }
                saveResult.invoke(success == true)
            }
        }
    }

    override fun dispatchOneClickColoring() {
        mSvgPathBinding?.svgLayout?.colorEvent?.setLocked(true)
    }

    override fun dispatchVideoDownloadCancel() {
        mSvgPathBinding?.svgLayout?.colorEvent?.undo()
    }

    /**
     * Watermarking follows subscription status: a subscribed user gets pictures without the logo.
     */
    override fun dispatchSubStatusChange(isSubStatus: Boolean) {
        this.hideWatermark = isSubStatus
    }

    /**
     * Copies only the like flag and its timestamp into the cached template, so a later save writes
     * them too.
     */
    override fun dispatchLike(templateBean: BeanTemplateInfoDBM) {
        mRelationBean?.templateInfo?.like = templateBean.like
        mRelationBean?.templateInfo?.likeStateTime = templateBean.likeStateTime
    }

    override fun dispatchDownloadVideo(videoPath: String) {
        saveSvgVideo(videoPath)
    }

    /**
     * isDeeplink is ignored; every load goes through requestInitDrawData.
     */
    override fun dispatchLoadTemplateInfo(dataId: String, isDeeplink: Boolean) {
        mDrawInitViewModel.requestInitDrawData(dataId)
    }

    override fun dispatchFreeToolsType(type: PaintType) {
    }

    override fun dispatchFreePaintLastNextStep(isNext: Boolean) {
    }

    /**
     * Runs on IO and exits without a callback when there is no template info. Otherwise it renders
     * the video with the optional logo and maps cancel and error to onSaveVideoError; on success
     * it reports the requested videoPath rather than the path given to onSuccess.
     */
    private fun saveSvgVideo(videoPath: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                if (null == mRelationBean || null == mRelationBean!!.templateInfo) {
                    return@launch
                }

                var bitmap: Bitmap? = null
                if (!hideWatermark) {
                    bitmap = BitmapFactory.decodeResource(this@SvgColorActivity.resources, R.drawable.img_logo)
                }
                mSvgPathBinding?.svgLayout?.colorEvent?.loadPicture(videoPath, bitmap, object : DownloadCallback {

                    override fun onProgress(progress: Int) {
                        onSaveVideoProgress(progress)
                    }

                    override fun cancelDownload() {
                        onSaveVideoError()
                    }

                    override fun onError() {
                        onSaveVideoError()
                    }

                    override fun onSuccess(mVideoPath: String) {
                        onSaveVideoSuccess(videoPath)
                    }
                })
            }
        }

    }

}
