package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The progress bar of the prop gift popup.
 */
class CustomPropProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs)
