/*
 * Prepares the path view's frame animation, and does nothing without a path view.
 */
package com.syvilor.module.module_svg.view

internal class FramePathViewBlock(private val layout: SvgColorLayout) {

    fun run() {
        layout.pathView?.prepareFrameAnim()
    }
}
