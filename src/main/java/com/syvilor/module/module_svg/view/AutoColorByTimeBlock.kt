package com.syvilor.module.module_svg.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class AutoColorByTimeBlock(
    private val duration: Long,
    private val layout: SvgColorLayout,
    private val endFun: () -> Unit
) {

    // Keeps painting paths until the timer finishes, then stops and reports the end on the main thread.
    suspend fun run(scope: CoroutineScope) {
        val timmer = scope.async { delayDuration(duration) }

        val job = scope.async { AutoColorPaintLoop(layout).run() }
        job.start()
        timmer.await()
        // The paint loop never returns on its own, so cancelling here is what stops painting once
        // the timer ends.
        job.cancel()
        withContext(Dispatchers.Main) { autoColorEnd(layout,endFun) }
    }
}
