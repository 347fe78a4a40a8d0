package com.obtetro.coloringbynumber.activity

import com.paint.number.draw.wallpaper.R

/**
 * Handles the template picture save result. Sets the download popup to 100% on
 * success, or resets the picture progress and shows a "save failed" toast.
 */
fun saveTemplatePicResult(success: Boolean, activity: ColoringActivity) {
    if (success) {
        activity.mPopupDownload?.setPicProgress(100)
    } else {
        // The failure toast shows even when there is no download popup.
        activity.mPopupDownload?.resetPicProgress()
        val content = activity.getString(R.string.save_failed)
        activity.showToast(true, content)
    }
}
