/*
 * Pairs an Int stroke resource with a frame string, defaulting to 0 and "".
 */
package com.white.setting.module_widget.bean

data class WidgetGalleryFrameStyle(
    val strokeRes: Int = 0, val picFrameRes: String = ""
)
