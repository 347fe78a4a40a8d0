/*
 * Loops forever painting the layout's unpainted, unfilled paths one by one on the main thread, 300
 * ms apart, and ends only when its coroutine is cancelled.
 */
package com.syvilor.module.module_svg.view

import com.syvilor.module.module_svg.svg.SvgPathWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AutoColorPaintLoop(private val layout: SvgColorLayout) {

    suspend fun run() {
        while (true){
            val paths= arrayListOf<SvgPathWrapper>()
            // Each pass copies the list into a fresh one, and a null pathView just gives an empty
            // pass.
            paths.addAll(layout.pathView?.getUnPaintedSvgPathWrapperList().orEmpty())
            paths.forEach {
                if (!it.isFillColor()) {
                    withContext(Dispatchers.Main) { PaintPathBlock(layout,it).run() }
                    delay(300)
                }
            }
            delay(300)
        }
    }
}
