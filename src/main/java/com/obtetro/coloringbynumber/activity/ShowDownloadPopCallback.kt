package com.obtetro.coloringbynumber.activity

import java.io.File

/**
 * Sets the save callbacks on the download popup, if there is one, passing every
 * lambda and file plus the activity to a [DownloadSaveCallback].
 */
fun showDownloadPopCallback(
    activity: ColoringActivity,
    savePicture: (String) -> Unit,
    pictureFile: File,
    saveVideoInfo: (String) -> Unit,
    videoFile: File,
) {
    // With no download popup, nothing is registered and none of the lambdas or files are kept.
    activity.mPopupDownload?.listener = (
        DownloadSaveCallback(
            savePicture = savePicture,
            pictureFile = pictureFile,
            saveVideoInfo = saveVideoInfo,
            videoFile = videoFile,
            activity = activity,
        )
    )
}
