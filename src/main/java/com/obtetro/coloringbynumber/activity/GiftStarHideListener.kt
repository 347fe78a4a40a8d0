/*
 * When the animation it listens to ends, removes the star Lottie's animator listeners, clears its
 * view animation and hides it with GONE.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * 星星动画结束，隐藏 star
 */
class GiftStarHideListener(
    private val activity: NewToolPathActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.mLottieGiftStar!!.removeAllAnimatorListeners()
        activity.mLottieGiftStar!!.clearAnimation()
        activity.mLottieGiftStar!!.visibility = View.GONE
    }

}
