/*
 * Measures a string's drawn width and its font's line height at a given size and typeface, using a
 * new TextPaint on each call, and returns Pair(width, height).
 */
@file:JvmName("TextMeasurer")

package com.obtetro.coloringbynumber.tools

import android.graphics.Typeface
import android.text.TextPaint

fun measure(text: String, textSize: Float, typeFace: Typeface = Typeface.DEFAULT): Pair<Float, Float> {
  val textPaint = TextPaint()

  textPaint.textSize = textSize
  textPaint.typeface = typeFace

  val textWidth = textPaint.measureText(text)

  // 高度取字体度量的 top 到 bottom
  val metricsInt = textPaint.fontMetrics
  val textHeight = metricsInt.bottom - metricsInt.top

  return Pair(textWidth, textHeight)

}
