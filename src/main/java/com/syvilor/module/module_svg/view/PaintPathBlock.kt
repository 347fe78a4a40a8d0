/*
 * Fills one path, animated from the centre of its text rect when the content's coloring effect is
 * on, otherwise at once through the path view.
 */
package com.syvilor.module.module_svg.view

import com.syvilor.module.module_svg.svg.SvgPathWrapper

internal class PaintPathBlock(
    private val layout: SvgColorLayout,
    private val wrapper: SvgPathWrapper
) {

    fun run() {
        if (layout.contentInfo.isColoringEffect) {
            layout.animView?.playFillAnim(wrapper, wrapper.getTextRectF().centerX(), wrapper.getTextRectF().centerY())
        } else {
            layout.pathView?.fillPath(wrapper)
        }
    }
}
