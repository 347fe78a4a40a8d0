/*
 * Draws the block at its inscribed matrix center; the result is null when blockPainter() returns
 * null.
 */
package com.tools.color.layout.info.view.control

import com.tools.color.layout.info.data.ColorBlock

fun paintBlockAfterDelay(
    info: LayoutContentInfo,
    block: ColorBlock,
): Unit? {
    return info.blockPainter()?.drawBlock(
        block,
        block.matrixInscribed?.centerX() ?: 1f,
        block.matrixInscribed?.centerY() ?: 1f
    )
}
