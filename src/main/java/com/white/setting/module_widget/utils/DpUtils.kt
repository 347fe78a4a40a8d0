package com.white.setting.module_widget.utils

import com.obtetro.coloringbynumber.tools.DensityUtils

/** The widget module's name for the app's dp helper. */
typealias DpUtils = DensityUtils

/** This many dp in whole pixels, rounded. */
fun dpToPx(dp: Float): Int = DensityUtils.dp2px(dp)
