/*
 * Gives the text a soft dark shadow once, at construction, so it can be read over pictures.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obtetro.coloringbynumber.tools.DensityUtils

/**
 * Text with a soft dark drop shadow, readable over pictures.
 */
class ShadowTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Blur 2dp, no sideways offset, 1dp down; the colour is black at 0x66 alpha, about 40%
        // opacity.
        setShadowLayer(DensityUtils.dpToPx(2f), 0f, DensityUtils.dpToPx(1f), 0x66000000)
    }
}
