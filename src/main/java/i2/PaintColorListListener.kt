/*
 * Adds three list callbacks to PaintEventListener. The gift and finish checks name a row by its
 * position.
 */
package i2

import com.obtetro.coloringbynumber.adapter.PaintEventListener

/**
 * Callbacks of the colour list: the ball events, plus the selection, gift and finish checks that
 * PaintColorListAdapter raises.
 */
interface PaintColorListListener : PaintEventListener {
    fun onSelectionChanged()

    fun onShowGift(position: Int)

    fun onFinishCheck(position: Int)
}
