/*
 * Groups a colour's regions with its progress. ColoringView increments numberPainted and sets
 * finishPainted once it reaches blockCount.
 */
package com.tools.color.layout.info.data

/**
 * One colour of a block picture: its colour, its number (colorIndex), and its regions. The list
 * is saved as the progress json, so numberPainted and each block's isColoring are the progress.
 */
class ColorInformation(
    val needColor: Int,
    val colorIndex: Int,
    val colorBlockList: MutableList<ColorBlock>,
    val blockCount: Int,
    var numberPainted: Int,
    val needColor3: Int?,
    val needColorStr3: String?,
) {
    var finishPainted: Boolean = false
}
