/*
 * Clips the image to a rounded rectangle the size of the view, then lets the normal image drawing
 * run inside that clip.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import com.obtetro.coloringbynumber.tools.DensityUtils

/**
 * Image clipped to 8dp rounded corners.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {
    private val path = Path()
    /**
     * Converted from 8dp to pixels once, when the view is built.
     */
    private val radius = DensityUtils.dpToPx(8f)

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw so it follows the current size; reset drops the previous
        // rectangle.
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
        // The clip has to come before super.onDraw, or the image corners would not be cut.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
