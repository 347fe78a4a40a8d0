/*
 * Draws a white rounded stroke frame around a target area with a title bitmap centered over its
 * top edge, then animates the frame inward and hides it. Callers place the frame with
 * setFrameBounds or setFrameRect, each padding the given area and recomputing the bitmap position.
 * playFrameAnimation then shrinks it by one full padding per side over 800 ms and reports the
 * final rectangle. After that, onDraw draws nothing, since no method here sets drawFrame back to
 * true.
 */
package com.obtetro.coloringbynumber.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.base.module.tools.model_base.tools.PaintLogger
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class WhiteFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val frameRect = RectF()
    private var drawFrame = true
    private val framePadding = DensityUtils.dp(4f)

    /**
     * Decoded once per view; the source rect covers the whole bitmap and the destination keeps its
     * size, so it is drawn unscaled.
     */
    private val bitmap = BitmapFactory.decodeResource(resources, R.drawable.end_title_img_fantastic)
    private val rect = Rect(0, 0, bitmap.width, bitmap.height)
    private val rectF = RectF()

    // Centers the title bitmap horizontally just above the frame
    private fun updateBitmapRect() {
        val left = frameRect.left + (frameRect.width() - bitmap.width) / 2f
        // Adding 5 dp makes the bitmap overlap the frame's top edge slightly instead of sitting
        // fully above it.
        val top = frameRect.top - bitmap.height + DensityUtils.dp(5f)
        rectF.set(left, top, left + bitmap.width, top + bitmap.height)
    }

    private val mStrokePaint by lazy { createStrokePaint() }

    private fun createStrokePaint(): Paint {
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtils.dpToPx(5f)
        paint.color = Color.WHITE
        return paint
    }

    /**
     * Pads by the full framePadding on every side, so the inward animation ends exactly on the
     * given bounds: with left 100 and a 12-pixel padding, the frame starts at 88 and ends at 100.
     */
    fun setFrameBounds(left: Int, top: Int, width: Int, height: Int) {
        frameRect.set(
            (left - framePadding).toFloat(),
            (top - framePadding).toFloat(),
            (left + width + framePadding).toFloat(),
            (top + height + framePadding).toFloat()
        )
        updateBitmapRect()
        invalidate()
    }

    /**
     * Pads by only half of framePadding, so after the animation the frame ends half a padding
     * inside the given rectangle.
     */
    fun setFrameRect(mRect: RectF) {
        frameRect.set(
            mRect.left - framePadding / 2f,
            mRect.top - framePadding / 2f,
            mRect.right + framePadding / 2f,
            mRect.bottom + framePadding / 2f
        )
        updateBitmapRect()
        invalidate()
    }

    fun playFrameAnimation(finishFun: ((RectF) -> Unit)) {
        // Each update offsets from this fixed copy, so the shrink does not compound on the
        // previous frame's already shrunk rect.
        val centerRect = RectF(frameRect)
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                val offset = framePadding * value
                frameRect.set(
                    centerRect.left + offset,
                    centerRect.top + offset,
                    centerRect.right - offset,
                    centerRect.bottom - offset
                )
                updateBitmapRect()
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator?) {
                    PaintLogger.debug("ColoringActivity", "mFrameRectF = $frameRect")
                    // The callback receives the view's own frameRect object, which later
                    // setFrameBounds or setFrameRect calls overwrite.
                    finishFun.invoke(frameRect)
                    drawFrame = false
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {

                }
            })
        }
        valueAnimator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawFrame) {
            canvas.drawRoundRect(frameRect, DensityUtils.dpToPx(12f), DensityUtils.dpToPx(12f), mStrokePaint)
            canvas.drawBitmap(bitmap, rect, rectF, null)
        }
    }
}
