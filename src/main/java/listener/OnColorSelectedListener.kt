/*
 * A single-method callback carrying the colour as an int, which i2.FreeColorListener builds on.
 */
package listener

/**
 * A colour picked in the free-paint colour views.
 */
interface OnColorSelectedListener {
    fun onColorSelected(color: Int)
}
