/*
 * Draws a dimmed full-view overlay with a clear window, shows an optional cached image inside that
 * window, and animates a gradient stroke tracing the window's border clockwise above a caption.
 * onLayout calls updateLayout, which sizes the window and builds an animator whose value runs over
 * the window's perimeter. startAnimation then loads the image, resets the path and starts that
 * animator. Each frame extends the path through updatePath and redraws. When the animator ends,
 * the path is closed, onFinish runs and the view hides itself.
 */
package com.obtetro.coloringbynumber.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import com.base.module.tools.model_base.tools.PaintLogger
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.spToPx
import com.obtetro.coloringbynumber.AppProvider
import com.obtetro.coloringbynumber.tools.measure
import java.io.File

class RocketMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Created lazily on first use; onDraw sets this paint's color and xfermode on every frame.
     */
    private val maskPaint by lazy { createMaskPaint() }

    private val progressPaint by lazy { createProgressPaint() }

    private val textPaint by lazy { createTextPaint() }

    private val path = Path()

    private val maskColor = "#b3000000".toColorInt()

    private val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private var bitmap: Bitmap? = null

    private val matrix = Matrix()
    private val srcRect = Rect()
    private val dstRect = Rect()
    /**
     * Width over height of the window; startAnimation switches it to 1 for a square image, and
     * updateLayout then makes the window square.
     */
    private var aspectRatio = 0.5625f

    private var animator: ValueAnimator? = null

    private val tag = "RocketMaskView"

    private val rect = RectF()
    /**
     * Top margin of the window; updateLayout overwrites it, so it carries the last computed value
     * into later layouts.
     */
    private var topOffset = dpToPx(84f)

    /**
     * Each flag records that the corner ending an edge has been added to the path, so that corner
     * is inserted once even when no frame lands exactly on it.
     */
    private var topReached = false
    private var rightReached = false
    private var bottomReached = false

    private val loadingText = "加速生成中…"

    private var textHeight = 0f

    /**
     * Window width is the view width less 130dp, and its height follows 16:9, so a 690px-wide
     * window is about 1226px high. Before measurement it returns early, leaving rect empty so
     * onDraw draws nothing.
     */
    private fun updateLayout() {
        if (width == 0 || height == 0) return

        var rectWidth = width - dpToPx(130f)
        var rectHeight = (rectWidth * 16) / 9

        if (aspectRatio == 1f) {
            topOffset = (height - rectWidth) / 2
            rectHeight = rectWidth
        } else {
            // Centers the window vertically when that places it lower than topOffset, and
            // otherwise keeps topOffset; because topOffset is reused, it never shrinks in this
            // branch.
            if ((height - rectHeight) / 2 > topOffset) {
                topOffset = (height - rectHeight) / 2
            }
            // When the window would run past the bottom, its height becomes the view height less
            // 231dp, and its width is recomputed to keep 9:16.
            if (topOffset + rectHeight > height) {
                rectHeight = height - dpToPx(231f)
                rectWidth = (rectHeight * 9) / 16
            }
        }

        rect.left = (width - rectWidth) / 2.0f
        rect.top = topOffset.toFloat()
        rect.right = rect.left + rectWidth
        rect.bottom = rect.top + rectHeight

        progressPaint.shader = LinearGradient(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            "#FFF780CA".toColorInt(),
            "#FFFDE3FB".toColorInt(),
            Shader.TileMode.MIRROR
        )

        textHeight = measure(loadingText, spToPx(14f)).second.toFloat()

        // The animated value is a distance along the perimeter, so each edge takes time in
        // proportion to its length. A new animator is made on every layout, which is why listeners
        // are attached in startAnimation.
        animator = ValueAnimator.ofFloat(0f, rect.width() * 2 + rect.height() * 2).apply {
            duration = 2500
        }
    }

    // Traces the rect outline clockwise (top, right, bottom, left) as the animation progresses.
    private fun updatePath(animation: ValueAnimator) {
        // For example, on a 300x500 window, a value of 450 falls in the right-edge range [300,
        // 800) and draws to y = top + 150.
        val value = animation.animatedValue as Float
        if (value >= 0 && value < rect.width()) {
            path.lineTo(rect.left + value, rect.top)
        } else if (value >= rect.width() && value < rect.width() + rect.height()) {
            if (!topReached) {
                path.lineTo(rect.right, rect.top)
                topReached = true
            }
            path.lineTo(rect.right, value - rect.width() + rect.top)
        } else if (value >= rect.width() + rect.height() && value < rect.width() * 2 + rect.height()) {
            if (!rightReached) {
                path.lineTo(rect.right, rect.bottom)
                rightReached = true
            }
            path.lineTo(rect.right - (value - rect.width() - rect.height()), rect.bottom)
        } else {
            if (!bottomReached) {
                path.lineTo(rect.left, rect.bottom)
                bottomReached = true
            }
            path.lineTo(rect.left, rect.bottom - (value - rect.width() * 2 - rect.height()))
        }
        PaintLogger.debug(tag, "progress = $value")
        invalidate()
    }

    /**
     * Must run after layout: before updateLayout the animator is null, so every call on it below
     * does nothing. A null fileName keeps any earlier bitmap; a missing file, or a failure caught
     * by runCatching, sets it to null.
     */
    fun startAnimation(fileName: String?) {
        if (fileName != null) {
            bitmap = runCatching {
                srcRect.setEmpty()
                dstRect.setEmpty()
                val file = File(
                    AppProvider.getApp().cacheDir.absolutePath +
                            File.separator + fileName + ".jpg"
                )
                if (file.exists()) {
                    BitmapFactory.decodeFile(file.absolutePath).also {
                        val srcW = it.width
                        val srcH = it.height
                        val scaleX = width.toFloat() / srcW
                        val scaleY = height.toFloat() / srcH
                        // A square image reshapes the window before drawing; updateLayout also
                        // replaces the animator, so the listeners below attach to the new one.
                        if (srcW == srcH && aspectRatio != 1f) {
                            aspectRatio = 1f
                            updateLayout()
                        }

                        srcRect.set(0, 0, srcW, srcH)
                        dstRect.set(0, 0, width, height)

                        val scale = minOf(scaleX, scaleY)
                        matrix.setScale(scale, scale)
                    }
                } else {
                    null
                }
            }.getOrNull()
        }

        // Path and corner flags are reset so that each run starts a fresh trace from the window's
        // top-left corner.
        path.reset()
        topReached = false
        rightReached = false
        bottomReached = false
        path.moveTo(rect.left, rect.top)
        // Clearing update listeners keeps a reused animator from calling updatePath more than once
        // per frame.
        animator?.removeAllUpdateListeners()
        animator?.addUpdateListener { updatePath(it) }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Closing adds the final segment back to the top-left corner in case the last
                // frame stopped short of it.
                path.close()
                invalidate()
                onFinish?.invoke()
                visibility = GONE
            }
        })
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0 || rect.isEmpty) return
        bitmap?.let {
            // The whole bitmap is scaled into the window rect, so an image with another ratio is
            // stretched to fit.
            canvas.drawBitmap(it, srcRect, rect, null)
        }

        // The offscreen layer keeps the CLEAR rect from erasing the bitmap beneath; only the mask
        // layer gets the hole, and restoring composites it over the image.
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        maskPaint.color = maskColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        maskPaint.xfermode = clearMode
        canvas.drawRect(rect, maskPaint)
        // The xfermode is reset because maskPaint is shared across frames, and the next full-view
        // fill must draw normally.
        maskPaint.xfermode = null
        canvas.restoreToCount(saveCount)

        canvas.drawPath(path, progressPaint)
        // The baseline sits 22dp below the window plus half the measured text height; the CENTER
        // text alignment centers the caption on the window's centerX.
        canvas.drawText(
            loadingText, rect.centerX(), rect.bottom + dpToPx(22f) + textHeight / 2, textPaint
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Recomputed on every layout pass because the window depends on the view's size.
        updateLayout()
    }

    /**
     * Invoked when the animator ends, after the path closes and before the view is set to GONE.
     */
    var onFinish: (() -> Unit)? = null

    fun setOnFinishListener(onFinish: () -> Unit) {
        this.onFinish = onFinish
    }

    companion object {
        private fun createMaskPaint(): Paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = dpToPx(1f)
            color = 0
            style = Paint.Style.FILL
        }

        private fun createProgressPaint(): Paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = dpToPx(3f)
            style = Paint.Style.STROKE
        }

        private fun createTextPaint(): TextPaint {
            val paint = TextPaint()
            paint.isAntiAlias = true
            paint.textSize = spToPx(14f)
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            return paint
        }
    }
}
