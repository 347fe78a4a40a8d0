/*
 * Draws a check-mark badge: a filled circle in the current paint color with the check bitmap on
 * top, as a fixed-size square. Nothing is drawn until settingPaintInfo supplies the color.
 * onSizeChanged places the bitmap rectangle, and onDraw draws from that rectangle together with
 * the measured size.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.base.module.tools.model_base.tools.NoOpLogger
import com.base.module.tools.model_base.tools.dpToPx
import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.paint.number.draw.wallpaper.R
import screen.ScreenInfo

class ViewFinishAnim @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var paintInfo: BeanPaintColor? = null

    private val padding = dpToPx(4.0f).toInt()
    private val okBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.img_ok)

    private val showWidth: Int
    private val showHeight: Int

    private val srcRect = Rect(0, 0, okBitmap.width, okBitmap.height)
    private val dstRect = RectF()

    private val mCirclePaint: Paint = Paint()
    private val mBitmapPaint: Paint = Paint()

    init {
        // The width is two cells of a 13-column grid, after a 6dp margin and a 3dp gap per column.
        // On a 1080px screen at density 3: (1080 − 18 − 117) / 13 × 2 ≈ 145.38, which truncates to
        // 145.
        showWidth =
            ((ScreenInfo.ScreenUtils.getScreenWidth() - dpToPx(6.0f) - 13 * dpToPx(3.0f)) / 13.0f * 2.0f).toInt()
        showHeight = showWidth

        mCirclePaint.isDither = true
        mCirclePaint.isAntiAlias = true
        mCirclePaint.style = Paint.Style.FILL

        mBitmapPaint.isDither = true
        mBitmapPaint.isAntiAlias = true
    }

    private fun updateDstRect(width: Int, height: Int) {
        dstRect.setEmpty()
        // Horizontal inset so the check mark lines up with the circle drawn in onDraw
        val dw = width * (1.0f - 0.86f) / 2
        dstRect[dw + dpToPx(2.0f), height - width * 0.86f + dpToPx(2.0f), width - dw - dpToPx(2.0f)] =
            height - dpToPx(2.0f)
        NoOpLogger.debug("CustomView", "dstRect = $dstRect")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paintInfo?.let {
            // The circle sits on the bottom edge. At 145 the radius is 62.35 and the centre is at
            // (72.5, 82.65), so it spans 10.15 to 134.85 horizontally and 20.3 to 145 vertically.
            canvas.drawCircle(showWidth / 2.0f, showHeight - (showWidth / 2.0f * (1.0f - 0.14f)), showWidth / 2.0f * (1.0f - 0.14f), mCirclePaint)

            NoOpLogger.debug("CustomView", "circle  mShowWidth = $showWidth" +
                    "  mShowHeight = $showHeight" +
                    "    centerX = ${showWidth / 2.0f}" +
                    "  centerY = ${showHeight - (showWidth / 2.0f * (1.0f - 0.14f))}" +
                    "  radius = ${showWidth / 2.0f * (1.0f - 0.14f)}")

            canvas.drawBitmap(okBitmap, srcRect, dstRect, mBitmapPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are overridden, so the view is always the computed square.
        setMeasuredDimension(showWidth, showHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDstRect(w, h)
    }

    fun settingPaintInfo(mPaintInfo: BeanPaintColor) {
        paintInfo = mPaintInfo
        mCirclePaint.color = paintInfo!!.curColorInfo()

        invalidate()
    }
}
