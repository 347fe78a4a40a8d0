/*
 * Holds one widget background entry: a required resourceId, optional thumbnail, origin and crop
 * paths, and selection and delete flags.
 */
package com.white.setting.module_widget.bean

data class WidgetBgInfo(
    var type: Int = 0,
    var resourceId: String,
    var thumbnail: String? = null,
    var originPath: String? = null,
    var cropPath: String? = null,
    var isSelected: Boolean = false,
    var showDelete: Boolean = true,
    var oldData: Boolean = true,
    var resourceCode: String = ""
)
