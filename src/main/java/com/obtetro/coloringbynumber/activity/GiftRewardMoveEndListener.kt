/*
 * Chains the gift flow: when the reward move animation ends, it starts the activity's gift
 * countdown animation, passing true.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * reward 移动动画结束，开始礼物倒计时动画
 */
class GiftRewardMoveEndListener(
    private val activity: NewToolPathActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        activity.startGiftTimeDownAnimation(true)
    }

}
