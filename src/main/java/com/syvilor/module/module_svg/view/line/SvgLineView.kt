/*
 * Draws the line and decoration paths through the shared matrix with one common alpha, and can
 * draw only the outlines of one colour's blocks into any canvas. The alpha is the only state here.
 * playFinishAnim fades it from 255 to 0 over half a second, showFinished sets it straight to 0 for
 * type 3 pictures, and clearTouch cancels the fade and restores 255.
 */
package com.syvilor.module.module_svg.view.line

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.animation.doOnEnd
import com.syvilor.module.module_svg.view.base.BaseSvgColoring

/**
 * The line layer drawn over the colours: the SVG's line and decoration paths in their own colour.
 * Wire-frame pictures (type 3) fade their lines out once finished.
 */
class SvgLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseSvgColoring(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var lineAlpha = 255
    private var animator: ValueAnimator? = null

    override fun onDraw(canvas: Canvas) {
        val p = params ?: return
        canvas.save()
        canvas.concat(p.currentMatrix)
        drawLines(canvas)
        canvas.restore()
    }

    /**
     * Draws every line in content coordinates; with a pathId only the outlines of that colour's
     * blocks are drawn.
     */
    fun drawLines(canvas: Canvas, pathId: Int = -1) {
        val entity = info?.svgEntity ?: return
        // The outline branch ignores lineAlpha and returns early, so outlines still draw after the
        // lines have faded. They take the first line path's colour, or dark grey when there are no
        // line paths.
        if (pathId >= 0) {
            entity.svgBlockPathWrapperList.filter { it.pathId == pathId }.forEach {
                outlinePaint.color = entity.svgLinePathWrapperList.firstOrNull()?.fillColor ?: 0xFF333333.toInt()
                canvas.drawPath(it.path, outlinePaint)
            }
            return
        }
        // Skips drawing once the fade has finished or showFinished has hidden the lines.
        if (lineAlpha == 0) return
        (entity.svgLinePathWrapperList + entity.svgDecorationPathWrapperList).forEach {
            linePaint.color = it.fillColor
            // Alpha is set after color because setting the colour also replaces the paint's alpha.
            linePaint.alpha = lineAlpha
            canvas.drawPath(it.path, linePaint)
        }
    }

    /**
     * Hides the lines of a finished wire-frame picture.
     */
    fun showFinished() {
        if (info?.svgType == 3) {
            lineAlpha = 0
            invalidate()
        }
    }

    fun playFinishAnim(animFinish: () -> Unit) {
        // doOnEnd also runs when the animator is cancelled, so clearTouch or release during the
        // fade still calls animFinish.
        animator = ValueAnimator.ofInt(255, 0).setDuration(500L).apply {
            addUpdateListener {
                lineAlpha = it.animatedValue as Int
                invalidate()
            }
            doOnEnd { animFinish() }
            start()
        }
    }

    fun clearTouch() {
        animator?.cancel()
        lineAlpha = 255
        invalidate()
    }

    fun refresh() {
        invalidate()
    }

    override fun release() {
        animator?.cancel()
        super.release()
    }
}
