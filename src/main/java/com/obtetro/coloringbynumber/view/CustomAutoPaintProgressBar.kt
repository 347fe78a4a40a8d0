/*
 * Draws a countdown ring that empties clockwise from the top. startAnimation runs a ValueAnimator
 * from 1 to 0, and each frame the companion updateProgress stores the value and redraws. When the
 * animator stops, AnimEndListener clears the animating flag and progress through the companion
 * setters. Until that reset, the animating flag turns repeated starts into no-ops.
 */
package com.obtetro.coloringbynumber.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obtetro.coloringbynumber.AppProvider
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class CustomAutoPaintProgressBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = AppProvider.getApp().getColor(R.color.colorThemeSecond)
        strokeWidth = DensityUtils.dpToPx(2f)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    /**
     * 当前进度
     */
    private var progress = 0f

    /**
     * 动画状态
     */
    private var animating = false

    /**
     * 动画对象
     */
    private var animator: ValueAnimator? = null

    /**
     * 弧度宽度
     */
    private val arcWidth = DensityUtils.dpToPxInt(54f)

    /**
     * 弧度高度
     */
    private val arcHeight = DensityUtils.dpToPxInt(54f)

    /**
     * Cancelling lets the listener clear animating and progress, so a later startAnimation can
     * run.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    fun startAnimation(duration: Long, animEnd: () -> Unit) {
        // While a run is active the call is ignored and its animEnd is never invoked.
        if (animating) return
        if (animator != null) {
            animator?.cancel()
            animator = null
        }
        animating = true
        animator = ValueAnimator.ofFloat(1f, 0f)
        animator?.run {
            addUpdateListener { updateProgress(this@CustomAutoPaintProgressBar, it) }
            addListener(AnimEndListener(animEnd, this@CustomAutoPaintProgressBar))
            // The run lasts one second longer than requested; for example 2000 gives 3000 ms.
            setDuration(duration + 1000)
            start()
        }
    }


    companion object {
        private fun updateProgress(bar: CustomAutoPaintProgressBar, animation: ValueAnimator) {
            bar.progress = animation.animatedValue as Float
            bar.invalidate()
        }

        fun setProgress(bar: CustomAutoPaintProgressBar, progress: Float) {
            bar.progress = progress
        }

        fun setAnimating(bar: CustomAutoPaintProgressBar, animating: Boolean) {
            bar.animating = animating
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 1dp inset keeps the 2dp stroke inside the fixed 54dp box; progress 0.25 sweeps 90
        // degrees, from twelve to three o'clock.
        if (progress != 0f) {
            canvas.drawArc(
                DensityUtils.dpToPx(1f), DensityUtils.dpToPx(1f),
                (arcWidth - DensityUtils.dpToPx(1f)),
                (arcHeight - DensityUtils.dpToPx(1f)),
                -90f,
                progress * 360f,
                false,
                paint
            )
        }
    }
}
