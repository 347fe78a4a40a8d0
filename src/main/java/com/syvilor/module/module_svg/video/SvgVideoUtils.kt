/*
 * Renders a painting animation into a 24 fps video that is 1080 pixels wide, with an optional
 * watermark in the bottom-right corner. savePaintedAnimToVideo works out the output size, the
 * scale matrix, the logo placement and the animation length. It packs these into a PaintCallback
 * and hands that to a VideoEncoder, which calls back onDraw for each frame and then reports
 * progress, success or error. export adapts the same flow to CompositeListener. The encoder and
 * the output path are kept on the instance, so cancel and file deletion apply to the most recent
 * export.
 */
package com.syvilor.module.module_svg.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.graphics.withMatrix
import encoder.VideoEncoder
import app.paint.CanvasDrawListener
import app.paint.DownloadCallback
import com.base.module.tools.model_base.tools.FileUtils
import com.base.module.tools.model_base.tools.dpToPx
import java.util.concurrent.CancellationException

class SvgVideoUtils {

    private var videoPath: String? = null
    private var encoder: VideoEncoder? = null

    private fun deleteVideoFile() {
        videoPath?.let {
            FileUtils.deleteFile(it)
        }
    }

    /**
     * 停止生成视频
     */
    fun cancel() {
        // Does nothing until an export has created an encoder.
        encoder?.cancel()
    }

    fun savePaintedAnimToVideo(
        mVideoPath: String,
        logoWater: Bitmap? = null,
        videoW: Int,
        videoH: Int,
        paintFrameCount: Int,
        paintProgressCanvas: (canvas: Canvas, frameCount: Int) -> Unit,
        paintFinishCanvas: (canvas: Canvas, alpha: Int, start: Boolean) -> Unit,
        mListener: DownloadCallback,
    ) {
        runCatching {
            videoPath = mVideoPath
            // Output width is fixed and the height keeps the source aspect ratio. For example, a
            // 540×720 source gives a 1080×1440 video and scaleRate 2.
            val wSize = 1080f
            val sourceH = videoH.toFloat()
            val hSize = sourceH / videoW.toFloat() * wSize
            val movieW = wSize.toInt()
            val movieH = hSize.toInt()
            val scaleRate = wSize / videoW
            val matrix = Matrix()
            matrix.postScale(scaleRate, scaleRate)
            val clipWaterRect = Rect()
            val waterLoadRect = RectF()
            var waterLogoW = 0f
            var waterLogoH = 0f

            if (logoWater != null) {
                val logoW = logoWater.width
                val logoH = logoWater.height
                // The logo is one eighth of the width (135 px) tall, and its width keeps the
                // bitmap's ratio, so a 200×100 logo becomes 270×135. It is inset by dpToPx(3f)
                // from the right and bottom edges.
                waterLogoH = wSize / 8
                waterLogoW = (logoW.toFloat() / logoH.toFloat()) * waterLogoH
                clipWaterRect.set(0, 0, logoW, logoH)
                val startX = wSize - waterLogoW - dpToPx(3f)
                val startY = movieH - waterLogoH - dpToPx(3f)
                waterLoadRect.set(startX, startY, startX + waterLogoW, startY + waterLogoH)
            }

            // Animation length in seconds is capped at 10, so at most 240 animation frames are
            // encoded. For example, 600 source frames give limit 240, while 48 source frames give
            // limit 48.
            var paintTime = paintFrameCount / 24f
            if (paintTime > 10f) {
                paintTime = 10f
            }
            val paintFrameCountLimit = (24 * paintTime).toInt()
            val paintCallback = PaintCallback(matrix, logoWater, paintFrameCountLimit, paintFrameCount, paintProgressCanvas, paintFinishCanvas, 255, clipWaterRect, waterLoadRect, mListener, mVideoPath, this)
            encoder = VideoEncoder(24, paintCallback)
            // Two seconds beyond paintTime are requested. onDraw uses the first 24 frames as the
            // opening and draws the finished picture for every frame after the animation.
            encoder?.encode(paintTime + 1 + 1, movieW, movieH, mVideoPath)
        }.onFailure {
            // Any exception during setup or encoding is reported only as onError. The file at
            // videoPath is not deleted on this path.
            mListener.onError()
        }
    }

    /**
     * Progress, result and failure of an export.
     */
    interface CompositeListener {
        fun onCompleted(path: String?)

        fun onError(t: Throwable)

        fun onCompositeProgress(progress: Float)
    }

    /**
     * savePaintedAnimToVideo for a content size in floats, reporting to a CompositeListener.
     */
    fun export(
        mVideoPath: String,
        logoWater: Bitmap?,
        videoW: Float,
        videoH: Float,
        paintFrameCount: Int,
        paintProgressCanvas: (canvas: Canvas, frameCount: Int) -> Unit,
        paintFinishCanvas: (canvas: Canvas, alpha: Int, start: Boolean) -> Unit,
        listener: CompositeListener,
    ) = savePaintedAnimToVideo(mVideoPath, logoWater, videoW.toInt(), videoH.toInt(), paintFrameCount, paintProgressCanvas, paintFinishCanvas, object : DownloadCallback {
        // The integer progress is passed on unchanged, not rescaled.
        override fun onProgress(progress: Int) = listener.onCompositeProgress(progress.toFloat())

        override fun onSuccess(localPicPath: String) = listener.onCompleted(localPicPath)

        override fun onError() = listener.onError(IllegalStateException("export failed"))

        // Cancellation reaches the listener through onError, so listeners tell it apart from a
        // failure by the exception type.
        override fun cancelDownload() = listener.onError(CancellationException("export cancelled"))
    })

    /**
     * Maps encoder frame numbers to animation frames. It keeps the SvgVideoUtils reference only to
     * delete the output file on error.
     */
    class PaintCallback(
        private val matrix: Matrix,
        private val logoWater: Bitmap?,
        private val paintFrameCountLimit: Int,
        private val paintFrameCount: Int,
        private val paint: (canvas: Canvas, frameCount: Int) -> Unit,
        private val paintFinish: (canvas: Canvas, alpha: Int, start: Boolean) -> Unit,
        private val alpha: Int,
        private val clipWaterRect: Rect,
        private val waterLoadRect: RectF,
        private val downloadCallBack: DownloadCallback,
        private val filePath: String,
        private val svgVideo: SvgVideoUtils,
    ) : CanvasDrawListener {
        override fun onProgress(progress: Int) {
            downloadCallBack.onProgress(progress)
        }

        override fun onDraw(canvas: Canvas, drawFrameCount: Int) {
            // 前24帧为开场，之后按进度绘制
            val realFrameCount = drawFrameCount - 24
            canvas.withMatrix(matrix) {
                // White is drawn inside the matrix, so everything the callbacks paint is scaled by
                // scaleRate.
                canvas.drawColor(Color.WHITE)
                if (realFrameCount >= 0) {
                    if (realFrameCount < paintFrameCountLimit) {
                        // Linearly maps realFrameCount 0..limit-1 onto 0..paintFrameCount-1, and
                        // the last frame is forced to the exact last index. With limit 240 and 600
                        // frames, frame 120 maps to 300 and frame 239 maps to 599.
                        val transformFrameCount = paintFrameCountLimit - 1
                        val frame = if (realFrameCount == transformFrameCount) {
                            paintFrameCount - 1
                        } else {
                            (realFrameCount.toFloat() / transformFrameCount * (paintFrameCount - 1)).toInt()
                        }
                        if (frame < paintFrameCount) {
                            paint(canvas, frame)
                        } else {
                            paintFinish(canvas, 255, false)
                        }
                    } else {
                        paintFinish(canvas, 255, false)
                    }
                } else {
                    // Opening frames use the alpha field, which savePaintedAnimToVideo sets to
                    // 255.
                    paintFinish(canvas, alpha, false)
                }
            }
            // The logo is drawn after the matrix is restored, so waterLoadRect is in output
            // pixels.
            if (logoWater != null) {
                canvas.drawBitmap(logoWater, clipWaterRect, waterLoadRect, null)
            }
        }

        override fun onError(errorMessage: String) {
            // The file is deleted before reporting. Only the exact message "cancel download" is
            // treated as a cancellation.
            svgVideo.deleteVideoFile()
            if (errorMessage == "cancel download") {
                downloadCallBack.cancelDownload()
            } else {
                downloadCallBack.onError()
            }
        }

        override fun onSuccess() {
            downloadCallBack.onSuccess(filePath)
        }
    }
}
