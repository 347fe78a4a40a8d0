/*
 * Holds the colour regions of a picture and drives timed auto colouring. startAutoColorByTime runs
 * a loop that colours one uncoloured region every 300ms on the main dispatcher. When the duration
 * elapses it cancels that loop and calls finishAutoColor on the main dispatcher.
 */
package com.tools.color.layout.info.view.control

import com.tools.color.layout.info.data.ColorBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LayoutContentInfo {
    /** The regions of the picture by their colour in clip.png. */
    private val colorBlockMap = LinkedHashMap<Int, ColorBlock>()
    private var autoColorRunning = false
    /** Runs once when the stop flag of auto colouring is collected. */
    var ovalPendingRunnable: Runnable? = null
    var painter: BlockPainter? = null

    /** Colours one region, the fill starting from (x, y). */
    fun interface BlockPainter {
        fun drawBlock(block: ColorBlock, x: Float, y: Float)
    }

    /**
     * Returns the live map, so callers' changes affect the auto loop.
     */
    fun getColorBlockMap(): MutableMap<Int, ColorBlock> = colorBlockMap

    fun setAutoColorRunning(running: Boolean) {
        autoColorRunning = running
    }

    fun blockPainter(): BlockPainter? = painter

    fun colorBlock(block: ColorBlock) = paintBlockAfterDelay(this, block)

    fun finishAutoColor(endFun: () -> Unit) = finishAutoColorByTime(this, endFun)

    /**
     * Duration and loop run as two async children; the loop is cancelled only after the timer
     * completes.
     */
    suspend fun CoroutineScope.startAutoColorByTime(duration: Long, endFun: () -> Unit) {
        val time = async {
            delay(duration)
        }
        val regionJob = async {
            // 每隔300毫秒处理一个未着色的色块
            while (true) {
                // Each pass colours at most the first block whose isColoring is false; break
                // leaves only the for loop.
                getColorBlockMap().entries.run {
                    for (i in this) {
                        if (!i.value.isColoring) {
                            withContext(Dispatchers.Main) {
                                colorBlock(i.value)
                            }
                            break
                        }
                    }
                }
                // Cancellation of regionJob takes effect at this delay or inside withContext.
                delay(300L)
            }
        }
        regionJob.start()
        time.await()
        regionJob.cancel()
        withContext(Dispatchers.Main) {
            finishAutoColor(endFun)
        }
    }
}
