/*
 * Builds a fixed-size popup, 253 by 63 dp, that shows the first-finish-task tips layout through
 * the shared CallbackPopupWindow behaviour.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.view.LayoutInflater

import com.obtetro.coloringbynumber.base.CallbackPopupWindow
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class FirstFinishTaskTipsPopup(context: Context): CallbackPopupWindow(context) {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_first_finish_task_tips, null)
        width = DensityUtils.dpInt(253f)
        height = DensityUtils.dpInt(63f)
    }
}
