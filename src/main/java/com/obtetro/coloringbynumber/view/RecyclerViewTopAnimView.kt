/*
 * Draws two filled bumps rising from the bottom edge, built as quadratic curves whose height
 * follows an animation progress. updateLeftPath and updateRightPath each rebuild one path and
 * redraw, while the clear methods and setPathsVisible empty them. Every public method and onDraw
 * do nothing until showDraw is true, and onDraw also needs pathsVisible.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.base.module.tools.model_base.tools.dpToPx
import com.paint.number.draw.wallpaper.R
import screen.ScreenInfo

/**
 * 这个View位于RecyclerView的上方。用于展示Item切换的动画效果
 */
class RecyclerViewTopAnimView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Width of each bump's base in pixels: the status bar height plus 6dp.
     */
    private val strokeWidth =
        (ScreenInfo.ScreenUtils.getStatusBarHeight() + dpToPx(6f)).toInt()
    private val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        color = Color.parseColor("#FFF6F6F6")
        style = Paint.Style.FILL
    }
    private val pathLeft = Path()
    private val pathRight = Path()
    private val selectTagBitmap = BitmapFactory.decodeResource(resources, R.drawable.select_tag)
    var showDraw = false

    fun setStartPosition(itemPosition: Int, progress: Float = 1f) {
        if(!showDraw){
            return
        }
        if (itemPosition == 0) {
            offsetX = 0f
            offsetY = height.toFloat()
        } else {
            offsetX = itemPosition - (selectTagBitmap.width - strokeWidth) / 2f
            offsetY = height * (1-progress)
        }
        invalidate()
    }

    private var pathsVisible = true
    /**
     * Both paths are emptied whatever value is passed, so the update methods must rebuild them.
     */
    fun setPathsVisible(visible: Boolean) {
        if(!showDraw){
            return
        }
        this.pathsVisible = visible
        pathLeft.reset()
        pathRight.reset()
        invalidate()
    }

    /**
     * 更新右边界的弧度
     */
    fun updateRightPath(x: Float, progress: Float = 1f) {
        if(!showDraw){
            return
        }
        // A bump lying entirely left of the view, or starting past the screen width, is dropped.
        if (x+strokeWidth < 0 ||x > ScreenInfo.ScreenUtils.getScreenWidth()) {
            pathRight.reset()
            invalidate()
            return
        }
        // Progress 1 removes the right bump entirely.
        if (progress == 1f) {
            pathRight.reset()
            invalidate()
        } else {
            pathRight.reset()
            val offsetX = x - strokeWidth / 2f
            // The control point moves from maxH/2 above the top to maxH/2 below it. Example:
            // height 100 gives maxH 150, and progress 0 puts the control at -75, so the curve
            // peaks at 12.5, halfway between the control and the bottom.
            val maxH = height * 1.5f
            pathRight.moveTo(offsetX, height.toFloat())
            pathRight.quadTo(
                offsetX + strokeWidth / 2f,
                maxH * progress - maxH / 2f,
                offsetX + strokeWidth,
                height.toFloat()
            )
            invalidate()
        }
    }

    fun clearRightPath() {
        if(!showDraw){
            return
        }
        pathRight.reset()
        invalidate()
    }

    /**
     * 更新左边界的弧度
     */
    fun updateLeftPath(x: Float, progress: Float = 1f) {
        if(!showDraw){
            return
        }
        pathLeft.reset()
        // Mirrors the right bump with reversed progress: it grows as progress rises, reaches its
        // tallest peak at 1, and has no off-screen or completion check.
        val offsetX = x - strokeWidth / 2f
        val maxH = height * 1.5f
        pathLeft.moveTo(offsetX, height.toFloat())
        pathLeft.quadTo(
            x,
            maxH * (1 - progress) - maxH / 2f,
            offsetX + strokeWidth,
            height.toFloat()
        )
        invalidate()
    }

    fun clearLeftPath() {
        if(!showDraw){
            return
        }
        pathLeft.reset()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(!showDraw){
            return
        }
        if (pathsVisible) {
            canvas.drawPath(pathLeft,paint)
            canvas.drawPath(pathRight,paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setStartPosition(0)
    }
}
