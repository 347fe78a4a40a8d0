package com.obtetro.coloringbynumber.skin

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Root of the discover banner header.
 */
class SkinHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
