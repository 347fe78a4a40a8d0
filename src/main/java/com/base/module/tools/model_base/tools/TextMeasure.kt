/*
 * Returns the width and height of one line of text for a given size and typeface, using a new
 * TextPaint each call.
 */
package com.base.module.tools.model_base.tools

import android.graphics.Typeface
import android.text.TextPaint

fun measureText(text: String, textSize: Float, typeFace: Typeface = Typeface.DEFAULT): Pair<Float, Float> {
    val textPaint = TextPaint().apply {
        this.textSize = textSize
        this.typeface = typeFace
    }

    val width = textPaint.measureText(text)

    val fm = textPaint.fontMetrics
    // bottom minus top spans the font's full extent, so the height is the same for any text.
    val height = fm.bottom - fm.top

    return Pair(width, height)
}
