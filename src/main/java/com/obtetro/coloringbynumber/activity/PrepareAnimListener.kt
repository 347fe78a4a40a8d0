/*
 * Finishes the preparation animation: the placeholder preview and error views are removed, loading
 * ends, then an unfinished picture enters stage 2 and a finished one stage 3, and completion is
 * dispatched either way. It follows InitAnimListener's 500 ms set and does nothing once exit was
 * clicked.
 */
package com.obtetro.coloringbynumber.activity

import android.animation.Animator
import android.view.View
import com.obtetro.coloringbynumber.spf.AppInfoPrefs

class PrepareAnimListener(
    private val activity: ColoringActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }
    override fun onAnimationCancel(animation: Animator) {
    }
    override fun onAnimationRepeat(animation: Animator) {
    }
    override fun onAnimationEnd(animation: Animator) {
        if (!activity.clickExit) {
            // 移除之前的占位View
            activity.mBinding?.editIncludePreviewLayout?.previewRootLayout?.visibility = View.GONE
            activity.mBinding?.apply {
                editTotalLayout?.removeView(editIncludePreviewLayout?.previewRootLayout)
            }
            activity.mBinding?.apply {
                editTotalLayout?.removeView(editIncludeErrorLayout?.errorView)
            }
            activity.setLoading(false)
            if (!activity.isFinished()) {
                // 记录本次时间
                activity.lastOpenEditTime()
                // 自动弹出框
                with(AppInfoPrefs){
                    if (showPickColorPopup) {
                        activity.mPaintToolsBinding?.apply {
                            // The popup needs the bottom layout and curStatus true; if either is
                            // missing the flag stays set, so the popup is tried again on a later
                            // opening. Once shown the flag is cleared, and message 315 is posted
                            // to mHandler 3000 ms later.
                            if (activityEditPathBottomLayout != null && activity.curStatus) {
                                // 弹出颜色选择组件
                                activity.mPopupSelectColor.show(activityEditPathBottomLayout)
                                showPickColorPopup = false
                                activity.mHandler.sendEmptyMessageDelayed(
                                    315,
                                    3*1000L
                                )
                            }
                        }
                    }
                }
                // prop gift start calculation time
                activity.propGiftRestartCalculationTime(7)
                activity.initOrShowBannerAd()
                activity.setCurPaintStage(2)
                activity.mAnimSet = null
            } else {
                // 结束
                activity.setCurPaintStage(3)
                activity.mAnimSet = null
                activity.mColorListener.onColorFinish()
            }
            activity.dispatchPrepareFinish()
        }
    }
}
