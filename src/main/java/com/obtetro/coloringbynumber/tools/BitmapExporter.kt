package com.obtetro.coloringbynumber.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

object BitmapExporter {
    /**
     * Write [mBitmap] as PNG to [path], replacing any existing file.
     * Returns [path] on success, null on failure.
     */
    fun saveBitmap(mBitmap: Bitmap, path: String): String? {
        val old = File(path)
        // The old file is removed first, so if the stream cannot be opened the previous image is
        // already gone.
        if (old.exists()) old.delete()

        return runCatching {
            FileOutputStream(path).use { out: FileOutputStream ->
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            path
        }.getOrNull()
    }

    /**
     * Capture [mView] scaled to [widthPx] and save as PNG at [path].
     * Returns [path] on success, null on failure.
     */
    fun captureView(mView: View, path: String, widthPx: Int): String? {
        return runCatching {
            val w = mView.width
            val h = mView.height
            // Scale keeps the view's aspect ratio: a 1080x1920 view at widthPx 540 gives scale 0.5
            // and a 540x960 bitmap.
            val scale = widthPx.toFloat() / w.toFloat()
            val heightPx = (h.toFloat() / w.toFloat() * widthPx.toFloat()).toInt()

            // A view with zero width or height yields an invalid bitmap size, so createBitmap
            // throws and null is returned.
            val bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                save()
                // Drawing through this scale maps the view's own pixel size onto the smaller or
                // larger bitmap.
                scale(scale, scale)
                mView.draw(this)
                restore()
            }

            saveBitmap(bitmap, path)
        }.getOrNull()
    }
}
