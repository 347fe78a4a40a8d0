package com.obtetro.coloringbynumber.activity

/**
 * Shows the download popup over the activity root with the picture and video flags.
 */
fun showDownloadPopExit(activity: ColoringActivity, pictureExit: Boolean, videoExit: Boolean) {
    // Nothing shows if either the binding or the popup is null.
    activity.mBinding?.root?.let { root ->
        activity.mPopupDownload?.showAtBottom(root, pictureExit, videoExit)
    }
}
