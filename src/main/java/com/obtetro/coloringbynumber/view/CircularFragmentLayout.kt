package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holder of the home header's banner area.
 */
class CircularFragmentLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
