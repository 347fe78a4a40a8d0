/*
 * Draws a bitmap stretched over the whole view, after the normal image content. aspectRatio picks
 * a placeholder bitmap, and createBitmap swaps in the preview and redraws.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.paint.number.draw.wallpaper.R

/**
 * 带占位图的自定义预览View
 */
class CustomPreviewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var mBitmap: Bitmap? = null
    private val mDstRect = Rect()

    fun aspectRatio(aRatio: Float) {
        // Only an exact 1F selects the square placeholder, and no redraw is requested here.
        mBitmap = if(aRatio == 1F){
            BitmapFactory.decodeResource(resources, R.drawable.ic_placeholder_rounded)
        }else {
            BitmapFactory.decodeResource(resources, R.drawable.ic_placeholder_rounded_large)
        }
    }

    fun createBitmap(mPreviewBitmap: Bitmap) {
        mBitmap = mPreviewBitmap
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skips drawing before onSizeChanged has given mDstRect a size.
        if (width == 0 || height == 0) {
            return
        }
        val sc = canvas.save()
        try {
            mBitmap?.let{
                // A null source rect scales the entire bitmap to the view bounds, ignoring its
                // aspect ratio.
                canvas.drawBitmap(it, null, mDstRect, null)
            }
        } finally {
            canvas.restoreToCount(sc)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            mDstRect.set(0, 0, w, h)
        }
    }
}
