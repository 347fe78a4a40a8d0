/*
 * Vertical layout whose background is a top-to-bottom two-colour gradient, set by the caller after
 * construction.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The theme header: its children stacked on a top-to-bottom gradient of the theme's two colours.
 */
class ThemeBgGradientView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        // Each call replaces the background with a new drawable; startColor is at the top and
        // endColor at the bottom.
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
    }
}
