/*
 * Draws a fixed "new canvas" placeholder tile: a dashed rounded border around the whole view, an
 * icon, and a centered caption. onSizeChanged works out the border and icon rectangles from the
 * new size, and onDraw only reads them. All positions are fractions of the width or height, so the
 * layout scales with whatever size the parent gives.
 */
package com.obtetro.coloringbynumber.view.freepaint

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class NewCanvasFreePaintView : View {

    private val bounds = RectF()

    private val iconBitmap = BitmapFactory.decodeResource(resources, R.drawable.new_canvas_icon)
    private val iconBounds = RectF()

    //虚线
    private val borderPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = Color.parseColor("#FFDCDCDC")
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(2f)
        // The dash lengths are raw pixels, 10 on and 10 off, not dp, unlike the stroke width.
        pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
    }

    private val textPaint = TextPaint().apply {
        isDither = true
        isAntiAlias = true
        color = Color.parseColor("#FF8C919B")
        textSize = DensityUtils.spToPx(14f)
        textAlign = Paint.Align.CENTER
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(bounds, DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f), borderPaint)
        canvas.drawBitmap(iconBitmap, null, iconBounds, null)
        // The y value is the text baseline, and CENTER alignment makes x the horizontal middle of
        // the text.
        canvas.drawText("新建画布", width / 2f, height * 0.6142857f, textPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            bounds.set(0f, 0f, w.toFloat(), h.toFloat())
            // The icon is square because both its width and its height come from the view width.
            // Only its top edge depends on the height.
            val iconWidth = w * 0.15238096f
            iconBounds.left = (w - iconWidth) / 2f
            iconBounds.top = h * 0.35714287f
            iconBounds.right = iconBounds.left + iconWidth
            iconBounds.bottom = iconBounds.top + iconWidth
            invalidate()
        }
    }
}
