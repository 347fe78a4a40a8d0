/*
 * Shrinks the image on touch down and restores it on release or cancel, with a quicker 100ms
 * animation, then hands the event to the superclass so clicks still work.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * The best-week vote button: shrinks to 90% while pressed and springs back on release.
 */
class ScaleVoteImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            // Cancel restores the scale too, so a press taken over by a parent does not leave the
            // button small.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        // The superclass alone decides the result, so the animation cannot block a click.
        return super.onTouchEvent(event)
    }
}
