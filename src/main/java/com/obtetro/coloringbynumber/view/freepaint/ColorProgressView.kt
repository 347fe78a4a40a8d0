/*
 * A horizontal bar of seven child-colour cells for the current main colour, with a round marker
 * showing the chosen child. setMainColorList stores the main-colour entries and selects the first
 * one. Setting curSelectMainColor reloads childColors and resets curSelectChildColor, which moves
 * the marker to the centre of the matching cell. Marker positions can only be found after
 * onSizeChanged has built the cell rectangles, so that method applies the current colours again.
 * Touches drag the marker along x, and only on ACTION_UP is the cell under it chosen and reported
 * to mFreeColorListener.
 */
package com.obtetro.coloringbynumber.view.freepaint

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt
import com.base.module.tools.model_base.tools.dpToPx
import com.obtetro.coloringbynumber.bean.BeanFreeColor
import listener.FreeColorListener

class ColorProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var mFreeColorListener: FreeColorListener? = null

    //最后一个颜色选择的坐标
    private var selectedX = 0f
    private var selectedY = 0f

    //绘制色条的左右边界
    private var minX = 0f
    private var maxX = 0f
    private var cellWidth = 0f

    //选中中的主色
    var curSelectMainColor = "#ff4e4e".toColorInt()
        set(value) {
            field = value
            // Children must be loaded before the child setter runs, because that setter searches
            // childColors for the cell to mark.
            loadChildColors(value)
            curSelectChildColor = value
        }

    //选中中的子色
    var curSelectChildColor = "#ff4e4e".toColorInt()
        set(value) {
            field = value
            // If no child matches, selectedX and selectedY keep their previous values.
            updateSelectionPosition(value)
        }

    //当前主色下的子色
    private val childColors = mutableListOf<String>()

    //每个色块的矩形区域
    private val cellRects = mutableListOf<RectF>()

    //绘制参数：选中圆圈大小
    private var circleRadius = 12f.dpToPx()

    //绘制参数：整体左右内边距
    private val leftPadding = 70f.dpToPx()

    //绘制参数：色条高度
    private val barHeight = 14f.dpToPx()

    private val rectPaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val circlePaint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    //圆角裁剪 Path
    private val clipPath = Path()

    //主色列表（带子色配置）
    private val mainColors = mutableListOf<BeanFreeColor>()

    /**
     * Scans every child, so if a colour appears twice the last matching cell wins. Before layout,
     * cellRects is empty and the marker does not move.
     */
    private fun updateSelectionPosition(color: Int) {
        childColors.forEachIndexed { index, s ->
            if (s.toColorInt() == color) {
                if (cellRects.size > index) {
                    selectedX = cellRects[index].centerX()
                    selectedY = cellRects[index].centerY()
                }
            }
        }
        invalidate()
    }

    /**
     * Appends the children of every entry whose mainColor matches. onDraw skips drawing unless the
     * result is exactly seven.
     */
    private fun loadChildColors(color: Int) {
        childColors.clear()
        mainColors.forEach {
            if (it.mainColor.toColorInt() == color) {
                childColors.addAll(it.childColor)
            }
        }
        invalidate()
    }

    /**
     * Clamps x to minX..maxX so the marker centre stays one radius inside the bar; for example,
     * with minX 100, a touch at x 20 puts the marker at 100. y is not changed, so the marker stays
     * on the bar's centre line.
     */
    private fun selectAt(x: Float, silent: Boolean) {
        this.selectedX = if (x < minX) minX else if (x > maxX) maxX else x
        if (!silent) {
            cellRects.forEachIndexed { index, rectF ->
                if (rectF.contains(selectedX, selectedY)) {
                    if (childColors.size > index) {
                        curSelectChildColor = childColors[index].toColorInt()
                        mFreeColorListener?.onColorSelected(curSelectChildColor)
                    }
                }
            }
        }
        invalidate()
    }

    fun setMainColorList(mList: List<BeanFreeColor>) {
        mainColors.clear()
        mainColors.addAll(mList)
        // first() throws NoSuchElementException on an empty list.
        curSelectMainColor = mList.first().mainColor.toColorInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws nothing until layout has built seven cells and the main colour supplies seven
        // children.
        if (cellRects.size != 7 || childColors.size != 7) {
            return
        }
        val save = canvas.save()
        // The rounded clip gives the outer corners of the first and last cells their round shape.
        canvas.clipPath(clipPath)
        try {
            for (i in 0..6) {
                if (childColors.size > i && cellRects.size > i) {
                    rectPaint.color = childColors[i].toColorInt()
                    canvas.drawRect(cellRects[i], rectPaint)
                }
            }
        } finally {
            // The canvas is restored before the marker is drawn, so the circle can extend past the
            // bar outline.
            canvas.restoreToCount(save)
        }
        // Both coordinates start at 0, so the marker appears only once a position has been set.
        if (selectedX > 0 && selectedY > 0) {
            circlePaint.color = Color.WHITE
            canvas.drawCircle(selectedX, selectedY, circleRadius, circlePaint)
            circlePaint.color = curSelectChildColor
            // A white disc with a child-colour disc 1dp smaller on top leaves a 1dp white ring.
            canvas.drawCircle(selectedX, selectedY, circleRadius - 1f.dpToPx(), circlePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0) {
            cellRects.clear()
            // For example, w 1000 with 200 px padding per side gives (1000 - 400) / 7 ≈ 85.7 px
            // per cell.
            cellWidth = (w - leftPadding * 2) / 7f
            // Top edge that centres the bar vertically.
            val centerY = (h - barHeight) / 2f
            val rectF = RectF()
            for (i in 0..6) {
                val cellRect = RectF(
                    leftPadding + cellWidth * i,
                    centerY,
                    leftPadding + cellWidth * (i + 1),
                    centerY + barHeight
                )
                cellRects.add(cellRect)
            }
            // The indexed-set operator calls RectF.set(left, top, right, bottom) and covers the
            // whole bar.
            rectF[leftPadding, centerY, leftPadding + cellWidth * 7] = centerY + barHeight
            minX = rectF.left + circleRadius
            maxX = rectF.right - circleRadius
            clipPath.reset()
            clipPath.addRoundRect(rectF, 10f.dpToPx(), 10f.dpToPx(), Path.Direction.CCW)
            // Selections made before the view had a size found no rectangles, so they are applied
            // again here.
            loadChildColors(curSelectMainColor)
            updateSelectionPosition(curSelectChildColor)
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Down and move events only move the marker.
                    selectAt(event.x, true)
                }

                MotionEvent.ACTION_MOVE -> {
                    selectAt(event.x, true)
                }

                MotionEvent.ACTION_UP -> {
                    selectAt(event.x, false)
                }
            }
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true
    }

}
