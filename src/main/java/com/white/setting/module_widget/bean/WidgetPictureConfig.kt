/*
 * Holds picture widget settings, type 2: a picture string, a frame string and a nullable list,
 * with loopTime defaulting to 1000 * 60 = 60000.
 */
package com.white.setting.module_widget.bean

import com.white.setting.module_widget.utils.DpUtils

data class WidgetPictureConfig(
    override val type: Int = 2,
    var pictureString: String = "",
    var pictureFrameString: String = "",
    var pictureList: List<String>? = null,
    var loopTime: Long = 1000 * 60,
    override var corner: Float = DpUtils.dpToPx(20f),
    override var tvColor: Int = -1
) : WidgetSettingConfig() {

}
