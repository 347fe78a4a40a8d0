package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obtetro.coloringbynumber.tools.DensityUtils

/**
 * Text on a badge filled with a left-to-right gradient of the given colours, with round ends.
 */
class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setGradientColor(vararg colors: Int) {
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = DensityUtils.dpToPx(100f)
        }
    }
}
