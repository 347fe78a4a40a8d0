/*
 * Maps a block code to an opaque ARGB int. For example, 0x00ABCD becomes 0xFF00ABCD, and any bits
 * above the low 24 are forced to one.
 */
package com.base.module.tools.model_base.tools

object ColorUtils {

    /**
     * The opaque colour whose RGB value is the block code, so a block can be told apart by colour.
     */
    fun cutColorFor(code: Int): Int = code or 0xFF000000.toInt()
}
