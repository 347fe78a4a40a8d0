/*
 * Reads the resource off the main thread, then opens the coloring screen with it, passing the
 * template info and reward flag unchanged.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载资源并启动涂色界面
 */
internal suspend fun CalendarFragment.loadAndStartPaint(
    resId: String,
    templateInfo: BeanTemplateInfoDBM?,
    isReward: Boolean
) {
    val resourceContentsDBM = withContext(Dispatchers.IO) {
        fetchResource(resId)
    }

    // A null resource skips the launch without any message.
    resourceContentsDBM?.let {
        ColoringActivity.startPaintActivity(requireContext(), it, templateInfo, isReward)
    }
}
