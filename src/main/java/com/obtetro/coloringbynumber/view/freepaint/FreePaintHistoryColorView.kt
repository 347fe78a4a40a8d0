/*
 * A vertically scrollable column of colour dots drawn over two full-size background bitmaps and
 * masked by a third bitmap. onSizeChanged builds fifteen fixed slot rectangles. setColorList gives
 * each colour a copy of its slot in offsetRects, so only the first fifteen colours are drawn or
 * tappable. Vertical drags shift every copy together, with limits set by 25dp margins at the top
 * and bottom. Taps go through a GestureDetector that hit-tests the copies and reports the colour
 * to mListener. If colours arrive before layout, onSizeChanged rebuilds the copies from them.
 */
package com.obtetro.coloringbynumber.view.freepaint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.dpToPxInt
import com.paint.number.draw.wallpaper.R
import listener.FreeColorListener

class FreePaintHistoryColorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var mListener: FreeColorListener? = null

    /**
     * Null marks no dot. The match is by colour value, so every dot of that colour gets the white
     * centre mark.
     */
    private var selectedColor: Int? = null

    private val historyBackground =
        BitmapFactory.decodeResource(resources, R.drawable.free_paint_history_bg)

    private val background1Bitmap = BitmapFactory.decodeResource(resources, R.drawable.free_bg_1)
    private val background2Bitmap = BitmapFactory.decodeResource(resources, R.drawable.free_bg_2)

    private val circlePaint = Paint().apply {
        isDither = true
        isAntiAlias = true
    }

    private val selectedDotPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val canvasRect = RectF()

    /**
     * DST_IN keeps existing layer pixels only where the drawn bitmap is opaque, scaled by its
     * alpha.
     */
    private val dstInMode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    /**
     * These are the fixed layout positions. offsetRects holds scrolled copies of them, indexed the
     * same as colors.
     */
    private val slotRects = mutableListOf<Rect>()

    private val colors = mutableListOf<Int>()

    private val offsetRects = mutableListOf<Rect>()
    private var lastTouchY: Float = 0f
    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // The first slot containing the tap wins. The return inside the inline lambdas exits
            // onSingleTapUp itself.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val x = e.x
                val y = e.y
                offsetRects.forEachIndexed { index, rect ->
                    if (RectF(rect).contains(x, y)) {
                        colors[index].let {
                            selectedColor = it
                            mListener?.onColorSelected(it)
                            invalidate()
                            return true
                        }
                    }
                }
                return true
            }
        })

    /**
     * The copies are made fresh from the slots, so any scrolling is reset.
     */
    fun setColorList(colorList: List<Int>, selected: Int?) {
        colors.clear()
        offsetRects.clear()
        selectedColor = selected
        colorList.forEachIndexed { index, i ->
            colors.add(i)
            if (slotRects.size > index) {
                offsetRects.add(Rect(slotRects[index]))
            }
        }
        invalidate()
    }

    /**
     * Example with a 75 px margin: if the first top is already 75, a downward drag is ignored. If
     * the first top is 40 and the drag is +50, the move is cut to 35. If the last bottom already
     * sits at or above height - 75, an upward drag is ignored, which also blocks upward scrolling
     * of lists shorter than the view.
     */
    @Synchronized
    private fun scrollBy(f: Float) {
        if (f == 0F) {
            return
        }
        if (offsetRects.isEmpty() || colors.isEmpty()) {
            return
        }
        val firstRect = offsetRects.first()
        val lastRect = offsetRects.last()
        var finalOffset = f
        //顶部限制：如果首项已经到达顶部，则不允许继续向下滚动，确保第一项始终在顶部padding之下
        if (firstRect.top >= 25f.dpToPxInt() && f > 0) {
            return
        }
        if (firstRect.top + finalOffset >= 25f.dpToPxInt()) {
            // 如果即将超过顶部，则限制到顶部
            finalOffset = 25f.dpToPxInt() - firstRect.top.toFloat()
        }
        //底部限制：如果末项已经到达底部，则不允许继续向上滚动，确保最后一项始终在底部padding之上
        if (lastRect.bottom <= height - 25f.dpToPxInt() && f < 0) {
            return
        } else if (lastRect.bottom + f <= height - 25f.dpToPxInt()) {
            // 如果即将超过底部，则限制到底部
            finalOffset = (height - 25f.dpToPxInt()) - lastRect.bottom.toFloat()
        }
        if (finalOffset != 0f) {
            offsetRects.forEach {
                // toInt truncates, so per-event deltas under one pixel move nothing.
                it.offset(0, finalOffset.toInt())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A null source rect stretches the whole bitmap over the view bounds.
        canvas.drawBitmap(
            background1Bitmap,
            null,
            canvasRect,
            null
        )
        canvas.drawBitmap(
            background2Bitmap,
            null,
            canvasRect,
            null
        )
        circlePaint.xfermode = null
        // The dots are drawn into an offscreen layer so the later DST_IN mask affects only them
        // and not the backgrounds.
        val saveLayer = canvas.saveLayer(null, circlePaint)
        val save = canvas.save()
        try {
            colors.forEachIndexed { index, i ->
                if (index >= offsetRects.size) return@forEachIndexed
                circlePaint.color = i
                canvas.drawCircle(
                    offsetRects[index].centerX().toFloat(),
                    offsetRects[index].centerY().toFloat(),
                    9f.dpToPx(),
                    circlePaint
                )
                if (null != selectedColor && i == selectedColor) {
                    canvas.drawCircle(
                        offsetRects[index].centerX().toFloat(),
                        offsetRects[index].centerY().toFloat(),
                        4f.dpToPx(),
                        selectedDotPaint
                    )
                }
            }
        } finally {
            canvas.restoreToCount(save)
        }
        // Masking with historyBackground hides the parts of dots scrolled outside its opaque area.
        circlePaint.xfermode = dstInMode
        canvas.drawBitmap(
            historyBackground,
            null,
            canvasRect,
            circlePaint
        )
        // Restoring the layer composites the masked dots over the backgrounds.
        canvas.restoreToCount(saveLayer)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            val totalGap = 50f.dpToPx()
            // Five rows fit the height minus both 25dp margins; for example, h 1050 with a 50 px
            // gap gives 200 px rows.
            val cellHeight = ((h - totalGap) / 5f).toInt()
            slotRects.clear()
            offsetRects.clear()
            canvasRect.set(0f, 0f, w.toFloat(), h.toFloat())
            // There are fifteen slots, or three screens of rows, and colours beyond them get no
            // position.
            repeat(15) { idx ->
                val top = idx * cellHeight + 25f.dpToPxInt()
                val bottom = (idx + 1) * cellHeight + 25f.dpToPxInt()
                val rect = Rect(0, top, w, bottom)
                slotRects.add(rect)
            }
            // Covers colours set before layout. It also resets the scroll.
            colors.forEachIndexed { index, _ ->
                if (slotRects.size > index) {
                    offsetRects.add(Rect(slotRects[index]))
                }
            }
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.y
                }

                MotionEvent.ACTION_MOVE -> {
                    val delta = event.y - lastTouchY
                    scrollBy(delta)
                    lastTouchY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    // Applies the last movement, then clears the reference point for the next
                    // gesture.
                    scrollBy(event.y - lastTouchY)
                    lastTouchY = 0f
                }
            }
            // Every event also reaches the detector, so taps are recognised alongside drags.
            gestureDetector.onTouchEvent(event)
        }
        // scrollBy does not redraw by itself, so a redraw is requested after each event.
        invalidate()
        return true
    }
}
