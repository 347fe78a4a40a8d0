/*
 * Serves as the base of the clock, calendar and picture configs, whose type defaults are 0, 1 and
 * 2; settingBgPath is shared and starts null.
 */
package com.white.setting.module_widget.bean

abstract class WidgetSettingConfig {
    companion object {
        const val TEXT_POSITION_LEFT = "left"
        const val TEXT_POSITION_RIGHT = "right"
        const val TEXT_POSITION_CENTER = "center"
    }

    abstract val type: Int
    abstract var corner: Float
    abstract var tvColor: Int

    var settingBgPath: String? = null
}
