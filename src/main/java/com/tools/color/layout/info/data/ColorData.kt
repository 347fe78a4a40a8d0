package com.tools.color.layout.info.data

import com.base.module.tools.model_base.color.base.BeanPaintInfo

/**
 * A block picture handed to ColoringView: clip.png (regions by colour), the line png, the mask
 * pdf, ok.png (the finished picture), the colours, and the saved painted-area png if any.
 */
class ColorData(
    val pngClipPath: String,
    val lineDetailPath: String,
    val svgDetailPath: String,
    val pngSolidPath: String,
    val isZeroStyle: Boolean,
    val colorList: MutableList<ColorInformation>,
    val type: Int,
    val paintAreaPath: String?,
    val topHeight: Int,
    val bottomHeight: Float,
    val isPad: Boolean = false,
    val imgShowWidth: Int = 0,
    val imgShowHeight: Int = 0,
) : BeanPaintInfo()
