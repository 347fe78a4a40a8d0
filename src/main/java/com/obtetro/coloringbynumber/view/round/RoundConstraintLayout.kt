/*
 * ConstraintLayout that gets its background once, at construction, from the rv_* attributes.
 */
package com.obtetro.coloringbynumber.view.round

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout whose background is built from its rv_* attributes by RoundViewDelegate.
 */
class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        // The delegate is built, applied once and not kept, so the background comes only from
        // these attributes.
        RoundViewDelegate(this, context, attrs).updateBackground()
    }
}
