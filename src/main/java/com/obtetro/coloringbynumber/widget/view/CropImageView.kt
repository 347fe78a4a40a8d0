/*
 * Fits a bitmap inside the view, keeps a crop frame of a fixed ratio inside the shown picture, and
 * maps the frame back to bitmap pixels when cropping. The bitmap, the crop type and the view size
 * all feed layoutFrame, which can run in any order; touches only move the frame.
 */
package com.obtetro.coloringbynumber.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Shows a picture fitted into the view with a crop frame that the finger drags over it. Crop type
 * 1 is a square frame, any other a 2:1 one; the frame is as large as the picture allows.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var bitmap: Bitmap? = null
    /**
     * Frame width divided by frame height: 1 for the square frame, 2 for the 2:1 frame.
     */
    private var ratio = 1f
    /**
     * Where the fitted picture sits in view coordinates; it stays empty until both a bitmap and a
     * non-zero size are known.
     */
    private val imageRect = RectF()
    /**
     * The crop frame in view coordinates; the drag clamp keeps it inside imageRect.
     */
    private val frame = RectF()
    /**
     * The previous touch position; each move shifts the frame by the change from it.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.WHITE }
    private val shadePaint = Paint().apply { color = 0x88000000.toInt() }

    fun setCurrentCropType(type: Int) {
        ratio = if (type == 1) 1f else 2f
        layoutFrame()
    }

    fun setCropBitmap(mBitmap: Bitmap) {
        bitmap = mBitmap
        layoutFrame()
    }

    /** The part of the picture under the frame, in the picture's own pixels. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        // Before any layout there is no frame to map, so the whole picture is returned.
        if (imageRect.isEmpty) return source
        // Converts view pixels to bitmap pixels. Example: a 1000px-wide bitmap shown 500px wide
        // gives 2, so a frame 100px from the picture's left edge starts at bitmap x 200.
        val scale = source.width / imageRect.width()
        // The clamps keep the region inside the bitmap despite float rounding, and width and
        // height of at least 1 keep the area non-empty.
        val x = ((frame.left - imageRect.left) * scale).toInt().coerceIn(0, source.width - 1)
        val y = ((frame.top - imageRect.top) * scale).toInt().coerceIn(0, source.height - 1)
        val w = (frame.width() * scale).toInt().coerceIn(1, source.width - x)
        val h = (frame.height() * scale).toInt().coerceIn(1, source.height - y)
        return Bitmap.createBitmap(source, x, y, w, h)
    }

    /**
     * Layout depends on the view size, so it is redone here as well as when the bitmap or the type
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = layoutFrame()

    private fun layoutFrame() {
        val source = bitmap ?: return
        // Before the first layout the size is zero; onSizeChanged runs the layout again once the
        // size is known.
        if (width == 0 || height == 0) return
        // Fit scale. Example: a 1000x500 bitmap in a 500x500 view gives 0.5, so the picture is
        // 500x250, with 125px bands above and below.
        val scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
        val w = source.width * scale
        val h = source.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        // The largest frame of that ratio inside the picture: for the 500x250 picture, ratio 1
        // gives 250x250 and ratio 2 gives 500x250.
        val frameW = min(w, h * ratio)
        frame.set(0f, 0f, frameW, frameW / ratio)
        // Centres the frame on the picture, which also undoes any earlier drag.
        frame.offsetTo(imageRect.centerX() - frameW / 2, imageRect.centerY() - frame.height() / 2)
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // The clamp stops each frame edge at the picture edge instead of letting it pass.
            val dx = (event.x - lastX).coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
            val dy = (event.y - lastY).coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
            frame.offset(dx, dy)
            invalidate()
        }
        // Updated on every event, including the down event, so the first move is measured from
        // where the finger landed.
        lastX = event.x
        lastY = event.y
        // Always consumes the touch, so the view receives the whole gesture.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val source = bitmap ?: return
        canvas.drawBitmap(source, null, imageRect, null)
        // Only the areas above and below the frame are shaded.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, shadePaint)
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, shadePaint)
        canvas.drawRect(frame, framePaint)
    }
}
