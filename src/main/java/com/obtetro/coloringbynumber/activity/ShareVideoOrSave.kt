/*
 * Shares the video at a path if its file exists and reports a share event; otherwise it falls back
 * to saving.
 */
package com.obtetro.coloringbynumber.activity

import com.base.module.tools.model_base.tools.shareVideo
import com.qq.e.R
import java.io.File

internal fun ColoringActivity.shareVideoOrSave(videoPath: String) {
    val videoFile = File(videoPath)
    val isExists = videoFile.exists()
    if (isExists) {
        shareVideo(
            this, videoPath,
            this.getString(R.string.app_name), "com.paint.number.draw.wallpaper"
        )
        eventReportTaskSaveOrShareSuccess("share")
    } else {
        // If the file is missing, the path goes to saveVideo with true instead of being shared.
        saveVideo(true, videoPath)
    }
}
