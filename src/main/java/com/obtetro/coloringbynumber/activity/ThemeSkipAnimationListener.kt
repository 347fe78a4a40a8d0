/*
 * When the animator it listens to starts, loads the black or the white theme-skip Lottie asset
 * into the view, chosen by isBlack, and plays it alongside.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

class ThemeSkipAnimationListener(
    private val isBlack: Boolean,
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.setAnimation(if (isBlack) "lottie_theme_skip_black.json" else "lottie_theme_skip_white.json")
        view.playAnimation()
    }

}
