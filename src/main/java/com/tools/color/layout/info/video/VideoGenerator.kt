/*
 * Builds output from a block picture's clip, finished and line images. exportAlbum draws the line
 * png and a logo onto a mutable copy of the finished picture and saves it. startRender reads the
 * colour list json to get the region order and drives a VideoEncoder at 24 fps. Its draw callback
 * copies finished-picture pixels into a white buffer, one more region per frame, and forwards
 * progress, success, cancellation and errors to the DownloadCallback. destroy cancels the running
 * encoder.
 */
package com.tools.color.layout.info.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import app.paint.CanvasDrawListener
import app.paint.DownloadCallback
import com.base.module.tools.model_base.tools.ViewSnapshot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.color.layout.info.data.ColorInformation
import encoder.VideoEncoder
import java.io.File

/**
 * Renders a block picture: the album picture (finished picture, lines and logo) and the colouring
 * video, where the regions fill in colour-list order.
 */
class VideoGenerator {

    private var encoder: VideoEncoder? = null

    fun destroy() {
        encoder?.cancel()
    }

    fun exportAlbum(solidPath: String, pngLinePath: String, bitmap: Bitmap?, albumPath: String): Boolean {
        val solid = BitmapFactory.decodeFile(solidPath) ?: return false
        // decodeFile returns an immutable bitmap, so a mutable copy is needed to draw on it.
        val out = solid.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        BitmapFactory.decodeFile(pngLinePath)?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        bitmap?.let { drawLogo(canvas, it, out.width, out.height) }
        // A null result from saveBitmap counts as a failure.
        return ViewSnapshot.saveBitmap(out, albumPath) != null
    }

    /**
     * The logo takes an eighth of the width at the bottom-right corner.
     */
    private fun drawLogo(canvas: Canvas, logo: Bitmap, width: Int, height: Int) {
        val w = width / 8f
        // The height keeps the logo's aspect ratio. A 1080 px wide picture gives a 135 px wide
        // logo, and a 200 x 100 logo becomes 135 x 67.5.
        val h = logo.height * w / logo.width
        canvas.drawBitmap(logo, null, RectF(width - w, height - h, width.toFloat(), height.toFloat()), null)
    }

    /**
     * One region is added per frame at 24 fps, after a second of the finished picture and before a
     * second of it again.
     */
    fun startRender(
        blockPath: String,
        linePath: String,
        solidPath: String,
        colorListPath: String,
        outPath: String,
        bitmap: Bitmap?,
        listener: DownloadCallback,
    ) {
        val clip = BitmapFactory.decodeFile(blockPath)
        val solid = BitmapFactory.decodeFile(solidPath)
        if (clip == null || solid == null) {
            listener.onError()
            return
        }
        val line = BitmapFactory.decodeFile(linePath)
        val colors: List<ColorInformation> = Gson().fromJson(File(colorListPath).readText(), object : TypeToken<List<ColorInformation>>() {}.type)
        // Regions are flattened in colour-list order, then in each colour's block order. Each
        // entry is the clip colour that identifies one region.
        val order = colors.flatMap { it.colorBlockList }.map { it.cutColor }
        val w = solid.width
        val h = solid.height
        // Both images are read with the finished image's size, so clip.png must be at least as
        // large.
        val clipPixels = IntArray(w * h).also { clip.getPixels(it, 0, w, 0, 0, w, h) }
        val solidPixels = IntArray(w * h).also { solid.getPixels(it, 0, w, 0, 0, w, h) }
        val frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The buffer starts all white and keeps earlier regions' pixels, since shown only grows.
        val framePixels = IntArray(w * h) { Color.WHITE }
        var shown = 0
        // Odd sizes drop one pixel, so 1081 x 1441 becomes 1080 x 1440.
        val videoW = w - w % 2
        val videoH = h - h % 2
        encoder = VideoEncoder(24, object : CanvasDrawListener {
            override fun onDraw(canvas: Canvas, frameNo: Int) {
                // Frames 0 to 23, and every frame after the last region, show the finished
                // picture. Frame 24 adds the first region, frame 25 the second, and so on.
                val step = frameNo - 24
                if (step < 0 || step >= order.size) {
                    canvas.drawBitmap(solid, 0f, 0f, null)
                } else {
                    // Catches up on every step not yet applied, so a skipped frame number still
                    // fills the regions in between.
                    while (shown <= step) {
                        val cut = order[shown++]
                        // OR-ing in full alpha makes the match ignore the clip pixel's alpha:
                        // 0x00123456 and 0x80123456 both match a cut of 0xFF123456.
                        for (i in clipPixels.indices) if (clipPixels[i] or 0xFF000000.toInt() == cut) framePixels[i] = solidPixels[i]
                    }
                    frame.setPixels(framePixels, 0, w, 0, 0, w, h)
                    canvas.drawBitmap(frame, 0f, 0f, null)
                }
                line?.let { canvas.drawBitmap(it, 0f, 0f, null) }
                // The logo is placed by the even video size, at the corner of the encoded frame
                // rather than of the image.
                bitmap?.let { drawLogo(canvas, it, videoW, videoH) }
            }

            override fun onProgress(progress: Int) = listener.onProgress(progress)

            override fun onSuccess() = listener.onSuccess(outPath)

            // Only the exact message "cancel download" is reported as a cancellation; any other
            // error goes to onError.
            override fun onError(e: String) = if (e == "cancel download") listener.cancelDownload() else listener.onError()
        })
        // The duration is in seconds: one frame per region plus 48 frames of the finished picture.
        // For example, 120 regions give (120 + 48) / 24 = 7 s.
        encoder?.encode((order.size + 48) / 24f, videoW, videoH, outPath)
    }
}
