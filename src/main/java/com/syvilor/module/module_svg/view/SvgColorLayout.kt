/*
 * A FrameLayout that stacks a fill view, an optional animation view (left out on small screens)
 * and a line view, and runs SVG coloring through a shared BeanSvgContentInfo and SvgViewParams.
 * Most private helpers are reached only through the public colorEvent PaintEditor: loading, auto
 * fill, snapshot bitmaps, thumbnails, share images and frame-by-frame video export. Loading waits
 * for a real size, because initSvgInfo parks a Runnable that onSizeChanged runs once both
 * dimensions are positive. Touches reach EventManager only in edit mode, after touchLocked has
 * been cleared. Content and gesture callbacks fan out to the child views and to the CanvasListener
 * mListener, and background work runs on contentInfo.scope, with paintJob holding the cancellable
 * continuous-fill loop.
 */
package com.syvilor.module.module_svg.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import com.base.module.tools.model_base.color.base.BeanPaintInfo
import com.base.module.tools.model_base.color.base.PaintType
import com.base.module.tools.model_base.tools.ViewSnapshot
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.dpToPxInt
import com.base.module.tools.model_base.tools.logD
import com.base.module.tools.model_base.tools.measureText
import com.base.module.tools.model_base.tools.spToPx
import com.syvilor.module.module_svg.bean.BeanSvgInfo
import com.syvilor.module.module_svg.manager.EventManager
import com.syvilor.module.module_svg.svg.SvgEntity
import com.syvilor.module.module_svg.svg.SvgPathWrapper
import com.syvilor.module.module_svg.video.SvgVideoUtils
import com.syvilor.module.module_svg.view.anim.SvgAnimView
import com.syvilor.module.module_svg.view.control.BeanSvgContentInfo
import com.syvilor.module.module_svg.view.control.SvgViewParams
import com.syvilor.module.module_svg.view.line.SvgLineView
import com.syvilor.module.module_svg.view.path.SvgPathView
import app.paint.CanvasListener
import app.paint.DownloadCallback
import app.paint.PaintEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.SvgEventListener
import listener.SvgPaintListener
import screen.ScreenUtils
import kotlin.jvm.JvmOverloads

@Suppress("unused")
class SvgColorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Shared geometry state. contentInfo is built around it, EventManager gets it too, and it
     * holds the view and content sizes, scale, aspect ratio, touch point and first rect.
     */
    internal val svgParams: SvgViewParams = SvgViewParams()
    internal val contentInfo: BeanSvgContentInfo = BeanSvgContentInfo(svgParams)
    internal val ioScope = CoroutineScope(Dispatchers.IO)
    internal val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Pending load set by initSvgInfo while the view has no size yet. onSizeChanged runs it once
     * and clears it.
     */
    private var initRunnable: Runnable? = null

    /**
     * Worked example: with a density of 3 this is 1; with a density of 2 it is 1.5.
     */
    internal var scale = 3f / resources.displayMetrics.density

    internal var pathView: SvgPathView? = null
    internal var animView: SvgAnimView? = null
    internal var lineView: SvgLineView? = null

    var mListener: CanvasListener? = null
    private var videoHelper: SvgVideoUtils? = null

    internal var eventManager: EventManager? = null

    /**
     * Starts true, so in edit mode every touch is swallowed until enableEditing,
     * onAnimSecondFinish or the end of a timed auto color clears it.
     */
    private var touchLocked = true   // 总开关
    /**
     * Guards startAutoColorByTime against a second start. Only onAnimSecondFinish and
     * setAutoColoring set it back to false.
     */
    private var autoColoring = false // 自动上色专用

    fun setAutoColoring(autoColoring: Boolean) {
        this.autoColoring = autoColoring
    }

    /**
     * Does nothing while eventManager is null. setupListeners, called from init, assigns it.
     */
    fun setGestureEnabled(enabled: Boolean) {
        eventManager?.gestureEnabled = enabled
    }
    /**
     * Continuous-fill loop from startAutoPaint; non-null means it is running. A touch,
     * onAllPainted, a dragging setBrushSize or a second startAutoPaint call cancels it.
     */
    private var paintJob: Job? = null
    /**
     * Reached from clearData. Coroutines are cancelled before contentInfo.clear so a running loop
     * such as paintJob does not keep filling paths of content being cleared.
     */
    private fun releaseResources() {
        // 1. 取消所有协程（scope + paintJob）
        contentInfo.scope.cancel()
        paintJob?.cancel()
        paintJob = null

        // 2. 清理内容信息
        contentInfo.clear()

        // 3. 释放各 View
        animView?.release()
        lineView?.release()
        pathView?.release()
    }

    /**
     * Builds a half-size snapshot, e.g. content of 1000x1600 gives a 500x800 bitmap. When
     * everything is filled, painting is stopped and pathView switches to its finished image before
     * drawing.
     */
    private fun doCaptureBitmap(createFun: (bitmap: Bitmap) -> Unit) {
        if (contentInfo.isAllFilled) {
            contentInfo.stopPainting { }
            pathView?.showFinishedImage()
        }
        val w = (svgParams.contentWidth * 0.5f).toInt()
        val h = (svgParams.contentHeight * 0.5f).toInt()

        // The path uses content coordinates because the canvas is scaled by 0.5 afterwards. The
        // 12f.dpToPx() radius is divided by 0.5 (doubled), so after scaling the corner radius in
        // the bitmap equals that value.
        val roundPath = Path().apply {
            addRoundRect(
                0f, 0f, svgParams.contentWidth, svgParams.contentHeight,
                12f.dpToPx() / 0.5f, 12f.dpToPx() / 0.5f,
                Path.Direction.CW
            )
        }
        val bmp = createBitmap(w, h)
        Canvas(bmp).apply {
            val sc = save()
            /* ------------------- 缩放矩阵 ------------------- */
            scale(0.5f, 0.5f, 0f, 0f)
            try {
                clipPath(roundPath)
                /* 0. 白底 */
                drawColor(Color.WHITE)
                /* 1. 涂色内容 */
                pathView?.drawContent(this)
                /* 2. 前景线条 */
                if (!contentInfo.isAllFilled || contentInfo.svgType != 3) {
                    lineView?.drawLines(this)
                }
            } finally {
                // The restore sits in finally so the scale and clip are popped even if a draw call
                // throws. The exception still propagates and createFun is then not called.
                restoreToCount(sc)
            }
        }
        // The callback runs synchronously on the calling thread and receives the new bitmap.
        createFun.invoke(bmp)
    }

    /**
     * Children are added in drawing order: fills at the bottom, the animation layer above them,
     * lines on top. Each one matches the parent size.
     */
    init {
        pathView = SvgPathView(context)
        pathView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.addView(pathView)

        // Every use of animView is null-safe, so on small screens its calls do nothing.
        if (!ScreenUtils.isSmallScreen()) {
            animView = SvgAnimView(context)
            animView?.layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            this.addView(animView)
        }

        lineView = SvgLineView(context)
        lineView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.addView(lineView)

        // Runs after the children exist, because the callbacks drive pathView, animView and
        // lineView.
        setupListeners()
    }

    /**
     * 设置尺寸
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        svgParams.viewWidth = w
        svgParams.viewHeight = h
        // A zero width or height, e.g. during an early layout pass, keeps the pending load waiting
        // for a later size change.
        if (svgParams.viewHeight <= 0 || svgParams.viewWidth <= 0) return
        initRunnable?.run()
        // Cleared so that later resizes do not reload the content.
        initRunnable = null

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 只要有触摸就立即停止连续涂色
        paintJob?.cancel()
        paintJob = null

        // 查看功能的触摸事件处理
        contentInfo.svgInfo?.run {
            // In view mode the default FrameLayout handling applies. A null svgInfo skips this and
            // falls through to the edit path.
            if (!isEdit) {
                return super.onTouchEvent(event)
            }
        }
        // 编辑或创建功能的触摸事件处理
        // 1. 绝对锁：全流程直接消费掉，子View收不到任何事件
        if (touchLocked) {
            return true
        }

        // While unfilled, every event goes to EventManager and is consumed. A null event is still
        // reported as consumed. Once all is filled, default handling applies.
        val consumed = if (!contentInfo.isAllFilled) {
            if (event != null) {
                eventManager?.handleTouchEvent(event)
            }
            true
        } else {
            super.onTouchEvent(event)
        }
        return@onTouchEvent consumed
    }

    /**
     * 根据涂色状态刷新显示
     */
    private fun refreshDisplay() {
        // The work runs inside the stopPainting callback. onFinishChanged(false) is only sent when
        // the content is not finished.
        contentInfo.stopPainting {
            if (contentInfo.isAllFilled) {
                pathView?.showFinishedImage()
                lineView?.showFinished()

            } else {
                pathView?.showPaintImage()
                mListener?.onFinishChanged(false)
            }
        }
    }

    /**
     * 绘图初始化
     */
    private fun initSvgInfo(info: BeanSvgInfo) {
        // Loading runs on Dispatchers.Default in contentInfo.scope. A second call made before
        // sizing replaces the pending runnable, so only the latest info loads.
        initRunnable = Runnable {
            contentInfo.scope.launch(Dispatchers.Default) {
                loadSvgContent(info)
            }
        }
        if (svgParams.viewWidth > 0 && svgParams.viewHeight > 0) {
            initRunnable?.run()
            initRunnable = null
        }
    }

    /**
     * 监听绘图内容
     */
    private fun setupListeners() {
        // --- 1. 监听内容变化，更新UI展示 ---
        contentInfo.listener = object : SvgPaintListener {
            override fun onProgress(progress: Float) {
                mListener?.onProgressChanged(progress)
            }

            override fun onNoPathSelected() {
                mListener?.onLoaded()
            }

            // The listener hears about completion first. The painted layer is refreshed only if
            // isAllFilled agrees, and the continuous loop is stopped either way.
            override fun onAllPainted() {
                mListener?.onFinishChanged(true)
                if (contentInfo.isAllFilled) {
                    pathView?.refreshPainted()
                }
                // 涂色完成后取消连续涂色
                paintJob?.cancel()
                paintJob = null
            }

            override fun onLongPressPath(count: Int) {
                mListener?.onCountChanged(count)
            }

            override fun onShowPaintedFinish() {
                mListener?.onPaintDone()
                pathView?.refreshPainted()
            }

            override fun onPathWrapperNotify(mSvgPathWrapper: SvgPathWrapper) {
                pathView?.fillPath(mSvgPathWrapper)
            }

            override fun onPaintPath(mSvgPathWrapper: SvgPathWrapper, touchX: Float, touchY: Float) {
                // While locked, a fill is animated from the touch point by animView. Otherwise
                // pathView fills the path at once.
                if (contentInfo.isLocked) {
                    animView?.playFillAnim(mSvgPathWrapper, touchX, touchY)
                } else {
                    pathView?.fillPath(mSvgPathWrapper)
                }
            }

            override fun onPathSelected(index: Int) {
                pathView?.refreshPaths()
            }

        }

        // --- 2. 创建手势事件管理 ---
        eventManager =
            EventManager(
                context,
                svgParams,
                object : SvgEventListener {
                    override fun onScale(scale: Float, focusX: Float, focusY: Float) {
                        contentInfo.applyScale(scale, focusX, focusY)
                    }

                    // resetScale is ignored. The params are reset, tools are shown again only
                    // while unfinished, and every layer is redrawn.
                    override fun onTransformEnd(resetScale: Boolean) {
                        svgParams.reset()
                        if (!contentInfo.isAllFilled) {
                            mListener?.onToolsVisibleChanged(true)
                        }
                        lineView?.invalidate()
                        lineView?.refresh()
                        pathView?.invalidate()
                        animView?.invalidate()
                    }

                    override fun onTranslate(dx: Float, dy: Float) {
                        contentInfo.translate(dx, dy)
                    }

                    override fun onAnimSecondFinish() {
                        logD("tag_coloring_svg", "animSecondFinish firstRect = " + svgParams.firstRect)
                        mListener?.onFirstRect(svgParams.firstRect)
                        // Flags are cleared inside a launch, so they change after this callback
                        // returns, not during it.
                        contentInfo.scope.launch {
                            // 重置状态
                            autoColoring = false
                            touchLocked = false
                        }
                    }

                    override fun onMoveStart() {
                        mListener?.onToolsVisibleChanged(false)
                    }

                    override fun onStartFrameAnim() {
                        startFrameViewAnim()
                    }

                    override fun onAnimStart() {

                    }

                    override fun onClick(x: Float, y: Float) {
                        contentInfo.clickPaintPosition(x, y)
                    }

                    override fun onLongPress(x: Float, y: Float) {
                        contentInfo.onLongPress(x, y)
                    }

                })
    }

    /**
     * Timeline after the views prepare: finished image at about 100 ms and again at about 800 ms,
     * then finishPaint at about 1600 ms, each on the main thread.
     */
    private fun startFrameViewAnim() {
        pathView?.prepareFrameAnim()
        lineView?.prepareFrameAnim()
        animView?.prepareFrameAnim()
        contentInfo.scope.launch {
            delay(100)
            withContext(Dispatchers.Main) {
                pathView?.showFinishedImage()
            }

            delay(700)
            withContext(Dispatchers.Main) {
                pathView?.showFinishedImage()
            }

            delay(800)
            withContext(Dispatchers.Main) {
                contentInfo.finishPaint()
            }

        }

    }

    /**
     * 保存缩略图
     */
    private fun saveBitmap(outPath: String) {
        // 1. 计算尺寸
        val w = (resources.displayMetrics.widthPixels - 45f.dpToPxInt()) / 2
        // Thumbnail width is half of (screen width minus 45f.dpToPxInt()). For example, 1080 px
        // minus 135 gives 945, and integer division by 2 gives 472. Height follows aspectRatio, so
        // 1.5 gives 708.
        val w1 = w.toFloat()
        val h1 = (svgParams.aspectRatio * w1).toInt()

        // 2. 特殊路径快速返回
        if (contentInfo.isAllFilled && (contentInfo.svgType == 3 || contentInfo.svgType == 2)) {
            // Fast path only when a stored bitmap exists. With a null bitmap it falls through to
            // vector drawing.
            contentInfo.bitmap?.let { srcBitmap ->
                // 直接缩放并保存
                val scaledBitmap = srcBitmap.scale(w, h1)
                ViewSnapshot.saveBitmap(scaledBitmap, outPath)
                return
            }
        }

        // 3. 其他路径的正常处理
        val bitmap = createBitmap(w, h1, Bitmap.Config.RGB_565)
        bitmap.eraseColor(Color.WHITE)
        // Maps content width onto thumbnail width. A content width of 944 with w1 472 gives a
        // scale of 0.5.
        val scale = w1 / svgParams.contentWidth
        val m = Matrix().apply { postScale(scale, scale) }
        Canvas(bitmap).apply {
            val sc = save()
            concat(m)
            try {
                pathView?.drawContent(this)
                lineView?.drawLines(this)
            } finally {
                restoreToCount(sc)
            }
        }
        ViewSnapshot.saveBitmap(bitmap, outPath)
    }

    /**
     * 导出视频（逐帧绘制）
     */
    private fun exportVideo(savePath: String, bitmap: Bitmap?, callback: DownloadCallback) {
        // Created lazily and reused, so undo can cancel the current export.
        if (videoHelper == null) {
            videoHelper = SvgVideoUtils()
        }
        val entity: SvgEntity? = contentInfo.svgEntity
        // Counts block wrappers. A null entity or an empty list reports an error at once, without
        // exporting.
        val capacity = entity?.svgBlockPathWrapperList?.size ?: 0
        if (capacity == 0) {
            callback.onError()
            return
        }
        val bounds = RectF(0f, 0f, svgParams.contentWidth, svgParams.contentHeight)

        // Frame renderer: frame index k draws the first k blocks in list order, then the lines on
        // top. Indexes above capacity are clamped, so with 40 blocks, index 45 draws all 40.
        val onDrawPaintPathAt: (Canvas, Int) -> Unit = { canvas, index ->
            val ent = contentInfo.svgEntity
            ent?.let {
                // 使用 coerceAtMost 防止 index 超出路径数量
                val endIndex = index.coerceAtMost(capacity)
                val sublist = it.svgBlockPathWrapperList.subList(0, endIndex)
                sublist.forEach { wrapper ->
                    pathView?.drawPath(wrapper.fillColor, wrapper, canvas)
                }
            }
            lineView?.drawLines(canvas)
        }
        // Second renderer, chosen by svgType. Type 2 draws the stored bitmap stretched to the
        // content bounds. Type 3 does the same and adds the lines for pathId only while touching
        // and for ids 0..255. Other types redraw all blocks plus the lines.
        val onEraseBlock: (Canvas, Int, Boolean) -> Unit = { canvas, pathId, isTouching ->
            when (contentInfo.svgType) {
                2 -> contentInfo.bitmap?.let { b ->
                    canvas.drawBitmap(b, null, bounds, null)
                }

                3 -> {
                    contentInfo.bitmap?.let { b ->
                        canvas.drawBitmap(b, null, bounds, null)
                    }
                    if (isTouching&&pathId in 0..255) {
                        lineView?.drawLines(canvas, pathId)
                    }
                }

                else -> {
                    contentInfo.svgEntity?.let { entity ->
                        for (w in entity.svgBlockPathWrapperList) {
                            pathView?.drawPath(w.fillColor, w, canvas)
                        }
                    }
                    lineView?.drawLines(canvas)
                }
            }
        }
        // Turns export results into DownloadCallback calls.
        val exportListener = ExportListener(callback)
        videoHelper?.export(
            savePath,
            bitmap,
            svgParams.contentWidth,
            svgParams.contentHeight,
            capacity,
            onDrawPaintPathAt,
            onEraseBlock,
            exportListener
        )
    }

    /**
     * 切换画笔模式并同步数据
     */
    private fun updatePaintMode(isUp: Boolean) {
        // 先清空线条状态
        lineView?.clearTouch()

        // Line touch state is cleared first. Then paint is applied or cancelled, and both branches
        // re-run showPaintedForEach. setEraserMode passes false on small screens, so there it
        // always cancels.
        if (isUp) {
            pathView?.applyPaint(onChange = {
                contentInfo.showPaintedForEach()
            })
        } else {
            pathView?.cancelPaint {
                contentInfo.showPaintedForEach()
            }
        }
    }

    /**
     * 开始时间自动上色
     */
    private fun startAutoColorByTime(timeMs: Long, onFinish: () -> Unit) {
        // One-shot: while autoColoring stays true, a later call returns here and its onFinish
        // never runs.
        if (autoColoring) return
        autoColoring = true
        contentInfo.scope.launch {
            delay(timeMs)   // 延时
            onFinish()
        }
    }

    /**
     * 开始/停止自动上色
     */
    private fun startAutoPaint() {
        // 1. 切换状态
        if (paintJob != null) {
            // The same call stops a running loop, so this method toggles.
            paintJob?.cancel()
            paintJob = null
            return
        }
        // 无选中路径时不启动
        if (contentInfo.currentPathId == -1) return

        paintJob = contentInfo.scope.launch {
            // Runs until cancelled. Each pass fills the still-unfilled paths of a fresh snapshot
            // on the main thread, 100 ms apart, then waits 100 ms more. With 5 unpainted paths,
            // one pass takes about 600 ms.
            while (true) {
                // 当前未上色的路径
                val paths = ArrayList<SvgPathWrapper>()
                pathView?.getUnPaintedSvgPathWrapperList()?.let {
                    paths.addAll(it)
                }

                for (mSvgPathWrapper in paths) {
                    // The list is a snapshot, so the flag is checked again when each path is
                    // reached.
                    if (!mSvgPathWrapper.isFillColor) { // 未上色
                        // 在主线程更新 UI
                        withContext(Dispatchers.Main) {
                            pathView?.fillPath(mSvgPathWrapper)
                        }
                        delay(100)
                    }
                }
                delay(100)
            }
        }
    }

    private fun startTimedAutoColor(timeMs: Long) {
        // Touch is locked at once and unlocked only timeMs after EventManager's animation ends. If
        // autoColoring is already true, onFinish is skipped and the lock stays.
        touchLocked = true
        eventManager?.runOnAnimEnd {
            startAutoColorByTime(timeMs) {
                touchLocked = false
            }
        }
    }

    private fun runAfterLineAnim(animFinish: () -> Unit) {
        // Only svgType 3 waits for the line finish animation. Other types call back immediately.
        if (contentInfo.svgType == 3) {
            lineView?.playFinishAnim(animFinish)
        } else {
            animFinish.invoke()
        }
    }

    private fun handlePaintState(enableEditing: Boolean) {
        // With false nothing happens. With true the finished image is shown and painting is
        // finished.
        if (enableEditing) {
            pathView?.showFinishedImage()
            contentInfo.finishPaint()
        }
    }

    private fun applyTransform(x: Float, y: Float) {
        // Prepares a long-press interaction: enables long press, marks painting, hides tools,
        // stores the point and starts EventManager's long-press animation.
        contentInfo.setLongPressEnabled(true)
        contentInfo.isPainting = true
        mListener?.onToolsVisibleChanged(false)
        svgParams.setTouchPoint(x, y)
        eventManager?.startLongPressAnim()
    }

    /**
     * Public entry point. Most overrides forward to one private helper or are empty, and the
     * helper reached defines the effect: redo toggles the fill loop, undo cancels video export,
     * loadPicture exports video, exportFrames writes a thumbnail.
     */
    var colorEvent: PaintEditor = object : PaintEditor {

        override fun setLocked(locked: Boolean) {
            handlePaintState(locked)
        }

        override fun setEraserMode(eraserMode: Boolean) {
            updatePaintMode(eraserMode && !ScreenUtils.isSmallScreen())
        }

        override fun setOnBitmapListener(createFun: (Bitmap) -> Unit) {
            doCaptureBitmap(createFun)
        }

        override fun setPaintType(paintType: PaintType) {
        }

        override fun savePicToAlbum(
            savePath: String, saveBitmap: Bitmap?,
            last: String?,
            current: String?,
            saveBitmap2: Bitmap?,
            saveBitmap3: Bitmap?,
        ): Boolean {
            return saveSnapshotInternal(
                savePath,
                saveBitmap,
                last,
                current,
                saveBitmap2,
                saveBitmap3
            )
        }

        override fun enableEditing() {
            // 编辑时解除触摸锁
            contentInfo.svgInfo?.run {
                if (isEdit) {
                    touchLocked = false
                }
            }
            lineView?.refresh()
        }

        override fun showOriginal() {

        }

        override fun pauseEditing() {
        }

        override fun clearData() {
            releaseResources()
        }

        override fun setOnReadyListener(onReady: () -> Unit) {
            eventManager?.runOnAnimEnd(onReady)
        }

        override fun highlightArea(currentTime: Long) {
            // Returns when nothing is selected. A missing textRectF falls back to 1f for each
            // coordinate.
            val wrapper = pathView?.getSelectedPathWrapper() ?: return
            eventManager?.startHighlight(
                svgParams.currentScale,
                wrapper.textRectF?.centerX() ?: 1f,
                wrapper.textRectF?.centerY() ?: 1f,
                currentTime
            )
        }

        override fun autoPaintByTime(currentTime: Long) {
            startTimedAutoColor(currentTime)
        }

        override fun moveCursor(dx: Float, dy: Float) {
            applyTransform(dx, dy)
        }

        override fun exportFrames(
            progressPath: String,
            paintJsonPath: String,
            saveProgressFun: (String, String, Float) -> Unit
        ) {
            // Only writes the thumbnail to progressPath. paintJsonPath and saveProgressFun are not
            // used.
            saveBitmap(progressPath)
        }

        override fun undo() {
            videoHelper?.cancel()
        }

        override fun redo() {
            startAutoPaint()
        }

        override fun getCurrentPath(): String {
            // Returns an empty string when pathView is null.
            return pathView?.getCurrentPath() ?: ""
        }

        override fun setFilterName(finishPath: String) {}

        /**
         * 开始上色
         */
        override fun applyPaintInfo(paintInfo: BeanPaintInfo) {
            if (paintInfo is BeanSvgInfo) {
                initSvgInfo(paintInfo)
            }
        }

        override fun setOnPaintDoneListener(animFinish: () -> Unit) {
            runAfterLineAnim(animFinish)
        }

        override fun resetCanvas() {
            refreshDisplay()
        }

        override fun loadPicture(path: String, texturePaths: Bitmap?, mListener: DownloadCallback) {
            exportVideo(path, texturePaths, mListener)
        }

        override fun resetZoom() {
        }

        override fun setBackgroundPath(progressPath: String) {
        }

        override fun setBrushSize(pathId: Int, isDragging: Boolean) {
            // Dragging stops the continuous loop before the new path id is selected.
            if (isDragging && paintJob != null) {
                paintJob?.cancel()
                paintJob = null
            }
            contentInfo.selectPathId(pathId)
        }

        override fun clearPaintLayer() {
        }

        override fun toggleFullscreen() {
        }

        override fun hideToolbar() {
        }

        override fun stopAutoPaint() {
        }
    }

    /**
     * Adapts video export callbacks.
     */
    private class ExportListener(
        private val callback: DownloadCallback
    ) : SvgVideoUtils.CompositeListener {
        override fun onCompleted(path: String?) {
            // A null or empty output path counts as an error.
            if (path.isNullOrEmpty()) callback.onError() else callback.onSuccess(path)
        }

        override fun onError(t: Throwable) {
            callback.onError()
        }

        override fun onCompositeProgress(progress: Float) {
            // Progress is truncated, e.g. 42.9 becomes 42.
            callback.onProgress(progress.toInt())
        }

    }

    /**
     * 生成分享图：涂色内容 + 文字与图标叠加层
     */
    private fun saveSnapshotInternal(
        savePath: String,
        logoBitmap: Bitmap?,
        label: String? = null,
        desc: String? = null,
        bottomBitmap: Bitmap? = null,
        iconBitmap: Bitmap? = null,
    ): Boolean {
        // Any exception inside returns false. Output is 1024 px wide and aspectRatio*1024 tall, so
        // 1.25 gives 1280.
        val result = runCatching {
            val size = 1024f
            val height = (svgParams.aspectRatio * size).toInt()
            val outBitmap = createBitmap(1024, height, Bitmap.Config.RGB_565)
            outBitmap.eraseColor(Color.WHITE)
            val canvas = Canvas(outBitmap)
            // Types other than 2 and 3 are redrawn from vectors at scale 1024/contentWidth, each
            // block filled in its color and, when isDrawStroke holds, stroked in the same color.
            // Types 2 and 3 use the stored bitmap scaled to the output size.
            if (contentInfo.svgType != 3 && contentInfo.svgType != 2) {
                val strokePaint = Paint().apply {
                    isDither = true
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                }
                val fillPaint = Paint().apply {
                    isAntiAlias = true
                    isDither = true
                    style = Paint.Style.FILL
                }
                val scale = size / svgParams.contentWidth
                val matrix = Matrix().apply { postScale(scale, scale) }
                val sc = canvas.save()
                canvas.concat(matrix)
                try {
                    contentInfo.svgEntity?.svgBlockPathWrapperList?.forEach { wrapper ->
                        fillPaint.color = wrapper.fillColor
                        strokePaint.color = wrapper.fillColor
                        canvas.drawPath(wrapper.path, fillPaint)
                        if (contentInfo.isDrawStroke()) {
                            canvas.drawPath(wrapper.path, strokePaint)
                        }
                    }
                    lineView?.drawLines(canvas)
                } finally {
                    canvas.restoreToCount(sc)
                }
            } else {
                contentInfo.bitmap?.let {
                    canvas.drawBitmap(it.scale(1024, height), 0f, 0f, null)
                }
            }
            drawOverlay(canvas, canvas.width, canvas.height, label, desc, logoBitmap, bottomBitmap, iconBitmap)
            if (logoBitmap != null) {
                // 右下角按比例绘制
                val logoW = logoBitmap.width.toFloat()
                val logoH = logoBitmap.height.toFloat()
                // The logo is 128 px tall (1024/8) and keeps its aspect ratio: a 300x150 logo
                // becomes 256x128, inset by 3f.dpToPx() from the right and bottom edges.
                val dstH = size / 8f
                val dstW = logoW / logoH * dstH
                val srcRectF = RectF(0f, 0f, logoW, logoH)
                val left = size - dstW - 3f.dpToPx()
                val top = height - dstH - 3f.dpToPx()
                val dstRect = RectF(left, top, dstW + left, dstH + top)
                val srcRect = Rect()
                // roundOut turns the float source rect into the integer Rect that drawBitmap
                // expects.
                srcRectF.roundOut(srcRect)
                canvas.drawBitmap(logoBitmap, srcRect, dstRect, null)
            }
            ViewSnapshot.saveBitmap(outBitmap, savePath)
            true
        }
        // The logo bitmap is recycled whether saving succeeded or failed, so callers must not use
        // it afterwards.
        result.onSuccess { logoBitmap?.recycle() }
        result.onFailure { logoBitmap?.recycle() }
        return result.getOrDefault(false)
    }

    // --- 文字与图标叠加层 ---
    private fun drawOverlay(
        canvas: Canvas,
        pxW: Int, pxH: Int,
        label: String?, desc: String?,
        logoBitmap: Bitmap?, bubbleBitmap: Bitmap?, codeIcon: Bitmap?
    ) {
        // Nothing is drawn unless both label and desc are present. Passing null to setMatrix
        // resets the canvas to identity.
        if (label == null || desc == null) return
        canvas.setMatrix(null)

        // 1. 底部背景图
        bubbleBitmap?.let { bmp ->
            canvas.drawBitmap(
                bmp,
                Rect(0, 0, bmp.width, bmp.height),
                Rect(0, (pxH - pxW * (bmp.height.toFloat() / bmp.width)).toInt(), pxW, pxH),
                null
            )
        }
        // 2. 描述文字
        val paint = TextPaint()
        paint.textSize = 13f.spToPx()
        paint.color = Color.WHITE
        val heightF = pxH.toFloat()
        // This overwrites the size set just above, so text scales with output height through the
        // 385f.dpToPx() divisor.
        paint.textSize = (heightF * 13f / 385f.dpToPx()).spToPx()
        // With a logo, the wrap width also leaves room for the logo's width.
        val layoutWidth = if (logoBitmap != null) {
            (pxW - 15f.dpToPx() - logoBitmap.width).toInt()
        } else {
            (pxW - 30f.dpToPx()).toInt()
        }
        val titleLayout: Layout = StaticLayout.Builder.obtain(
            desc,
            0,
            desc.length,
            paint,
            layoutWidth
        ).build()
        val startX = 15f.dpToPx()
        // The wrapped description ends 16f.dpToPx() above the bottom. Its height comes from
        // StaticLayout line wrapping.
        val startY = heightF - (titleLayout.height + 16f.dpToPx())

        val sc = canvas.save()
        canvas.translate(startX, startY)
        try {
            titleLayout.draw(canvas)
        } finally {
            canvas.restoreToCount(sc)
        }

        // 3. 图标与标签文字
        paint.textSize = (heightF * 10f / 385f.dpToPx()).spToPx()
        // The label uses the smaller factor of 10. Its height is the second component of
        // measureText's result.
        val textHeight = measureText(label, paint.textSize).component2().toFloat()
        // The icon and label are drawn only when codeIcon is present. The icon sits 9f.dpToPx()
        // above the description at startX. The label starts 7f.dpToPx() to its right, with its
        // baseline at the icon center plus a third of the text height.
        codeIcon?.let {
            val srcRect = Rect(0, 0, it.width, it.height)
            val widthF = pxW.toFloat()
            val iconWidth = (12f * widthF / 217f.dpToPx()).dpToPxInt()
            val iconHeight = (widthF * 13f / 217f.dpToPx()).dpToPxInt()
            val iconTop = startY - 9f.dpToPx() - iconHeight
            val iconBottom = startY - 9f.dpToPx()
            val iconRight = startX + iconWidth
            val iconRect = Rect(startX.toInt(), iconTop.toInt(), iconRight.toInt(), iconBottom.toInt())
            canvas.drawBitmap(it, srcRect, iconRect, null)
            canvas.drawText(
                label,
                iconRight + 7f.dpToPx(),
                iconRect.centerY() + textHeight / 3, // 垂直居中
                paint
            )
        }
    }
}
