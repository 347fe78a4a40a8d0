/*
 * Cancels the given Lottie view's animation as soon as the animator this is attached to ends.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class CancelAnimationListener(
    private val view: LottieAnimationView
) : AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        view.cancelAnimation()
    }

}
