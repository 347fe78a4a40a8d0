/*
 * Each emission, whatever its Boolean value, fires the pending oval callback stored on info.
 */
package com.tools.color.layout.info.view.control

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集 flag 时执行待处理的 Runnable 并将其清空。
 */
class AutoColorStopCollector(
    private val info: LayoutContentInfo,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        info.ovalPendingRunnable?.run()
        // Clearing after the run keeps a later emission from running the same callback again.
        info.ovalPendingRunnable = null
    }
}
