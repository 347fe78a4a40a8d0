/*
 * Turns auto-coloring off, then runs endFun; autoColorEnd forwards to it.
 */
package com.syvilor.module.module_svg.view

/**
 * Auto 自动填图
 */
fun SvgColorLayout.endAutoColorByTime(endFun: () -> Unit) {
    setAutoColoring(false)
    endFun()
}

internal fun autoColorEnd(layout: SvgColorLayout, endFun: () -> Unit) = layout.endAutoColorByTime(endFun)
