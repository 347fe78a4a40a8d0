/*
 * Shows the finish-title Lottie in the result layout just above a given rectangle. The view is
 * made visible and its top margin is set from the rectangle's top. A listener is attached that
 * reveals a second view when playback ends, and then playback starts. Nothing happens when
 * mFinishResultBinding is null.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.graphics.RectF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.dpToPxInt

fun ColoringActivity.applyFinishTitleLottie(
    mRectF: RectF
) {
    RectF(mRectF).inset(5f.dpToPx(), 5f.dpToPx())
    mFinishResultBinding?.let {
        it.let {
            it.editPathFinishTitleLottie.visibility = View.VISIBLE
            (it.editPathFinishTitleLottie.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    // Places the view 62 dp above the rectangle. For example, with a top of 400 px
                    // at 3x density, 62 dp is 186 px, so the margin is 214.
                    topMargin = (mRectF.top - 62f.dpToPxInt()).toInt()
                }.let { layoutParam ->
                    it.editPathFinishTitleLottie.layoutParams = layoutParam
                }
            it.editPathFinishTitleLottie.addAnimatorListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        it.editPathFinishTitleLottieView?.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                }
            )
            // The listener is attached before this call, so its end callback is in place when the
            // animation finishes.
            it.editPathFinishTitleLottie.playAnimation()
        }
    }
}
