/*
 * Converts dp to pixels with the system density, rounding by adding 0.5, and places indicator
 * sliders.
 */
package app.indicator

import android.content.res.Resources
import app.indicator.option.IndicatorOptions
import kotlin.jvm.JvmStatic

internal object IndicatorUtils {
	@JvmStatic
	fun dpToPx(dp: Float): Int =
		(dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

	/**
	 * Example: size 10, width 8, gap 4 and i 2 give 5 + 12 * 2 = 29.
	 */
	fun calculateIndicatorX(
		indicatorOptions: IndicatorOptions,
		indicatorSize: Float,
		i: Int,
	): Float = indicatorSize / 2 + (indicatorOptions.normalSliderWidth + indicatorOptions.sliderGap) * i

	fun halfSize(minSize: Float): Float = minSize / 2f
	}
