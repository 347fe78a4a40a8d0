package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal bar under the count of the user's works.
 */
class UserWorkCountProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
