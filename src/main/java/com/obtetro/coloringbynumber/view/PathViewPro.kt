package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.svg.SvgBlock
import com.obtetro.coloringbynumber.svg.SvgPathWrapper
import com.obtetro.coloringbynumber.tools.SvgParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.math.abs

/**
 * Colouring view of the legacy editor. It parses the downloaded SVG of a picture into an SvgBlock,
 * draws its regions with their numbers, fills a tapped region when its number is the selected
 * colour, and keeps the filled regions as a JSON list of dbMarkIds in the picture's paint record
 * (SaveOldPaintData for an ImgInfo, TemplatePaintItem for a resource).
 */
class PathViewPro @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var svgEntity: SvgBlock? = null
        private set
    var selectedColorId = 0
        set(value) {
            field = value
            invalidate()
        }

    /** In brush mode dragging fills every region of the selected colour the finger passes. */
    var isBrushMode = false

    /** Called after regions were filled, by a tap, a tool or the restored progress. */
    var onPaintChanged: (() -> Unit)? = null

    private var colorChanged = false
    private var oldPaintData: SaveOldPaintData? = null
    private var templatePaintItem: TemplatePaintItem? = null
    private val scope = MainScope()

    private val fitMatrix = Matrix()
    private val userMatrix = Matrix()
    private val drawMatrix = Matrix()
    private val inverseMatrix = Matrix()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D0D0D0") }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }

    private var downX = 0f
    private var downY = 0f
    private var lastPoint = PointF()
    private var lastSpacing = 1f
    private var moved = false
    private var scaling = false

    /** Loads the picture of an ImgInfo row, then calls onLoaded on the main thread. */
    fun setImgInfo(imgInfo: ImgInfo, onLoaded: () -> Unit) {
        val holder = SaveOldPaintData()
        oldPaintData = holder
        loadSvg(imgInfo.name, onLoaded) { holder.initData(imgInfo) { restorePaintData(it) } }
    }

    fun setBeanResourceInfo(bean: BeanResourceRelationTemplateInfo) {
        val holder = TemplatePaintItem()
        templatePaintItem = holder
        loadSvg(bean.beanResourceContents?.contentSnapshot?.code, { onPaintChanged?.invoke() }) {
            holder.initData(bean) { restorePaintData(it) }
        }
    }

    fun isColorChanged() = colorChanged

    private fun loadSvg(svgName: String?, onLoaded: () -> Unit, restore: () -> Unit) {
        scope.launch {
            val block = withContext(Dispatchers.IO) {
                runCatching { SvgBlock().also { SvgParser.parseSvg(it, svgName, true) } }.getOrNull()
            } ?: run {
                onLoaded()
                return@launch
            }
            block.colorInfos.forEach { it.totalCount = block.wrapperCountMap[it.colorId] ?: 0 }
            svgEntity = block
            updateFitMatrix()
            invalidate()
            restore()
            onLoaded()
        }
    }

    private fun restorePaintData(json: String?) {
        val block = svgEntity ?: return
        if (json.isNullOrEmpty()) return
        val ids = runCatching { JSONArray(json) }.getOrNull() ?: return
        val byMarkId = block.pathWrappers.associateBy { it.dbMarkId }
        for (i in 0 until ids.length()) {
            byMarkId[ids.optInt(i, -1)]?.let { fill(it) }
        }
        invalidate()
        onPaintChanged?.invoke()
    }

    private fun fill(wrapper: SvgPathWrapper): Boolean {
        if (wrapper.isFillColor) return false
        wrapper.setFillColor(true)
        svgEntity?.colorInfos?.firstOrNull { it.colorId == wrapper.pathId }?.let { it.paintCount = it.paintCount + 1 }
        return true
    }

    /** Fills the region at a view point if it carries the selected colour; a wrong colour fills nothing. */
    fun paintAt(x: Float, y: Float): Boolean {
        val wrapper = findWrapper(x, y) ?: return false
        if (wrapper.pathId != selectedColorId || !fill(wrapper)) return false
        colorChanged = true
        invalidate()
        onPaintChanged?.invoke()
        return true
    }

    /** Wand: fills every region left of the selected colour. */
    fun useWand(): Boolean {
        val wrappers = svgEntity?.pathWrappers?.filter { it.pathId == selectedColorId && !it.isFillColor }
        if (wrappers.isNullOrEmpty()) return false
        wrappers.forEach { fill(it) }
        colorChanged = true
        invalidate()
        onPaintChanged?.invoke()
        return true
    }

    /** Hint: zooms onto a region left of the selected colour. */
    fun findHint(): Boolean {
        val wrapper = svgEntity?.pathWrappers?.firstOrNull { it.pathId == selectedColorId && !it.isFillColor }
            ?: return false
        val bounds = RectF()
        wrapper.path.computeBounds(bounds, true)
        fitMatrix.mapRect(bounds)
        val endMatrix = Matrix()
        val scale = (minOf(width / 3f / maxOf(bounds.width(), 1f), 4f)).coerceAtLeast(1f)
        endMatrix.setScale(scale, scale, bounds.centerX(), bounds.centerY())
        endMatrix.postTranslate(width / 2f - bounds.centerX(), height / 2f - bounds.centerY())
        animateMatrix(Matrix(userMatrix), endMatrix, 300, { values, _ ->
            userMatrix.setValues(values)
            invalidate()
        }, {}, {})
        return true
    }

    fun resetScale() {
        userMatrix.reset()
        invalidate()
    }

    fun isScaled() = getScaleX(userMatrix) > 1.01f

    /** The filled regions as a JSON list of dbMarkIds, the form that restorePaintData reads. */
    fun getPaintPathJson(): String {
        val array = JSONArray()
        svgEntity?.pathWrappers?.filter { it.isFillColor }?.forEach { array.put(it.dbMarkId) }
        return array.toString()
    }

    fun getPaintProgress(): Float {
        val wrappers = svgEntity?.pathWrappers ?: return 0f
        if (wrappers.isEmpty()) return 0f
        return wrappers.count { it.isFillColor }.toFloat() / wrappers.size
    }

    /** Writes the progress to the picture's paint record; the writes run on the IO dispatcher. */
    fun savePaintData() {
        val block = svgEntity ?: return
        val progress = getPaintProgress()
        val json = getPaintPathJson()
        oldPaintData?.let {
            it.saveUserWork(progress, false, progress >= 1f, json, block.width.toFloat(), block.height.toFloat())
            it.updateImgInfo(progress, progress >= 1f)
        }
        templatePaintItem?.let { item ->
            scope.launch(Dispatchers.IO + NonCancellable) { item.savePaintProgress(progress, json) }
        }
    }

    private fun findWrapper(x: Float, y: Float): SvgPathWrapper? {
        val block = svgEntity ?: return null
        val point = floatArrayOf(x, y)
        inverseMatrix.mapPoints(point)
        val bounds = RectF()
        for (wrapper in block.pathWrappers.asReversed()) {
            val path = wrapper.path ?: continue
            path.computeBounds(bounds, true)
            if (!bounds.contains(point[0], point[1])) continue
            var region = wrapper.region
            if (region == null) {
                region = Region()
                region.setPath(path, Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt() + 1, bounds.bottom.toInt() + 1))
                wrapper.region = region
            }
            // An empty region (a path the region could not be built from) falls back to its bounds.
            if (region.isEmpty || region.contains(point[0].toInt(), point[1].toInt())) return wrapper
        }
        return null
    }

    private fun updateFitMatrix() {
        val block = svgEntity ?: return
        if (block.width <= 0 || block.height <= 0 || width == 0 || height == 0) return
        val scale = minOf(width.toFloat() / block.width, height.toFloat() / block.height)
        fitMatrix.setTranslate(-block.startX.toFloat(), -block.startY.toFloat())
        fitMatrix.postScale(scale, scale)
        fitMatrix.postTranslate((width - block.width * scale) / 2, (height - block.height * scale) / 2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateFitMatrix()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val block = svgEntity ?: return
        drawMatrix.set(fitMatrix)
        drawMatrix.postConcat(userMatrix)
        drawMatrix.invert(inverseMatrix)
        canvas.save()
        canvas.concat(drawMatrix)
        for (wrapper in block.pathWrappers) {
            val path = wrapper.path ?: continue
            val paint = when {
                wrapper.isFillColor -> fillPaint.apply { color = wrapper.fillColor }
                wrapper.pathId == selectedColorId -> selectedPaint
                else -> emptyPaint
            }
            canvas.drawPath(path, paint)
        }
        block.lineWrappers.forEach { wrapper -> wrapper.path?.let { canvas.drawPath(it, linePaint) } }
        block.decorationWrappers.forEach { wrapper -> wrapper.path?.let { canvas.drawPath(it, linePaint) } }
        for (wrapper in block.pathWrappers) {
            val rect = wrapper.textRectF ?: continue
            if (wrapper.isFillColor) continue
            numberPaint.textSize = wrapper.textSize
            canvas.drawText(wrapper.pathId.toString(), rect.centerX(), rect.centerY() + wrapper.textSize / 3, numberPaint)
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastPoint.set(event.x, event.y)
                moved = false
                scaling = false
                if (isBrushMode) paintAt(event.x, event.y)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                scaling = true
                lastSpacing = getPointerSpacing(event)
                lastPoint = getMidPoint(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (scaling && event.pointerCount >= 2) {
                    val spacing = getPointerSpacing(event)
                    val mid = getMidPoint(event)
                    val factor = spacing / lastSpacing
                    val scale = getScaleX(userMatrix)
                    // The picture stays between its full view and eight times that.
                    val clamped = (scale * factor).coerceIn(1f, 8f) / scale
                    userMatrix.postScale(clamped, clamped, mid.x, mid.y)
                    userMatrix.postTranslate(mid.x - lastPoint.x, mid.y - lastPoint.y)
                    lastSpacing = spacing
                    lastPoint = mid
                    invalidate()
                } else if (!scaling) {
                    if (abs(event.x - downX) > 10 || abs(event.y - downY) > 10) moved = true
                    if (isBrushMode) {
                        paintAt(event.x, event.y)
                    } else if (moved) {
                        userMatrix.postTranslate(event.x - lastPoint.x, event.y - lastPoint.y)
                        invalidate()
                    }
                    lastPoint.set(event.x, event.y)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved && !scaling && !isBrushMode) {
                    paintAt(event.x, event.y)
                    performClick()
                }
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }
}
