package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text in the app's rounded font from assets; the default font stays if the asset can't be read.
 */
class CustomFontTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        runCatching { typeface = Typeface.createFromAsset(context.assets, "Arial Rounded Bold.ttf") }
    }
}
