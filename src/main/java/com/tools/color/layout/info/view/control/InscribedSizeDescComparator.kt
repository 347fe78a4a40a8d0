/*
 * Sorts color blocks largest first, by the shorter side of their inscribed rectangle.
 */
package com.tools.color.layout.info.view.control

import com.tools.color.layout.info.data.ColorBlock

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * 内切圆尺寸降序比较器（大 → 小）。
 */
class InscribedSizeDescComparator : Comparator<ColorBlock> {
    override fun compare(
        o1: ColorBlock,
        o2: ColorBlock
    ): Int {
        val size1 = kotlin.math.min(o1.rectInscribed.width(), o1.rectInscribed.height())
        val size2 = kotlin.math.min(o2.rectInscribed.width(), o2.rectInscribed.height())
        // The arguments are swapped to sort in descending order: sizes 30 and 50 give a positive
        // result, so the 50 block comes first.
        return compareValues(size2, size1)
    }
}
