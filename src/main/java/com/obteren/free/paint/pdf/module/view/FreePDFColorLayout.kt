/*
 * A FrameLayout adding no behavior, with constructors for code and XML inflation.
 */
package com.obteren.free.paint.pdf.module.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FreePDFColorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
