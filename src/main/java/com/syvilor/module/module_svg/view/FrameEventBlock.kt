/*
 * Forwards one frame tick to the layout's event manager, if there is one.
 */
package com.syvilor.module.module_svg.view

internal class FrameEventBlock(private val layout: SvgColorLayout) {

    fun run() {
        layout.eventManager?.onFrameAnim()
    }
}
