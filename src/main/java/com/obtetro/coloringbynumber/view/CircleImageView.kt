package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet

/**
 * Image cropped to a circle, by the circleimageview library.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyleAttr)
