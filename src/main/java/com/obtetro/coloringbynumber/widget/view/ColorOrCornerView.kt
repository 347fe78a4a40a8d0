/*
 * A measured swatch that fills its bounds with one rounded rectangle; setColor and
 * setSettingRoundCorner change the paint and the radius and request a redraw.
 */
package com.obtetro.coloringbynumber.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.base.module.tools.model_base.tools.dpToPxInt

/**
 * A swatch: a rounded square in one colour. The colour lists show text colours on it, the corner
 * list the radii.
 */
class ColorOrCornerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * Light grey until setColor is called; anti-aliasing smooths the rounded edges.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    /**
     * With zero, the swatch is drawn as a square with sharp corners.
     */
    private var corner = 0f

    /** Radius in pixels. */
    fun setSettingRoundCorner(radius: Float) {
        corner = radius
        invalidate()
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 40dp per side; resolveSize keeps that when unconstrained, caps it at an AT_MOST
        // limit, and takes the parent's size under EXACTLY.
        setMeasuredDimension(resolveSize(40f.dpToPxInt(), widthMeasureSpec), resolveSize(40f.dpToPxInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The same radius is used for x and y across the full view size.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), corner, corner, paint)
    }
}
