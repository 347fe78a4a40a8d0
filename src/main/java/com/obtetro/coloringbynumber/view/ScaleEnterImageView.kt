/*
 * Scales the image up on touch down and back to normal on release or cancel, and always passes the
 * event to the superclass, so clicks and their result are unchanged.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that grows to 120% while pressed and springs back on release; clicks work as usual.
 */
class ScaleEnterImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).start()
            // Cancel is handled as well, so a press that a parent takes over does not leave the
            // image enlarged.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
        // The animation never decides whether the touch is consumed; that stays with the
        // superclass.
        return super.onTouchEvent(event)
    }
}
