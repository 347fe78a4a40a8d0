/*
 * Ends the result animation by swapping the second Lottie for the skip layout and aligning the
 * watermark to the picture bounds, using a stored flag so the jump hint toast appears only once.
 */
package com.obtetro.coloringbynumber.activity

import android.graphics.RectF
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtetro.coloringbynumber.pop.PopToast
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.paint.number.draw.wallpaper.R

/**
 * Stops the second result animation, shows the skip layout, shows the jump hint toast
 * once and places the watermark icon at the bottom right corner of [rectF].
 */
fun ColoringActivity.resultAnimFinish(rectF: RectF) {
    showAnimLoading = true
    clickLocation = "result_1"
    mFinishResultBinding?.editPathResultSecondLottie?.pauseAnimation()
    mFinishResultBinding?.editPathResultSecondLottie?.visibility = View.GONE
    mFinishResultBinding?.skipRootLayout?.visibility = View.VISIBLE

    // The flag is cleared right after showing, so later calls skip the toast, and mPopToast keeps
    // the shown popup.
    if (AppInfoPrefs.clickJumpAnimToast) {
        val content = getString(R.string.click_jump_anim)
        val popToast = PopToast(this, content)
        popToast.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        mPopToast = popToast
        AppInfoPrefs.clickJumpAnimToast = false
    }

    mFinishResultBinding?.editPathWaterMaskIcon?.let { editPathWaterMaskIcon ->
        val lp = editPathWaterMaskIcon.layoutParams as ConstraintLayout.LayoutParams
        // The margins put the icon's bottom-right corner on rectF's: bottom 900 with height 60
        // gives topMargin 840.
        lp.topMargin = (rectF.bottom - lp.height).toInt()
        lp.marginStart = (rectF.right - lp.width).toInt()
        editPathWaterMaskIcon.layoutParams = lp
    }

    if (freePaintMode) {
        enterResultView(false)
    }
}
