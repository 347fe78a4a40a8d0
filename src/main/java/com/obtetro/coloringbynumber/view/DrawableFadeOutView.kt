package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Background of the calendar tab: a top-to-bottom gradient of the month theme's colours (two or
 * more); colors is the property the presenter animates.
 */
class DrawableFadeOutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var colors: IntArray = intArrayOf()
        set(value) {
            field = value
            background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, value)
        }
}
