/*
 * Draws the block like paintBlockAfterDelay but discards the result; a null matrixInscribed puts
 * both coordinates at 1f.
 */
package com.tools.color.layout.info.view.control

import com.tools.color.layout.info.data.ColorBlock

/**
 * 通知 BlockPainter 显示指定 Block。
 */
fun showPaintedBlock(
    info: LayoutContentInfo,
    paintBlock: ColorBlock,
) {
    info.blockPainter()?.drawBlock(
        paintBlock,
        paintBlock.matrixInscribed?.centerX() ?: 1f,
        paintBlock.matrixInscribed?.centerY() ?: 1f
    )
}
