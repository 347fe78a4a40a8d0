/*
 * Plain View that gets its background once, at construction, from the rv_* attributes.
 */
package com.obtetro.coloringbynumber.view.round

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Plain view whose background is built from its rv_* attributes by RoundViewDelegate.
 */
class RoundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        // The delegate is applied once and not kept; only the construction attributes shape the
        // background.
        RoundViewDelegate(this, context, attrs).updateBackground()
    }
}
