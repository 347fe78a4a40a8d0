package com.obtetro.coloringbynumber.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Glow behind a gift colour in the palette: a ring that pulses while lighting runs.
 */
class LightingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE45C") }
    private var animator: ValueAnimator? = null
    private var level = 0f

    fun startLighting() {
        stopLighting()
        animator = ValueAnimator.ofFloat(0f, 1f, 0f).apply {
            duration = 1000
            addUpdateListener {
                level = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopLighting() {
        animator?.cancel()
        animator = null
        level = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (level > 0f) {
            paint.alpha = (level * 160).toInt()
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        }
    }
}
