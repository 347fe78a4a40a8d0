/*
 * Ends the opening animation and chains the next one: when it finishes, the activity is told, the
 * bottom tools animation starts, the three test placeholder views are dropped from the tools root,
 * and unless exit was clicked the given animator runs for 500 ms under a PrepareAnimListener. Only
 * onAnimationEnd acts.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator

class InitAnimListener(
    private val activity: ColoringActivity,
    private val animator: ObjectAnimator,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }
    override fun onAnimationCancel(animation: Animator) {
    }
    override fun onAnimationRepeat(animation: Animator) {
    }
    override fun onAnimationEnd(animation: Animator) {
        activity.dispatchInitAnimFinish()
        activity.showBottomToolsLayoutAnim()

        activity.mPaintToolsBinding?.paintToolsRootLayout?.apply {
            removeView(activity.mPaintToolsBinding?.testAllBlockNumber)
            removeView(activity.mPaintToolsBinding?.testAutoPaint)
            removeView(activity.mPaintToolsBinding?.testAutoPaint2)
        }

        if (!activity.clickExit) {
            activity.mAnimSet = null
            activity.mAnimSet = AnimatorSet().apply {
                play(animator)
                duration = 500
                addListener(PrepareAnimListener(activity))
                start()
            }
        }
    }
}
