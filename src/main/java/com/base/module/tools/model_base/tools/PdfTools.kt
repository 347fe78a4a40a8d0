/*
 * Copies bundled assets out to files and renders the first page of a PDF into a bitmap. The three
 * copy methods share one pattern: if the target file already exists they do nothing, otherwise
 * they create it and stream in an asset found by a folder/base-name convention. renderPdfToBitmap
 * opens the file read-only, builds a PdfRenderer and hands page zero to renderPage. Both the
 * renderer and the descriptor are released afterwards.
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import java.io.IOException

object PdfTools {

    @Throws(IOException::class)
    fun copyPdfFromAssets(context: Context, pdfFilePath: String, pdfFileName: String) {

        val file = File(pdfFilePath)
        // An existing file is never overwritten, so the asset is copied only when the target is
        // missing.
        if (!file.exists()) {
            file.createNewFile()
            // The name serves as both folder and base name: pdfFileName "a" reads asset "a/a.pdf".
            context.assets.open("$pdfFileName/$pdfFileName.pdf").use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun copyLinePdfFromAssets(context: Context, pdfFilePath: String, pdfFileName: String) {
        val file = File(pdfFilePath)
        if (!file.exists()) {
            file.createNewFile()
            // Reads the line variant instead, so pdfFileName "a" reads "a/a_line.pdf".
            context.assets.open("$pdfFileName/${pdfFileName}_line.pdf").use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }
    @Throws(IOException::class)
    fun copyPngFromAssets(context: Context, pngLinePath: String, pngFileName: String) {

        val file = File(pngLinePath)
        if (!file.exists()) {
            file.createNewFile()
            // pngFileName "a" reads asset "a/a.png".
            context.assets.open("$pngFileName/$pngFileName.png").use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun renderPdfToBitmap(file: File, width : Int, height : Int): Bitmap {
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return fileDescriptor.use {
            val renderer = PdfRenderer(it)
            try {
                val pageIndex = 0
                val bitmap = renderPage(renderer, pageIndex, width, height)
                bitmap
            } finally {
                renderer.close()
            }
        }
    }

    private fun renderPage(renderer: PdfRenderer, pageIndex: Int, width: Int, height: Int): Bitmap {
        val page = renderer.openPage(pageIndex)
        // The bitmap is exactly the caller's width by height; nothing here reads the page's own
        // size.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val matrix = Matrix()
        Log.e("tag_3.9.7", "pdf renderPage width = $width"+ "  height = $height")
        // Scaling by 1 leaves the matrix as identity, and the rect covers the whole bitmap.
        matrix.postScale(1f, 1f)
        page.render(bitmap, Rect(0, 0, width, height), matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // The page is closed here so that the renderer is free to be closed by the caller.
        page.close()
        return bitmap
    }
}
