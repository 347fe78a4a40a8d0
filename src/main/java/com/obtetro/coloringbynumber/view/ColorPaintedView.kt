/*
 * Shows a success badge: a filled circle in curColor with a bitmap drawn over it, inset 2dp from
 * each edge. mProgress drives the entry animation by moving and scaling the whole view through its
 * View properties, so onDraw itself never changes with progress.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.base.module.tools.model_base.tools.dpToPx
import com.paint.number.draw.wallpaper.R

/**
 * 涂色成功的动画展示View
 */
class ColorPaintedView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ok)
    private val srcRect = Rect(0, 0, bitmap.width, bitmap.height)
    private val dstRect = Rect()

    private val mCirclePaint by lazy { createCirclePaint() }
    /**
     * A null value is stored but leaves the paint color and the drawing unchanged.
     */
    var curColor: Int? = Color.WHITE
        set(value) {
            field = value
            value?.let {
                mCirclePaint.color = it
                invalidate()
            }
        }

    private fun createCirclePaint(): Paint {
        return Paint().apply {
            isDither = true
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    /**
     * 修改这个View的初始位置
     */
    private var scaleFactor = 0.5f
    private var startTranslationY = - dpToPx(27f)

    /**
     * At 0 the view sits 27dp higher at half size; at 1 it is in place at full size. Example: 0.5
     * gives scale 0.75 and translationY of minus 13.5dp. With the pivot at the top-left corner,
     * scaling shrinks the view toward that corner.
     */
    var mProgress: Float = 0f
        set(value) {
            field = value
            pivotX = 0f
            pivotY = 0f
            translationY = startTranslationY * (1-value)
            scaleX = 1 - scaleFactor*(1-value)
            scaleY = 1 - scaleFactor*(1-value)
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        canvas.drawCircle(width / 2f, height / 2f, width / 2f, mCirclePaint)
        canvas.drawBitmap(bitmap, srcRect, dstRect, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            dstRect.set(dpToPx(2f).toInt(), dpToPx(2f).toInt(), w - dpToPx(2f).toInt(), h - dpToPx(2f).toInt())
        }
    }

}
