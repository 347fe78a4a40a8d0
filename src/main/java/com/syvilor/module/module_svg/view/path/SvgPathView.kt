/*
 * Draws the SVG colour layer through the shared matrix. Painted blocks get their colour, or the
 * tiling shader on tile pictures; the selected pathId's unpainted blocks get the texture shader;
 * unpainted blocks get their numbers. fillPath marks a block painted and reports each step to the
 * content. applyPaint starts a replay in which a painted block is drawn only after fillPath has
 * been called for it again, until refreshPainted ends the replay. showFinishedImage draws
 * everything as painted, or the whole tile bitmap.
 */
package com.syvilor.module.module_svg.view.path

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.syvilor.module.module_svg.svg.SvgPathWrapper
import com.syvilor.module.module_svg.view.base.BaseSvgColoring

/**
 * The colour layer: filled blocks in their colour (or the texture), the selected colour's blocks
 * in the block pattern, and the numbers of the blocks still to fill.
 */
class SvgPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseSvgColoring(context, attrs) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private var showFinished = false

    // While the painted blocks are replayed, only those replayed so far are drawn
    private var replaying = false
    private val replayed = HashSet<Int>()

    private fun blocks(): List<SvgPathWrapper> = info?.svgEntity?.svgBlockPathWrapperList.orEmpty()

    override fun onDraw(canvas: Canvas) {
        val p = params ?: return
        canvas.save()
        canvas.concat(p.currentMatrix)
        drawContent(canvas)
        canvas.restore()
    }

    /**
     * Draws in content coordinates.
     */
    fun drawContent(canvas: Canvas) {
        val content = info ?: return
        // A finished tile picture with a bitmap is drawn whole, skipping the blocks and numbers.
        if (showFinished && content.isTileType() && content.bitmap != null) {
            canvas.drawBitmap(content.bitmap!!, 0f, 0f, null)
            return
        }
        for (wrapper in blocks()) {
            // During a replay, a painted block shows only once its dbMarkId has been replayed.
            // With blocks 0, 3 and 5 painted and only 0 replayed, blocks 3 and 5 are drawn as
            // unpainted and show their numbers.
            val painted = wrapper.isFillColor && (!replaying || wrapper.dbMarkId in replayed)
            when {
                showFinished || painted -> drawPath(wrapper.fillColor, wrapper, canvas)
                // Reached only by unpainted blocks of the selected number. Other unpainted blocks
                // get no fill at all.
                wrapper.pathId == content.currentPathId -> {
                    fillPaint.shader = content.textureShader
                    fillPaint.color = Color.LTGRAY
                    canvas.drawPath(wrapper.path, fillPaint)
                    // The shader is cleared so later fills do not keep the texture.
                    fillPaint.shader = null
                }
            }
            if (!showFinished && !painted && wrapper.textPaint != null) {
                canvas.drawText(wrapper.pathId.toString(), wrapper.textBounds.left.toFloat(), wrapper.textBounds.top.toFloat(), wrapper.textPaint)
            }
        }
    }

    /**
     * Fills a block with its colour; texture pictures use the texture image instead.
     */
    fun drawPath(color: Int, wrapper: SvgPathWrapper, canvas: Canvas) {
        val content = info
        // Tile pictures fill through bitmapShader; other pictures fill with the plain colour. The
        // shader is cleared afterwards so later draws are not affected.
        fillPaint.shader = if (content != null && content.isTileType()) content.bitmapShader else null
        fillPaint.color = color
        canvas.drawPath(wrapper.path, fillPaint)
        fillPaint.shader = null
    }

    /**
     * Paints a block and counts the step; while replaying, an already painted block is shown
     * again and counted as a replay step.
     */
    fun fillPath(wrapper: SvgPathWrapper) {
        val content = info ?: return
        // Recorded before the painted check, so a replayed block shows again even when the method
        // returns early on the next line.
        if (replaying) replayed.add(wrapper.dbMarkId)
        // An already painted block is counted again only while content.isPainting is true.
        // Otherwise nothing changes and no step is reported.
        if (wrapper.isFillColor && !content.isPainting) return
        wrapper.isFillColor = true
        invalidate()
        content.onPaintedStep()
    }

    fun getUnPaintedSvgPathWrapperList(): List<SvgPathWrapper> =
        blocks().filter { !it.isFillColor && it.pathId == info?.currentPathId }

    fun getSelectedPathWrapper(): SvgPathWrapper? = getUnPaintedSvgPathWrapperList().firstOrNull()

    /**
     * The painted blocks' indices as a JSON list, e.g. "[0,3,5]".
     */
    fun getCurrentPath(): String =
        blocks().filter { it.isFillColor }.joinToString(",", "[", "]") { it.dbMarkId.toString() }

    /**
     * Hides the painted blocks, then lets onChange replay them.
     */
    fun applyPaint(onChange: () -> Unit) {
        // Clearing before setting replaying hides every painted block on the next draw, so
        // onChange can bring them back one fillPath call at a time.
        replayed.clear()
        replaying = true
        invalidate()
        onChange()
    }

    /**
     * Replays the painted blocks without hiding them first.
     */
    fun cancelPaint(onChange: () -> Unit) {
        // replaying and replayed are not touched, so blocks that are already visible stay visible
        // while onChange runs.
        onChange()
    }

    fun refreshPainted() {
        replaying = false
        invalidate()
    }

    fun refreshPaths() {
        invalidate()
    }

    fun showFinishedImage() {
        showFinished = true
        invalidate()
    }

    fun showPaintImage() {
        showFinished = false
        invalidate()
    }

    override fun prepareFrameAnim() {
        // Ends any replay and the finished view, so the frame animation starts from the plain
        // painted state.
        replaying = false
        showFinished = false
        super.prepareFrameAnim()
    }

    override fun release() {
        replayed.clear()
        super.release()
    }
}
