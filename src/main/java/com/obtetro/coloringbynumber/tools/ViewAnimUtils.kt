package com.obtetro.coloringbynumber.tools

import android.view.View

/**
 * Short show and hide animations for the home screen's widget entrance.
 */
object ViewAnimUtils {

    /** Fades the view in from transparent, then runs onEnd. */
    @JvmStatic
    fun showWithAnim(view: View, duration: Long, onEnd: (() -> Unit)?) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).withEndAction { onEnd?.invoke() }
    }

    /** Fades the view out, leaves it in the given visibility at full alpha, then runs onEnd. */
    @JvmStatic
    fun hideWithAnim(view: View, duration: Long, visibility: Int, onEnd: (() -> Unit)?) {
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = visibility
            view.alpha = 1f
            onEnd?.invoke()
        }
    }

    /** Shows the view growing from nothing to its full size. */
    @JvmStatic
    fun popIn(view: View, duration: Long) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.visibility = View.VISIBLE
        view.animate().scaleX(1f).scaleY(1f).setDuration(duration)
    }
}
