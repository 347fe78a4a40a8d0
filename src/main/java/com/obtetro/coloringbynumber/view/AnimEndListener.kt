/*
 * Resets a CustomAutoPaintProgressBar when its animator stops. Both end and cancel clear the
 * animating flag, zero the progress so onDraw skips the arc, and redraw; end runs animEnd first.
 */
package com.obtetro.coloringbynumber.view

import android.animation.Animator

class AnimEndListener(
    private val animEnd: () -> Unit,
    private val bar: CustomAutoPaintProgressBar
) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        animEnd.invoke()
        CustomAutoPaintProgressBar.setAnimating(bar, false)
        CustomAutoPaintProgressBar.setProgress(bar, 0f)
        bar.invalidate()
    }

    /**
     * A running animator that is cancelled also reports end afterwards, so animEnd still runs.
     */
    override fun onAnimationCancel(animation: Animator) {
        CustomAutoPaintProgressBar.setAnimating(bar, false)
        CustomAutoPaintProgressBar.setProgress(bar, 0f)
        bar.invalidate()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
