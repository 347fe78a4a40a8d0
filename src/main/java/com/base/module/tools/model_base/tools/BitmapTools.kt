package com.base.module.tools.model_base.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

import androidx.annotation.ColorInt
import java.io.File

import kotlin.math.max

private const val TAG = "BitmapTools"

/**
 * Bitmap加载和处理工具类
 * 提供Bitmap采样解码、内存管理、清理等工具方法
 * 
 * ========== 使用注意 ==========
 * - decodeSampledBitmapFromFile / decodeSampledBitmapFromFileWithAlpha：若返回 **非 null**，调用方须在用完后 [recycleBitmap]（或等价链路）；勿对 null 调用回收。
 */

/**
 * 计算最佳的采样大小
 * 
 * @param options BitmapFactory.Options
 * @param reqWidth 目标宽度
 * @param reqHeight 目标高度
 * @return 采样大小（2的幂次方）
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // Expects options filled by an inJustDecodeBounds pass.
    val (height, width) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight = height / 2
        val halfWidth = width / 2
        
        // 通过缩放采样计算可用的最大inSampleSize
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    PaintLogger.debug(TAG, "calculateInSampleSize: original=($width x $height), target=($reqWidth x $reqHeight), inSampleSize=$inSampleSize")
    return inSampleSize
}

/**
 * 解码采样后的位图（不含alpha通道）
 * 
 * @param path 文件路径
 * @param targetWidth 目标宽度
 * @param targetHeight 目标高度
 * @return 采样后的Bitmap，失败返回null
 */
fun decodeSampledBitmapFromFile(
    path: String,
    targetWidth: Int,
    targetHeight: Int
): Bitmap? {
    return try {
        // 第一步：只获取原始尺寸
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // Decodes bounds only and returns no pixels.
        BitmapFactory.decodeFile(path, options)

        // 第二步：计算采样大小
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
        
        // 第三步：实际解码
        options.inJustDecodeBounds = false
        // RGB_565 drops alpha and uses 2 bytes per pixel instead of 4.
        options.inPreferredConfig = Bitmap.Config.RGB_565 // 减少内存占用

        // Null when the file is missing or not decodable.
        BitmapFactory.decodeFile(path, options)
    } catch (e: Exception) {
        PaintLogger.info(TAG, "decodeSampledBitmapFromFile failed: ${e.message}")
        null
    }
}

/**
 * 解码采样后的位图（带alpha通道）
 * 
 * @param path 文件路径
 * @param targetWidth 目标宽度
 * @param targetHeight 目标高度
 * @return 采样后的Bitmap，失败返回null
 */
fun decodeSampledBitmapFromFileWithAlpha(
    path: String,
    targetWidth: Int,
    targetHeight: Int
): Bitmap? {
    return try {
        // 第一步：只获取原始尺寸
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)

        // 第二步：计算采样大小
        options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight)
        
        // 第三步：实际解码
        options.inJustDecodeBounds = false
        // 4 bytes per pixel, twice the size of the RGB_565 variant.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888 // 保留alpha通道
        BitmapFactory.decodeFile(path, options)
    } catch (e: Exception) {
        PaintLogger.info(TAG, "decodeSampledBitmapFromFileWithAlpha failed: ${e.message}")
        null
    }
}

/**
 * 获取Bitmap占用的内存大小（字节）
 */
fun getByteCount(bitmap: Bitmap): Long {
    return bitmap.byteCount.toLong()
}

/**
 * 获取Bitmap占用的内存大小（MB）
 */
fun getMemorySizeMb(bitmap: Bitmap): Float {
    // Example: 1000×750 ARGB_8888 is 3,000,000 bytes, about 2.86 MB.
    return getByteCount(bitmap) / 1024f / 1024f
}

/**
 * 获取图片文件的原始尺寸（不加载到内存）
 * 
 * @param path 图片文件路径
 * @return Pair<width, height> 或 null
 */
fun getImageSize(path: String): Pair<Int, Int>? {
    return try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        // Non-positive dimensions mean the file was not recognised as an image.
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.outWidth to options.outHeight
        } else {
            null
        }
    } catch (e: Exception) {
        PaintLogger.info(TAG, "getImageSize failed: ${e.message}")
        null
    }
}

/**
 * 回收Bitmap内存
 * 为null或已回收时不做处理
 */
fun recycleBitmap(bitmap: Bitmap?) {
    // A recycled bitmap must not be drawn afterwards.
    if (bitmap != null && !bitmap.isRecycled) {
        try {
            bitmap.recycle()
        } catch (e: Exception) {
            PaintLogger.info(TAG, "recycleBitmap failed: ${e.message}")
        }
    }
}

/**
 * 裁剪Bitmap - 居中裁剪到目标尺寸
 * 
 * @param source 源Bitmap
 * @param targetWidth 目标宽度
 * @param targetHeight 目标高度
 * @return 裁剪后的Bitmap
 */
fun centerCrop(source: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
    val srcWidth = source.width
    val srcHeight = source.height
    
    // Returns the input itself, so the caller must not recycle it as a separate result.
    if (srcWidth == targetWidth && srcHeight == targetHeight) {
        return source
    }

    val scaleW = targetWidth.toFloat() / srcWidth
    val scaleH = targetHeight.toFloat() / srcHeight
    // Taking the larger scale makes the image cover both target sides. Example: 400×200 to 100×100
    // scales by 0.5 to 200×100 with offsetX 50.
    val scale = max(scaleW, scaleH)

    val scaledWidth = (srcWidth * scale).toInt()
    val scaledHeight = (srcHeight * scale).toInt()

    // May return source itself when the size is unchanged.
    val scaledBitmap = Bitmap.createScaledBitmap(
        source,
        scaledWidth,
        scaledHeight,
        true
    )

    val offsetX = max(0, (scaledWidth - targetWidth) / 2)
    val offsetY = max(0, (scaledHeight - targetHeight) / 2)

    // May return scaledBitmap itself when the region covers it entirely.
    val croppedBitmap = Bitmap.createBitmap(
        scaledBitmap,
        offsetX,
        offsetY,
        targetWidth,
        targetHeight
    )

    // 释放中间Bitmap
    if (scaledBitmap != source && scaledBitmap != croppedBitmap) {
        // Only the intermediate copy is freed, never the input or the result.
        scaledBitmap.recycle()
    }

    return croppedBitmap
}

/**
 * 为 Bitmap 绘制背景色
 *
 * @param color 背景色（ARGB），默认白色（0xFFFFFFFF）
 * @return 新的 Bitmap（带背景色），原 Bitmap 会被回收
 */
fun Bitmap.withBackgroundColor(@ColorInt color: Int = 0xFFFFFFFF.toInt()): Bitmap {
    // 创建新的带背景的 Bitmap
    val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(newBitmap)
    
    // 绘制背景色
    canvas.drawColor(color)
    
    // 绘制原始内容
    canvas.drawBitmap(this, 0f, 0f, null)
    
    // 释放原始Bitmap（注意：仅当 this 不是示例图或其他共享资源时安全）
    if (!this.isRecycled) {
        this.recycle()
    }
    
    return newBitmap
}

/**
 * The bitmap's pixels, row by row.
 */
fun getPixelArray(bitmap: Bitmap): IntArray {
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return pixels
}

/**
 * The first page of the PDF at path, drawn at the given size; null without a path.
 */
fun decodeSampledBitmap(path: String?, width: Int, height: Int): Bitmap? =
    path?.let { PdfTools.renderPdfToBitmap(File(it), width, height) }
