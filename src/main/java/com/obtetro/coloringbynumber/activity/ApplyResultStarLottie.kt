/*
 * Stretches the result-star Lottie to cover a given rectangle, picks one of two assets by the
 * rectangle's shape, and plays it. Nothing happens when mFinishResultBinding is null.
 */
package com.obtetro.coloringbynumber.activity

import android.graphics.RectF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

fun applyResultStarLottie(
    activity: ColoringActivity,
    mRectF: RectF
) {
    activity.let {
        it.mFinishResultBinding?.let { binding ->
            binding.let {
                (it.editPathResultSecondLottie.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Sizes are cut to whole pixels, and topMargin lines the view's top up with
                    // the rectangle's top.
                    width = mRectF.width().toInt()
                    height = mRectF.height().toInt()
                    topMargin = mRectF.top.toInt()
                }.let { layoutParam ->
                    binding.editPathResultSecondLottie.layoutParams = layoutParam
                }
                binding.editPathResultSecondLottie.visibility = View.VISIBLE
                // This is exact float equality, so a 300×300 rectangle uses the first asset and a
                // 300×301 one uses the second.
                if (mRectF.width() == mRectF.height()) {
                    binding.editPathResultSecondLottie.setAnimation("result_star_1.json")
                } else {
                    binding.editPathResultSecondLottie.setAnimation("result_star_2.json")
                }
                binding.editPathResultSecondLottie.playAnimation()
            }
        }
    }
}
