package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Connector line between two task steps, filled with the colour given as "#RRGGBB".
 */
class IndicatorLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    fun setPaintColor(color: String) = setBackgroundColor(Color.parseColor(color))
}
