/*
 * Sets the fragment's themeColor pair and both background animation file names from a theme bean,
 * falling back to fixed values when the bean is null or its color fails to parse.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import android.graphics.Color
import com.obtetro.coloringbynumber.database.CalendarThemeBean

/**
 * 根据主题设置颜色与背景动画地址，无主题时使用默认值
 */
internal fun CalendarFragment.applyThemeColor(bean: CalendarThemeBean?) {
    if (bean != null) {
        try {
            val colorStr = bean.themeColor
            // Only the first comma-separated entry is used, so "#FF0000,#00FF00" yields red as the
            // first color.
            val colorArr = colorStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            themeColor = intArrayOf(Color.parseColor(colorArr[0]), -0xa0a0b)
        } catch (e: Exception) {
            // An empty themeColor leaves an empty array, so indexing throws and lands here.
            themeColor = intArrayOf(-1, -0xa0a0b)
        }
        // Empty or null URLs fall back to the bundled default files.
        bgAnimatorIpadUrl = if (!bean.bgAnimatorIpadUrl.isNullOrEmpty()) bean.bgAnimatorIpadUrl!! else "default_pad.json"
        bgAnimatorUrl = if (!bean.bgAnimatorUrl.isNullOrEmpty()) bean.bgAnimatorUrl!! else "default_phone.json"
    } else {
        themeColor = intArrayOf(-0x5146, -0xa0a0b)
        bgAnimatorIpadUrl = "default_pad.json"
        bgAnimatorUrl = "default_phone.json"
    }
}
