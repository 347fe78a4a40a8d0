package com.obtetro.coloringbynumber.tools

import android.content.res.Resources

/**
 * dp and sp to pixels with the system display metrics. The Int forms round to the nearest pixel.
 */
object DensityUtils {
    @JvmStatic fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
    @JvmStatic fun dpToPxFloat(dp: Float): Float = dpToPx(dp)
    @JvmStatic fun spToPx(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity
    @JvmStatic fun dp2px(dp: Float): Int = (dpToPx(dp) + 0.5f).toInt()
    @JvmStatic fun dip2px(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dp2pxInt(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dpToPxInt(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dpInt(dp: Float): Int = dp2px(dp)
    @JvmStatic fun dp(dp: Float): Int = dp2px(dp)
}

/** This many dp in pixels, rounded. */
val Float.dp: Int
    get() = DensityUtils.dp2px(this)
