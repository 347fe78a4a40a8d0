/*
 * Selection events carry a path id, while painting steps pass the SvgPathWrapper itself. Finishing
 * has two separate signals.
 */
package listener

import com.syvilor.module.module_svg.svg.SvgPathWrapper

/**
 * Events of the SVG colouring content: selection, painting steps and progress.
 */
interface SvgPaintListener {
    fun onProgress(progress: Float)

    fun onPathSelected(pathId: Int)

    fun onNoPathSelected()

    fun onLongPressPath(pathId: Int)

    fun onPaintPath(wrapper: SvgPathWrapper, x: Float, y: Float)

    fun onPathWrapperNotify(wrapper: SvgPathWrapper)

    fun onAllPainted()

    fun onShowPaintedFinish()
}
