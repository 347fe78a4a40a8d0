/*
 * Draws a growing circle in a block's fill colour, clipped to that block's path. playFillAnim
 * stores the block and the centre, then a 300 ms animator raises radius from zero to the larger
 * side of the block's bonus or text rectangle and invalidates on each frame. When the animator
 * ends, the block is dropped and onDraw draws nothing. onDraw maps through the shared
 * currentMatrix, so the centre and radius stay in content units at any zoom.
 */
package com.syvilor.module.module_svg.view.anim

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.animation.doOnEnd
import com.syvilor.module.module_svg.svg.SvgPathWrapper
import com.syvilor.module.module_svg.view.base.BaseSvgColoring

/**
 * The fill effect layer: a circle of the block's colour grows from the touch point inside the
 * block, then disappears.
 */
class SvgAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseSvgColoring(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var wrapper: SvgPathWrapper? = null
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        val p = params ?: return
        val w = wrapper ?: return
        canvas.save()
        canvas.concat(p.currentMatrix)
        canvas.clipPath(w.path)
        paint.color = w.fillColor
        canvas.drawCircle(centerX, centerY, radius, paint)
        canvas.restore()
    }

    /**
     * x and y are in content coordinates.
     */
    fun playFillAnim(wrapper: SvgPathWrapper, x: Float, y: Float) {
        // Cancelling must come before the new block is stored. A cancelled running animator also
        // reports its end, and its end callback clears wrapper, which would otherwise wipe the new
        // block.
        animator?.cancel()
        this.wrapper = wrapper
        centerX = x
        centerY = y
        val bounds = wrapper.bonusRectF ?: wrapper.textRectF
        // With no rectangle the radius stays zero and the circle is invisible. For example, a 40 x
        // 90 rectangle gives a maximum radius of 90.
        val maxRadius = if (bounds == null) 0f else maxOf(bounds.width(), bounds.height())
        animator = ValueAnimator.ofFloat(0f, maxRadius).setDuration(300L).apply {
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
            doOnEnd {
                this@SvgAnimView.wrapper = null
                invalidate()
            }
            start()
        }
    }

    override fun release() {
        // Cancelling stops further update callbacks from invalidating the layer after it is
        // released.
        animator?.cancel()
        wrapper = null
        super.release()
    }
}
