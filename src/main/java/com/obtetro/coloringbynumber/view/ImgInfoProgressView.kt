package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obtetro.coloringbynumber.tools.DensityUtils

/**
 * Ring on a picture's thumbnail showing how much of it is painted (0..1), drawn clockwise from
 * 12 o'clock over a faint full ring. Wraps to 24dp.
 */
class ImgInfoProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = DensityUtils.dpToPx(3f)
    }
    private val rect = RectF()
    private var progress = 0f

    fun setPaintProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = DensityUtils.dp2px(24f)
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        paint.color = 0x55FFFFFF
        canvas.drawOval(rect, paint)
        paint.color = 0xFFFF7A3D.toInt()
        canvas.drawArc(rect, -90f, 360 * progress, false, paint)
    }
}
