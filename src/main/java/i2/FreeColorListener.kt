/*
 * Implementers write only onColorPick. The default onColorSelected forwards to it, so this
 * listener fits wherever an OnColorSelectedListener is accepted.
 */
package i2

import listener.OnColorSelectedListener

/**
 * A colour picked in a row of the free-paint colour list; the row's view reports it as a
 * selection, which is handed on here.
 */
interface FreeColorListener : OnColorSelectedListener {
    fun onColorPick(color: Int)

    override fun onColorSelected(color: Int) = onColorPick(color)
}
