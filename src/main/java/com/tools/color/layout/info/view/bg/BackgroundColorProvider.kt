/*
 * Always returns the same fixed colour string, whatever the picture.
 */
package com.tools.color.layout.info.view.bg

/**
 * The background colour the block canvas is drawn on, as "#RRGGBB". ColoringView paints on
 * white, and nothing offers another colour.
 */
object BackgroundColorProvider {
    fun currentColor(): String = "#FFFFFF"
}
