/*
 * Wraps one source colour, either an SVG colour or a block colour, chosen by which public
 * constructor runs. Every accessor reads the SVG item first and falls back to the block item. It
 * also holds list state: finishPainted, and a ball scale that the two animation methods switch
 * between 1 and 0.85.
 */
package com.obtetro.coloringbynumber.bean

import com.syvilor.module.module_svg.svg.SvgColorInfo
import com.tools.color.layout.info.data.ColorInformation

/**
 * One entry of the colour list, over an SVG colour or a block colour. showGift marks the
 * template's surprise colour.
 */
class BeanPaintColor private constructor(
    val mSvgColorItem: SvgColorInfo?,
    val mBlockColorItem: ColorInformation?,
    val showGift: Boolean,
) {
    constructor(svgColorInfo: SvgColorInfo, isSurprise: Boolean = false) : this(svgColorInfo, null, isSurprise)

    constructor(colorInformation: ColorInformation, surpriseColor: Boolean = false) : this(null, colorInformation, surpriseColor)

    /**
     * Copied from the block item once, at construction. SVG colours start as false.
     */
    var finishPainted = mBlockColorItem?.finishPainted ?: false

    // Ball scale, 1 while selected; the ball view draws with it.
    var scale = UNSELECTED_SCALE

    /**
     * The !! holds because both public constructors pass one non-null item to the private
     * constructor.
     */
    fun curColorIndex(): Int = mSvgColorItem?.colorId ?: mBlockColorItem!!.colorIndex

    fun curColorInfo(): Int = mSvgColorItem?.color ?: mBlockColorItem!!.needColor

    /**
     * Painted share as a sweep angle: 360 once every region of the colour is painted.
     */
    fun curPaintProgress(): Float {
        val painted = mSvgColorItem?.paintCount ?: mBlockColorItem!!.numberPainted
        val total = mSvgColorItem?.totalCount ?: mBlockColorItem!!.blockCount
        // A zero or negative total counts as complete, and painted is capped at total. For
        // example, 3 of 12 regions gives 3 * 360 / 12 = 90.
        return if (total <= 0) 360f else painted.coerceAtMost(total) * 360f / total
    }

    fun mSelectedAnimation() {
        scale = 1f
    }

    fun mUnSelectedAnimation() {
        scale = UNSELECTED_SCALE
    }

    private companion object {
        const val UNSELECTED_SCALE = 0.85f
    }
}
