/*
 * Shows a fixed palette of up to eight color dots in two rows of precomputed cells and reports
 * taps on them. setColors fills the palette and setSelectedColor marks one color; both only
 * invalidate, and onDraw pairs the list entry at each index with the cell at the same index.
 * Touches go through onTouchEvent into a GestureDetector, whose single-tap handler finds the cell
 * under the finger and passes that entry's parsed color to mListener. A tap does not change the
 * selection by itself, so the listener's owner has to call setSelectedColor.
 */
package com.obtetro.coloringbynumber.view.freepaint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.base.module.tools.model_base.tools.dpToPx
import com.obtetro.coloringbynumber.bean.BeanFreeColor
import listener.OnColorSelectedListener

//颜色选择框，不可横向移动
class MainColorView : View {

    var mListener: OnColorSelectedListener? = null
        set(value) {
            field = value
        }

    /**
     * Both radii are in pixels. The 16dp dot and the 19dp selection ring are centered in a 38dp
     * cell.
     */
    private var dotRadius = dpToPx(16f)
    private var ringRadius = dpToPx(19f)

    //当前颜色
    private var selectedColor = Color.WHITE

    private val colorPaint: Paint by lazy {
        createColorPaint()
    }

    private val strokePaint by lazy {
        createStrokePaint()
    }

    /**
     * These start at 1 so that onDraw draws nothing until onSizeChanged has reported a real size.
     */
    private var viewWidth = 1
    private var viewHeight = 1

    /**
     * Entry i belongs to cell i in rects, so entries after the eighth are never drawn and can't be
     * tapped.
     */
    private val colors = mutableListOf<BeanFreeColor>()
    private val rects =  mutableListOf<RectF>()

    private val gestureDetector: GestureDetector

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        rects.clear()
        //第一行 5
        for(i in 0 .. 4) {
            // Cells are 38dp squares on a 44dp pitch. For example, i = 2 gives a left edge of 93dp
            // and a right edge of 131dp.
            rects.add(RectF(dpToPx(5f) + i * dpToPx(44f),
                dpToPx(5f), dpToPx(43f) + i * dpToPx(44f), dpToPx(43f)))
        }
        //第二行 3
        for(i in 1 .. 3) {
            // The second row starts at i = 1, so its three cells sit under columns 1 to 3 of the
            // first row and take list indices 5 to 7.
            rects.add(RectF(dpToPx(5f) + i * dpToPx(44f),
                dpToPx(49f), dpToPx(43f) + i * dpToPx(44f), dpToPx(87f)))
        }
        //手势检测
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                //矩形内点击
                val eventX = e.x
                val eventY = e.y
                kotlin.run loop@ {
                    rects.forEachIndexed { index, rectF ->
                        if(rectF.contains(eventX, eventY)) {
                            //该位置没有颜色时忽略点击
                            val color = colors.getOrNull(index) ?: return true
                            // Color.parseColor throws IllegalArgumentException when mainColor is
                            // not a color string it accepts, and the same holds in onDraw.
                            mListener?.onColorSelected(Color.parseColor(color.mainColor))
                            return true
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * 创建绘制颜色Paint
     */
    private fun createColorPaint() : Paint {
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        //填充
        paint.style = Paint.Style.FILL
        return paint
    }

    private fun createStrokePaint(): Paint {
        val paint = Paint()
        paint.isDither = true
        paint.isAntiAlias = true
        //描边
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeWidth = dpToPx(2f)
        return paint
    }

    fun setColors(mainList: List<BeanFreeColor>) {
        colors.clear()
        colors.addAll(mainList)
        invalidate()
    }

    fun setSelectedColor(color: Int) {
        this.selectedColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if(viewWidth <= 1 || viewHeight <= 1) {
            return
        }
        if (colors.isEmpty()) {
            return
        }
        // Only the eight cell slots are drawn, and an index is skipped when either its cell or its
        // color is missing.
        for (i in 0 .. 7) {
            if (rects.size <= i || colors.size <= i) {
                continue
            }
            val centerX = rects[i].centerX()
            val centerY = rects[i].centerY()
            //绘制圆
            colorPaint.color = Color.parseColor(colors[i].mainColor)
            canvas.drawCircle(centerX, centerY, dotRadius, colorPaint)
            //如果是选中颜色，绘制描边圆
            if (selectedColor == Color.parseColor(colors[i].mainColor)) {
                canvas.drawCircle(centerX, centerY, ringRadius, strokePaint)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != viewWidth || h != viewHeight) {
            viewWidth = w
            viewHeight = h
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for every event, including ACTION_DOWN, keeps the whole gesture coming to
        // this view, which GestureDetector needs in order to report a tap.
        event ?: return true
        gestureDetector.onTouchEvent(event)
        return true
    }
}
