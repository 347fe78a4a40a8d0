/*
 * Holds clock widget settings with type 0, and a corner from DpUtils.dpToPx(30f), not the 20f the
 * other configs use.
 */
package com.white.setting.module_widget.bean

import com.white.setting.module_widget.utils.DpUtils

data class WidgetClockConfig(
    override val type: Int = 0,
    var clockStyle: Int = 0,
    override var corner: Float = DpUtils.dpToPx(30f),
    override var tvColor: Int = -1
) : WidgetSettingConfig() {

}
