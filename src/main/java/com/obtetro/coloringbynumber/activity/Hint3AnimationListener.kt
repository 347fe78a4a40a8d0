/*
 * Ends the hint 3 gift state when its view animation finishes: it hides the countdown text and the
 * idle group, clears mHint3isRunning and logs an ad error event with code 505.
 */
package com.obtetro.coloringbynumber.activity

import android.view.View
import android.view.animation.Animation
import app.constants.AnalyticsEvents.Companion.hint3Value
import com.obtetro.coloringbynumber.tools.AnalyticsEvents

class Hint3AnimationListener(private val activity: NewToolPathActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {

    }

    override fun onAnimationEnd(animation: Animation) {
        // Runs only when both tv_gift_time_down and mLottieGiftIdleVg are non-null; otherwise
        // nothing is reset.
        activity.tv_gift_time_down?.apply {
            activity.mLottieGiftIdleVg?.apply {
                activity.mLottieGiftReward!!.removeAllAnimatorListeners()
                activity.tv_gift_time_down!!.visibility = View.GONE
                activity.mLottieGiftIdleVg!!.visibility = View.GONE
                activity.mHint3isRunning = false
                AnalyticsEvents.logAdError(hint3Value, 505, "reward")
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
