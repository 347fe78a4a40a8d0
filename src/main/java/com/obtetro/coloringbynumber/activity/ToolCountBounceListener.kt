/*
 * After the animator it listens to ends, pulses the tool view up to 1.2x scale and nudges its
 * count text 10 px right and down and back. Both run linearly over 250 ms. The count text is then
 * refreshed partway through.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

class ToolCountBounceListener(
    private val view: View,
    private val textView: TextView,
    private val activity: NewToolPathActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val bounceAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)
        )
        bounceAnimator.interpolator = LinearInterpolator()
        bounceAnimator.duration = 250

        val bounceShakeAnim = ObjectAnimator.ofPropertyValuesHolder(textView,
            PropertyValuesHolder.ofFloat("translationX", 0f, 10f, 0f),
            PropertyValuesHolder.ofFloat("translationY", 0f, 10f, 0f)
        )
        bounceShakeAnim.interpolator = LinearInterpolator()
        bounceShakeAnim.duration = 250

        bounceAnimator.start()
        bounceShakeAnim.start()
        // Posting at 150 ms swaps the number after the 125 ms peak of the linear nudge, while the
        // text is still about 8 px offset.
        activity.mHandler.postDelayed({
            updateToolCount(activity, textView)
        }, 150)
    }

    private fun updateToolCount(activity: NewToolPathActivity, textView: TextView) {
        // toolMode 1 shows the find count; any other mode shows the brush count.
        if (activity.toolMode == 1) {
            textView.text = "${activity.mToolFindCount}"
        } else {
            textView.text = "${activity.mToolBrushCount}"
        }
    }
}
