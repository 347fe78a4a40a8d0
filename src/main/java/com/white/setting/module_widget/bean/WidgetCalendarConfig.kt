/*
 * Holds calendar widget settings: type defaults to 1 and tvPosition to TEXT_POSITION_CENTER, with
 * corner taken from DpUtils.dpToPx(20f).
 */
package com.white.setting.module_widget.bean

import com.white.setting.module_widget.utils.DpUtils

data class WidgetCalendarConfig(
    override val type: Int = 1,
    var tvPosition: String = TEXT_POSITION_CENTER,
    var calendarStyle: Int = 0,
    override var corner: Float = DpUtils.dpToPx(20f),
    override var tvColor: Int = -1
) : WidgetSettingConfig() {

}
