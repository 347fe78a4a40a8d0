/*
 * Holds one widget's type, position, color, layer package and image resources, plus a mutable
 * drawableId that defaults to 0.
 */
package com.obtetro.coloringbynumber.widget.bean

data class BeanWidgetData(
    val widgetType: Int, //控件类型
    val widgetPosition: String, //位置信息
    val widgetColor: String, //颜色
    val packageId: String, //当前图层的packageId
    val resourceId: String, //背景图资源
    val code: String,
    val svgResource: String, // svg路径
    val thumbnail: String,  // 缩略图路径
    var drawableId: Int = 0
)
