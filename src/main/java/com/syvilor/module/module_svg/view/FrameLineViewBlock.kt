/*
 * Prepares the line view's frame, then reports the content rect to any listener.
 */
package com.syvilor.module.module_svg.view

internal class FrameLineViewBlock(private val layout: SvgColorLayout) {

    fun run() {
        layout.lineView?.prepareFrameAnim()
        layout.mListener?.onSrcRectChanged(layout.svgParams.contentRect())
    }
}
