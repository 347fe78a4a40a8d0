/*
 * Marks auto-coloring as stopped on info, then invokes the caller's end callback.
 */
package com.tools.color.layout.info.view.control

fun finishAutoColorByTime(
    info: LayoutContentInfo,
    endFun: () -> Unit,
) {
    info.setAutoColorRunning(false)
    endFun()
}
