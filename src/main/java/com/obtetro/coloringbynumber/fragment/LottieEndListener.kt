/*
 * Animator listener that, when an animation ends, rewinds a Lottie drawable to frame 0 and shows
 * it again.
 */
package com.obtetro.coloringbynumber.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable

class LottieEndListener(
    private val drawable: LottieDrawable,
    private val imageView: ImageView
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        drawable.setFrame(0)
        imageView.setImageDrawable(drawable)
    }
}
