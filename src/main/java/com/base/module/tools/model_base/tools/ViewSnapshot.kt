/*
 * Renders a View into an ARGB_8888 bitmap scaled to a requested width and writes it to a PNG file.
 * captureViewToFile draws the view onto a scaled canvas, then hands the bitmap to saveBitmap,
 * which returns the path. An exception inside either try block returns null instead of
 * propagating.
 */
package com.base.module.tools.model_base.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import java.io.File
import java.io.FileOutputStream

/**
 * View 转 Bitmap 截图工具类
 */
object ViewSnapshot {
    /**
     * 将Bitmap保存到文件
     */
    fun saveBitmap(mBitmap: Bitmap, path: String): String? {
        val file = File(path)
        if (file.exists()) {
            file.delete() // 如果文件已存在，删除它以确保写入新内容
        }

        return try {
            // PNG ignores the quality value; use closes the stream even if compress throws.
            FileOutputStream(path).use { outputStream ->
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            path
        } catch (error: Throwable) {
            null
        }
    }

    /**
     * 将 View 转换为 Bitmap 并保存到文件
     * 保持原始比例，根据目标宽度缩放
     *
     * @param mView 要转换的 View
     * @param path 保存文件的路径
     * @param mBitmapWidth 目标Bitmap宽度
     * @return 返回文件路径，绘制过程出错返回null
     */
    fun captureViewToFile(mView: View, path: String, mBitmapWidth: Int): String? {
        return try {
            val viewWidth = mView.width
            val viewHeight = mView.height
            
            // 根据比例计算Bitmap高度
            val ratio = mBitmapWidth.toFloat() / viewWidth.toFloat()
            // Height keeps the view's aspect ratio: a 1080×1920 view at width 540 gives
            // 1920/1080×540 = 960. A view with width 0 yields an invalid size, createBitmap
            // throws, and the call returns null.
            val mBitmapHeight = (viewHeight / viewWidth.toFloat() * mBitmapWidth).toInt()
            
            val mBitmap = Bitmap.createBitmap(mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888)
            val mCanvas = Canvas(mBitmap)
            
            mCanvas.save()
            // The same ratio on both axes maps the view's full size onto the bitmap; restore
            // undoes the scale.
            mCanvas.scale(ratio, ratio)
            mView.draw(mCanvas)
            mCanvas.restore()

            saveBitmap(mBitmap, path)
        } catch (error: Throwable) {
            null
        }
    }

}
