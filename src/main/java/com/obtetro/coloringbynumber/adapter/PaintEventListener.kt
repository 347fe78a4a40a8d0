/*
 * Six callbacks for a colour: five carry the BeanPaintColor concerned, and onProgress passes only
 * a float.
 */
package com.obtetro.coloringbynumber.adapter

import com.obtetro.coloringbynumber.bean.BeanPaintColor

/**
 * Events of one colour ball in the colour list.
 */
interface PaintEventListener {
    fun onPaintBallClick(mBean: BeanPaintColor)

    fun onProgress(f: Float)

    fun onColorSelected(mBean: BeanPaintColor)

    fun onProgressUpdate(b: Float, mBean: BeanPaintColor)

    fun onPaintComplete(mBean: BeanPaintColor)

    fun onPaintUpdate(f: Float, mBean: BeanPaintColor)
}
