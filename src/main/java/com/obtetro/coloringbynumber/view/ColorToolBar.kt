package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Title bar of the calendar tab filled with the month theme's colour; setColor is the "color"
 * property the presenter animates.
 */
class ColorToolBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun setColor(color: Int) = setBackgroundColor(color)
}
