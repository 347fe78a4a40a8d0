/*
 * Holds one region's geometry plus its colouring state. cutColor is the key ColoringView looks the
 * region up by, and isColoring marks it painted.
 */
package com.tools.color.layout.info.data

import android.graphics.RectF

/**
 * One numbered region of a block picture. realRect is its bounds and drawableRect the box its
 * number is drawn in, both in image pixels; cutColor is the region's colour in clip.png.
 */
class ColorBlock(
    val id: Int,
    val realRect: RectF,
    val rectInscribed: RectF,
) {
    var cutColor: Int = 0
    var needColor: Int = 0
    var isColoring: Boolean = false

    // The number box mapped onto the view, set while the picture is shown
    @Transient
    var matrixInscribed: RectF? = null
}
