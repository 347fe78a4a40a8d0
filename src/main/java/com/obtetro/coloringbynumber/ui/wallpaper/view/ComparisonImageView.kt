package com.obtetro.coloringbynumber.ui.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The wallpaper preview picture.
 */
class ComparisonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
