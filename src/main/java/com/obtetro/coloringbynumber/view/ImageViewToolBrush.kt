package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Brush tool button. While the brush runs, an arc over the icon shows the time left: sweepAngle is
 * the fraction left, 1 meaning full (no arc drawn).
 */
class ImageViewToolBrush @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#88000000")
        style = Paint.Style.FILL
    }
    private val arcRect = RectF()

    var sweepAngle = 1f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (sweepAngle < 1f) {
            arcRect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawArc(arcRect, -90f, -360f * (1f - sweepAngle), true, arcPaint)
        }
    }
}
