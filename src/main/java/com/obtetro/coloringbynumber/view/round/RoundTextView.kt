/*
 * TextView that gets its background once, at construction, from the rv_* attributes.
 */
package com.obtetro.coloringbynumber.view.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose background is built from its rv_* attributes by RoundViewDelegate.
 */
class RoundTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // The delegate is applied once and not kept, so only the attributes given here shape the
        // background.
        RoundViewDelegate(this, context, attrs).updateBackground()
    }
}
