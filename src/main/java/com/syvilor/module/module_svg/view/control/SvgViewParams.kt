/*
 * Holds the geometry shared by the bound layers. setSvgParams derives the fitted matrix from the
 * view and content sizes and starts currentMatrix from it, so viewWidth and viewHeight must be set
 * first. currentMatrix is public and can be changed in place; reset snaps it back to the fit when
 * it is zoomed out past it, and invalidateViews redraws all registered views. toContent inverts
 * the current matrix to turn view touches into content points.
 */
package com.syvilor.module.module_svg.view.control

import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import com.obtetro.coloringbynumber.view.getScaleX

/**
 * Sizes and matrices shared by the SVG colouring views. Content coordinates are the SVG's own
 * (and those of the hit-test bitmap); currentMatrix maps them onto the view.
 */
class SvgViewParams {
    var viewWidth = 0
    var viewHeight = 0
    var contentWidth = 0f
    var contentHeight = 0f
    var bitmapWidth = 0
    var bitmapHeight = 0

    // Maps the parsed paths into content coordinates
    val svgMatrix = Matrix()
    val currentMatrix = Matrix()
    private val fitMatrix = Matrix()

    // Where the content sits on the view once it has been fitted
    var firstRect = RectF()

    // Last point the finish animation was started from, in view coordinates
    var touchX = 0f
        private set
    var touchY = 0f
        private set
    private val views = mutableListOf<View>()

    // Height over width, e.g. 1.5 for a 1000 x 1500 picture
    val aspectRatio: Float get() = if (contentWidth > 0f) contentHeight / contentWidth else 1f
    val currentScale: Float get() = getScaleX(currentMatrix)
    val fitScale: Float get() = getScaleX(fitMatrix)

    /**
     * Fits the w x h content into the view, centred. scale and original are kept for callers that
     * size the content from the screen density; the content keeps the SVG's own size.
     */
    fun setSvgParams(w: Int, h: Int, scale: Float, original: Boolean) {
        contentWidth = w.toFloat()
        contentHeight = h.toFloat()
        bitmapWidth = w
        bitmapHeight = h
        // The smaller ratio makes the whole picture fit. A 1000 x 1500 picture in a 1080 x 1920
        // view gets min(1.08, 1.28) = 1.08, and (1920 - 1620) / 2 = 150 px centres it vertically.
        // A zero view size gives a zero scale.
        val fit = minOf(viewWidth / contentWidth, viewHeight / contentHeight)
        fitMatrix.setScale(fit, fit)
        fitMatrix.postTranslate((viewWidth - contentWidth * fit) / 2f, (viewHeight - contentHeight * fit) / 2f)
        currentMatrix.set(fitMatrix)
        // A snapshot of the fitted bounds; later zooms do not update it.
        firstRect = contentRect()
    }

    fun contentRect(): RectF = RectF(0f, 0f, contentWidth, contentHeight).also { currentMatrix.mapRect(it) }

    /**
     * Ends a gesture: zooming out past the fitted size springs back to it.
     */
    fun reset() {
        // Only the x scale is compared. Zoom at or above the fitted scale, and any panning, is
        // left as it is.
        if (currentScale < fitScale) {
            currentMatrix.set(fitMatrix)
            invalidateViews()
        }
    }

    fun setTouchPoint(x: Float, y: Float) {
        touchX = x
        touchY = y
    }

    /**
     * Copy of the fitted matrix, the target when the content zooms back out.
     */
    fun fitMatrix(): Matrix = Matrix(fitMatrix)

    /**
     * Maps a view point into content coordinates.
     */
    fun toContent(x: Float, y: Float): FloatArray {
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one with zero scale, leaves inverse as
        // identity, so the point comes back unchanged.
        currentMatrix.invert(inverse)
        return floatArrayOf(x, y).also { inverse.mapPoints(it) }
    }

    fun addView(view: View) {
        // Duplicates are ignored, so binding the same layer twice does not double its redraws.
        if (view !in views) views.add(view)
    }

    fun invalidateViews() {
        // postInvalidate allows this to be called from off the main thread.
        views.forEach { it.postInvalidate() }
    }
}
