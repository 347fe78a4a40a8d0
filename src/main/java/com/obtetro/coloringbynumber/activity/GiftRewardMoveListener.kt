/*
 * Runs after the reward animation ends. It measures the window centres of the reward Lottie and
 * the recover view, then moves the gift move group by their difference while shrinking it to 70
 * percent over 300 ms. The hand-off to GiftRewardMoveEndListener then starts the gift countdown.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint

/**
 * 动画结束，mLottieGiftMoveVg 按 reward 与 recover 中心点的差值平移并缩小
 */
class GiftRewardMoveListener(
    private val activity: NewToolPathActivity
) : AnimatorListenerAdapter() {
    @SuppressLint("ObjectAnimatorBinding")
    override fun onAnimationEnd(animation: Animator) {
        val resultStartLocation = IntArray(2)
        activity.mLottieGiftReward!!.getLocationInWindow(resultStartLocation)
        resultStartLocation[0] += activity.mLottieGiftReward!!.width / 2
        resultStartLocation[1] += activity.mLottieGiftReward!!.width / 2

        val resultEndLocation = IntArray(2)
        activity.lottie_gift_reward_1_recover!!.getLocationInWindow(resultEndLocation)
        resultEndLocation[0] += activity.lottie_gift_reward_1_recover!!.width / 2
        resultEndLocation[1] += activity.lottie_gift_reward_1_recover!!.width / 2

        // The offset is start minus end: a reward centre at x 500 and a recover centre at x 200
        // give translationX going from 0 to 300.
        val pvhTranslateMoveX = PropertyValuesHolder.ofFloat("translationX", 0f,
            (resultStartLocation[0] - resultEndLocation[0]).toFloat()
        )
        val pvhTranslateMoveY = PropertyValuesHolder.ofFloat("translationY", 0f,
            (resultStartLocation[1] - resultEndLocation[1]).toFloat()
        )
        val pvhTranslateScaleX =
            PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f)
        val pvhTranslateScaleY =
            PropertyValuesHolder.ofFloat("scaleY", 1f, 0.7f)
        // If the move group is null, nothing animates and the end listener is never attached, so
        // the gift countdown is not started from here.
        if (activity.mLottieGiftMoveVg != null) {
            val anim = ObjectAnimator.ofPropertyValuesHolder(
                activity.mLottieGiftMoveVg, pvhTranslateMoveX,
                pvhTranslateMoveY, pvhTranslateScaleX, pvhTranslateScaleY
            )
            anim.addListener(GiftRewardMoveEndListener(activity))
            anim.duration = 300
            anim.start()
        }
    }
}
