/*
 * Shows and colours a block picture. ColorEvent.initColoringData decodes the clip, finished and
 * line images and keys every region by its clip colour in blocks. It then rebuilds the painted
 * layer from the regions already marked. A tap is mapped back through imageMatrix to an image
 * pixel, and that pixel's clip colour picks the region. paintBlock is the one path that marks a
 * region, updates its colour's count, copies its pixels from the finished image, and reports
 * progress and completion to mListener. onDraw stacks white, the layer or finished image, the
 * numbers of unpainted regions and the lines.
 */
package com.tools.color.layout.info.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.paint.CanvasListener
import com.base.module.tools.model_base.tools.FileUtils
import com.base.module.tools.model_base.tools.ViewSnapshot
import com.google.gson.Gson
import com.tools.color.layout.info.data.ColorBlock
import com.tools.color.layout.info.data.ColorData
import com.tools.color.layout.info.data.ColorInformation
import com.tools.color.layout.info.view.control.LayoutContentInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Colours a block picture. clip.png tells the regions apart by colour, ok.png is the finished
 * picture and the line png is drawn on top; a tapped region of the selected colour takes its
 * pixels from ok.png.
 */
class ColoringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var mListener: CanvasListener? = null
    val colorEvent = ColorEvent()
    val contentInfo = LayoutContentInfo().apply {
        // Lets contentInfo colour a region by its cutColor through paintBlock. Regions that are
        // already painted, or not found in blocks, are skipped.
        painter = LayoutContentInfo.BlockPainter { block, _, _ ->
            blocks[block.cutColor]?.let { if (!block.isColoring) paintBlock(it.first, it.second) }
        }
    }

    private var data: ColorData? = null
    private var clip: Bitmap? = null
    private var solid: Bitmap? = null
    private var line: Bitmap? = null
    private var painted: Bitmap? = null
    /**
     * Keyed by cutColor. Taps look up the clip pixel with full alpha, so a region is found by a
     * tap only when its cutColor is opaque.
     */
    private val blocks = HashMap<Int, Pair<ColorBlock, ColorInformation>>()
    /**
     * -1 selects no colour until setColorId is called.
     */
    private var colorId = -1
    private var editable = false
    private var finished = false
    /**
     * Set only when setInitFinishListener is called before loading finishes. It runs once in the
     * posted load step and is then cleared.
     */
    private var initFinish: (() -> Unit)? = null
    /**
     * Maps image pixels onto the view. fitImage sets it, and taps invert it.
     */
    private val imageMatrix = Matrix()
    private val scope = CoroutineScope(Dispatchers.Main)
    private val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }
    /**
     * A translucent grey laid over the number boxes of the selected colour.
     */
    private val selectedPaint = Paint().apply { color = 0x40808080 }

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down makes onTouchEvent claim the gesture, so the later events that
        // form a single tap still arrive.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val inverse = Matrix()
            imageMatrix.invert(inverse)
            // Inverting the fit turns a view tap into image pixels. With scale 0.5, no horizontal
            // offset and a 60 px top offset, a tap at (100, 160) maps to (200, 200).
            val p = floatArrayOf(e.x, e.y).also { inverse.mapPoints(it) }
            colorAt(p[0].toInt(), p[1].toInt())
            return true
        }
    })

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Refits after a size change. Before an image is loaded, fitImage returns early, and the
        // post in initColoringData fits the image later.
        fitImage()
    }

    private fun fitImage() {
        val image = solid ?: return
        // A zero size occurs before layout, and fitting then would give a zero scale.
        if (width == 0 || height == 0) return
        // A 2000 x 2000 image in a 1080 x 1500 view gets scale 0.54 and a (1500 - 1080) / 2 = 210
        // px top offset.
        val scale = minOf(width / image.width.toFloat(), height / image.height.toFloat())
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate((width - image.width * scale) / 2f, (height - image.height * scale) / 2f)
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before setColoringData, or once finished, touches go to the default View handling, so no
        // region can be tapped.
        if (!editable || finished) return super.onTouchEvent(event)
        return gestureDetector.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the painted layer exists, and initColoringData creates it only
        // after both images decode.
        val layer = painted ?: return
        canvas.save()
        canvas.concat(imageMatrix)
        canvas.drawColor(Color.WHITE)
        // Once finished, the whole finished image replaces the layer. solid is always assigned
        // before painted.
        canvas.drawBitmap(if (finished) solid!! else layer, 0f, 0f, null)
        if (!finished) {
            for ((block, info) in blocks.values) {
                if (block.isColoring) continue
                val box = block.rectInscribed
                if (info.colorIndex == colorId) canvas.drawRect(box, selectedPaint)
                // The text size follows the box's shorter side: a 50 x 30 box gives 18 px text.
                // The +6 px baseline offset then puts the digits near the box's vertical centre.
                numberPaint.textSize = minOf(box.width(), box.height()) * 0.6f
                canvas.drawText(info.colorIndex.toString(), box.centerX(), box.centerY() + numberPaint.textSize / 3f, numberPaint)
            }
        }
        line?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        canvas.restore()
    }

    /**
     * Colours the region under image point (x, y) when it is of the selected colour.
     */
    private fun colorAt(x: Int, y: Int) {
        val clipImage = clip ?: return
        // Taps outside the image, such as on the letterbox margins, map outside the bitmap and are
        // ignored.
        if (x < 0 || y < 0 || x >= clipImage.width || y >= clipImage.height) return
        // A pixel whose colour is no region's key returns here.
        val (block, info) = blocks[clipImage.getPixel(x, y) or 0xFF000000.toInt()] ?: return
        // Only unpainted regions of the selected colour are painted; a tap on any other region
        // does nothing.
        if (block.isColoring || info.colorIndex != colorId) return
        paintBlock(block, info)
    }

    private fun paintBlock(block: ColorBlock, info: ColorInformation) {
        block.isColoring = true
        info.numberPainted++
        info.finishPainted = info.numberPainted >= info.blockCount
        fillRegion(block)
        invalidate()
        // Progress counts regions of all colours. total cannot be zero here, because every caller
        // passes a region taken from blocks.
        val total = blocks.size
        val done = blocks.values.count { it.first.isColoring }
        mListener?.onProgressChanged(done / total.toFloat())
        if (done == total) {
            // Blocks further taps and switches onDraw to the finished image.
            finished = true
            mListener?.onFinishChanged(true)
        }
    }

    /**
     * Copies the finished picture's pixels of one region into the painted layer.
     */
    private fun fillRegion(block: ColorBlock) {
        val clipImage = clip ?: return
        val solidImage = solid ?: return
        val layer = painted ?: return
        val r = block.realRect
        // Bounds are clamped to the bitmap, and +1 makes right and bottom inclusive, so a region
        // from 10.0 to 19.0 covers 10 pixels.
        val left = r.left.toInt().coerceIn(0, clipImage.width)
        val top = r.top.toInt().coerceIn(0, clipImage.height)
        val w = (r.right.toInt() + 1).coerceAtMost(clipImage.width) - left
        val h = (r.bottom.toInt() + 1).coerceAtMost(clipImage.height) - top
        // A rectangle lying wholly outside the bitmap ends up with a non-positive size and is
        // skipped.
        if (w <= 0 || h <= 0) return
        val regionPixels = IntArray(w * h)
        val solidPixels = IntArray(w * h)
        val layerPixels = IntArray(w * h)
        clipImage.getPixels(regionPixels, 0, w, left, top, w, h)
        // The finished image is read with the clip's bounds, so it must be at least as large as
        // clip.png.
        solidImage.getPixels(solidPixels, 0, w, left, top, w, h)
        layer.getPixels(layerPixels, 0, w, left, top, w, h)
        for (i in regionPixels.indices) {
            // Only pixels whose clip colour equals this region's key change; other regions inside
            // the same rectangle keep their layer pixels.
            if (regionPixels[i] or 0xFF000000.toInt() == block.cutColor) layerPixels[i] = solidPixels[i]
        }
        layer.setPixels(layerPixels, 0, w, left, top, w, h)
    }

    /**
     * The picture as it is now: white, the painted regions, then the lines.
     */
    private fun currentBitmap(): Bitmap? {
        val layer = painted ?: return null
        // Composes into a new bitmap, leaving the painted layer itself unchanged.
        val out = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
        Canvas(out).apply {
            drawColor(Color.WHITE)
            drawBitmap(if (finished) solid!! else layer, 0f, 0f, null)
            line?.let { drawBitmap(it, 0f, 0f, null) }
        }
        return out
    }

    inner class ColorEvent {

        /**
         * Loads the picture's bitmaps and marks the regions already painted in the colour list.
         */
        fun initColoringData(colorData: ColorData) {
            // data is kept even if decoding fails below, so exportProgressWork can still write the
            // colour list.
            data = colorData
            // If either image fails to decode, loading stops before painted is created, so on a
            // first load nothing draws and initFinish never runs.
            val clipImage = BitmapFactory.decodeFile(colorData.pngClipPath) ?: return
            val solidImage = BitmapFactory.decodeFile(colorData.pngSolidPath) ?: return
            clip = clipImage
            solid = solidImage.copy(Bitmap.Config.ARGB_8888, false)
            line = BitmapFactory.decodeFile(colorData.lineDetailPath)
            // The new bitmap starts transparent, so onDraw's white fill shows through unpainted
            // areas.
            painted = Bitmap.createBitmap(solidImage.width, solidImage.height, Bitmap.Config.ARGB_8888)
            blocks.clear()
            // A later region with the same cutColor replaces an earlier one.
            colorData.colorList.forEach { info -> info.colorBlockList.forEach { blocks[it.cutColor] = it to info } }
            // contentInfo receives the same cutColor-to-region map, so its painter's lookups in
            // blocks succeed.
            contentInfo.getColorBlockMap().apply { clear(); blocks.forEach { (color, pair) -> put(color, pair.first) } }
            // Regions saved as painted are copied back in, rebuilding the layer from the saved
            // progress.
            blocks.values.filter { it.first.isColoring }.forEach { fillRegion(it.first) }
            // An empty colour list counts as finished, since all is true when there are no
            // regions.
            finished = blocks.values.all { it.first.isColoring }
            // Posted to the main thread so fitting and the callbacks run after the current work,
            // by which time the view may already have its size.
            post {
                fitImage()
                mListener?.onLoaded()
                initFinish?.invoke()
                initFinish = null
            }
        }

        fun setInitFinishListener(listener: () -> Unit) {
            // If the layer already exists, the listener runs at once; otherwise it waits for the
            // posted load step.
            if (painted != null) listener() else initFinish = listener
        }

        fun setColoringData() {
            editable = true
        }

        fun setColorId(curColorId: Int, update: Boolean) {
            colorId = curColorId
            invalidate()
        }

        /**
         * Colours the selected colour's remaining regions, one every stepTime ms.
         */
        fun autoStep(stepTime: Long) {
            // Runs on the main dispatcher with a stepTime ms pause after each region. The
            // candidates are chosen once up front, and the check inside skips any region that a
            // tap painted in the meantime.
            scope.launch {
                blocks.values.filter { !it.first.isColoring && it.second.colorIndex == colorId }.forEach {
                    if (!it.first.isColoring) paintBlock(it.first, it.second)
                    delay(stepTime)
                }
            }
        }

        /**
         * One-click colouring: every region is coloured at once.
         */
        fun cancelEdit(isAll: Boolean) {
            if (!isAll) return
            // Each region goes through paintBlock, so progress is reported per region and the last
            // one reports completion.
            blocks.values.filter { !it.first.isColoring }.forEach { paintBlock(it.first, it.second) }
        }

        fun startLineAnim(animFinish: () -> Unit) {
            animFinish()
        }

        fun moveToBottom(curId: Long) {
            invalidate()
        }

        fun hideFinger(hide: Boolean) {
            invalidate()
        }

        fun onPaintedAnimEnd() {
            invalidate()
        }

        fun onPaintedFinish(x: Float, y: Float) {
            invalidate()
        }

        fun setBitmapFinishListener(createFinish: (Bitmap) -> Unit) {
            // The listener is called right away with the current picture; before loading it is
            // never called.
            currentBitmap()?.let(createFinish)
        }

        /**
         * Saves the picture as it is now to pngPath and the colour list (the progress) to
         * jsonPath.
         */
        fun exportProgressWork(pngPath: String, jsonPath: String, saved: (String, String, Float) -> Unit) {
            val colors = data?.colorList ?: return
            // Before loading, no png is saved, but the colour list json is still written.
            currentBitmap()?.let { ViewSnapshot.saveBitmap(it, pngPath) }
            FileUtils.writeStringToFile(Gson().toJson(colors), jsonPath)
            val done = blocks.values.count { it.first.isColoring }
            // Painted regions over the regions of all colours; zero when there are no regions.
            saved(pngPath, jsonPath, if (blocks.isEmpty()) 0f else done / blocks.size.toFloat())
        }

        fun downloadPaintedFinishWork(path: String) {
            currentBitmap()?.let { ViewSnapshot.saveBitmap(it, path) }
        }

        fun clearData() {
            // Only editing and the pending listener are reset; the bitmaps and regions stay
            // loaded.
            editable = false
            initFinish = null
        }
    }
}
