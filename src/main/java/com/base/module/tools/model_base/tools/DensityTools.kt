/*
 * Converters for display units; all of them read Resources.getSystem(), so a context's
 * configuration overrides have no effect.
 */
package com.base.module.tools.model_base.tools

import android.content.res.Resources

// dp and sp to pixels with the system display metrics
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

@JvmName("dpToPxOf") fun Float.dpToPx(): Float = dpToPx(this)

/**
 * Adds 0.5 before truncating, so 26.6 px becomes 27.
 */
fun Float.dpToPxInt(): Int = (dpToPx(this) + 0.5f).toInt()

fun spToPx(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

@JvmName("spToPxOf") fun Float.spToPx(): Float = spToPx(this)
