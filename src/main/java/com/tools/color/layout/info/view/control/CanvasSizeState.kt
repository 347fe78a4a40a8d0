/*
 * Lays out a source image inside a view. initLayout runs once and computes a scaled display size,
 * an intermediate image size and offsets. It then builds imageMatrix and copies it into
 * baseMatrix, and builds fitMatrix and rectMatrix for a frame below the toolbar. updateBounds maps
 * the view's corners back into image coordinates through the inverse of imageMatrix.
 * layoutWithPadding rebuilds fitMatrix and rectMatrix from the stored image size. viewWidth and
 * viewHeight must be set before initLayout, because all sizes derive from them.
 */
package com.tools.color.layout.info.view.control

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import com.obtetro.coloringbynumber.bean.FourInOne
import com.base.module.tools.model_base.tools.dpToPx

/**
 * 画布尺寸状态管理类
 * 负责管理画布的显示尺寸、矩阵变换和布局信息
 */
class CanvasSizeState {
    // 图片绘制状态
    var fitted: Boolean = false
    var offsetX: Float = 0f
    var offsetY: Float = 0f

    // 试图尺寸
    var viewWidth: Int = 0
    var viewHeight: Int = 0//试图高度
    var centerX: Float = 0f//试图中心x坐标
    var centerY: Float = 0f//试图中心y坐标
    /**
     * Image-space corners of the view as (left, top, right, bottom), written only by updateBounds.
     */
    var bounds: FourInOne<Float, Float, Float, Float>? = null
    private var topOffset: Int = 0//偏移起点的y坐标

    // 缓存变量
    private var lastOffsetY = 0f
    /**
     * initLayout post-concatenates onto this matrix rather than resetting it, so it starts from
     * whatever it already holds.
     */
    var imageMatrix: Matrix = Matrix()
    val baseMatrix: Matrix = Matrix()  // 基础变换矩阵(初始状态)
    val fitMatrix: Matrix = Matrix()
    val rectMatrix: Matrix = Matrix()
    /**
     * Multiplies scaledWidth to give imageWidth, capped at the source width.
     */
    private var zoomFactor: Float = 1.5f
    val toolbarHeight = dpToPx(50f)

    // 尺寸比例
    var ratioX: Float = 1f
    var ratioY: Float = 1f

    // 缓存尺寸
    var scaledWidth: Int = 1
    var scaledHeight: Int = 1
    var imageWidth: Int = 1//图片宽度
    var imageHeight: Int = 1//图片高度

    // 布局边界
    val contentRect: RectF = RectF()//画布显示的矩形
    /**
     * Allocates a new RectF on every read.
     */
    val displayRect: RectF
        get() = RectF(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight)//画布显示的矩形

    // 是否需要初始化
    private var needsInit: Boolean = true

    // 原始图片尺寸
    var sourceWidth: Int = 2048
    var sourceHeight: Int = 2048

    val fitRect = RectF()
    val cropRect = RectF()
    private val inverseMatrix = Matrix()
    /**
     * 重置适配矩阵与裁剪矩阵
     */
    private fun resetMatrices() {
        fitMatrix.reset()
        rectMatrix.reset()
    }

    /**
     * 刷新矩阵变换
     */
    private fun refreshMatrices() {
        computeFitMatrix()
        computeCropMatrix()
    }

    /**
     * 计算适配客户区的变换矩阵
     */
    private fun computeFitMatrix() {
        val availW = viewWidth - dpToPx(38f)
        // The scale fits imageWidth to the view width minus 38dp; 19dp is then added as the left
        // offset, centring the image horizontally.
        val scaleRatio = minOf(availW / imageWidth, (imageHeight.toFloat() / imageWidth) * availW / imageHeight)

        fitMatrix.reset()
        fitMatrix.postScale(scaleRatio, scaleRatio)
        fitMatrix.postTranslate(dpToPx(19f), topOffset + toolbarHeight)
    }

    /**
     * 计算裁剪矩阵
     */
    private fun computeCropMatrix() {
        // 10dp narrower than the fit frame, with 5dp more inset on the left and top (24dp against
        // 19dp).
        val workW = viewWidth - dpToPx(38f) - dpToPx(10f)
        val workH = (imageHeight.toFloat() / imageWidth) * workW
        val ratio = minOf(workW / imageWidth, workH / imageHeight)

        val offsetTopY = topOffset + toolbarHeight + dpToPx(5f)
        contentRect.set(dpToPx(24f), offsetTopY, dpToPx(24f) + workW, offsetTopY + workH)
        centerX = viewWidth / 2f
        // Centre of the crop frame, not of the whole view.
        centerY = offsetTopY + workH / 2f

        rectMatrix.reset()
        rectMatrix.postScale(ratio, ratio)
        rectMatrix.postTranslate(dpToPx(24f), offsetTopY)
    }

    /**
     * 初始化布局尺寸
     */
    fun initLayout(sw: Int, sh: Int, topOff: Int, padding: Float = dpToPx(5f)) {
        sourceWidth = sw
        sourceHeight = sh
        val ratio = sh / sw.toFloat()//图片高宽比
        topOffset = topOff
        val workW = viewWidth - padding * 2
        val workH = viewHeight - topOffset - padding * 2
        // Only the first call computes the layout; later calls just overwrite the source size and
        // topOffset.
        if (needsInit) {
            needsInit = false

            // For a 2048x2048 source in a 1080x1920 view with topOff 0 and padding 10, workW is
            // 1060, workH is 1900 and scale is about 0.518, giving scaledWidth 1060.
            val scale = minOf(workW / sw, workH / sh)

            scaledWidth = (sourceWidth * scale).toInt()
            scaledHeight = (sourceHeight * scale).toInt()

            // Continuing the example, 1060*1.5 is 1590, which is under 2048, so imageWidth and
            // imageHeight are both 1590.
            imageWidth = (scaledWidth * zoomFactor).coerceAtMost(sw.toFloat()).toInt()
            imageHeight = (imageWidth * ratio).toInt()

            ratioX = imageWidth / sourceWidth.toFloat()
            // ratioY is 1060/1590, about 0.667; it maps the intermediate image onto the on-screen
            // size.
            ratioY = scaledWidth / imageWidth.toFloat()

            offsetX = (workW - scaledWidth) / 2f + padding
            // In the example, offsetY is (1900-1060)/2 = 420; the padding is added only to
            // offsetX.
            offsetY = (workH - scaledHeight) / 2f + topOffset
            lastOffsetY = offsetY

            imageMatrix.postScale(ratioY, ratioY)
            imageMatrix.postTranslate(offsetX, offsetY)

            // 保存基础变换矩阵(初始状态)
            baseMatrix.set(imageMatrix)

            // With zero padding both matrices become identity instead of framing the image.
            if (padding == 0f) {
                resetMatrices()
            } else {
                refreshMatrices()
            }
            updateBounds()
        }
    }

    // 计算视图左上角和右下角在图片坐标系中的位置
    fun updateBounds() {
        // Holds the view's bottom-right corner, not its centre.
        val screenCenter = floatArrayOf(viewWidth.toFloat(), viewHeight.toFloat())
        inverseMatrix.reset()
        imageMatrix.invert(inverseMatrix)
        val contentPos = FloatArray(2)
        val screenPos = FloatArray(2)
        inverseMatrix.mapPoints(contentPos, floatArrayOf(0f, 0f))
        inverseMatrix.mapPoints(screenPos, screenCenter)
        bounds = FourInOne(contentPos[0], contentPos[1], screenPos[0], screenPos[1])
    }

    /**
     * 布局带内边距的区域
     */
    fun layoutWithPadding(pad: Float, marginTop: Float) {
        fitRect.setEmpty()
        cropRect.setEmpty()

        val workW = viewWidth - pad * 2
        // Keeps the image aspect ratio at the padded view width.
        val workH = imageHeight.toFloat() / imageWidth * workW

        fitRect.set(pad, marginTop, pad + workW, marginTop + workH)
        centerX = fitRect.centerX()
        centerY = fitRect.centerY()

        val ratio = minOf(workW / imageWidth, workH / imageHeight)

        fitMatrix.reset()
        fitMatrix.postScale(ratio, ratio)
        fitMatrix.postTranslate(pad, marginTop)

        val srcRect = Rect(0, 0, imageWidth, imageHeight)
        // The crop frame is the fit frame inset by 5dp on every side.
        cropRect.set(pad + dpToPx(5f), marginTop + dpToPx(5f), pad + workW - dpToPx(5f), marginTop + workH - dpToPx(5f))
        rectMatrix.reset()
        // FILL scales x and y separately, so the whole image exactly covers cropRect.
        rectMatrix.setRectToRect(RectF(srcRect), cropRect, Matrix.ScaleToFit.FILL)
    }
}
