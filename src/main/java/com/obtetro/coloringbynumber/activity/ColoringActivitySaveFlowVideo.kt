/*
 * If the video file already exists, it is copied into the gallery as a non-image file; otherwise
 * the path goes to saveVideo.
 */
package com.obtetro.coloringbynumber.activity

import com.base.module.tools.model_base.tools.copyCacheFileToGallery
import java.io.File

/**
 * 开始保存作品视频到本地。
 */
internal suspend fun ColoringActivity.startSaveFlowVideo(videoPath: String) {
    val pictureFile = File(videoPath)
    if (!pictureFile.exists()) {
        // 不存在先生成一次
        saveVideo(false, videoPath)
    } else {
        // Reported before copying, regardless of the copy result.
        eventReportTaskSaveOrShareSuccess("save")
        // 复制到相册
        val imageSaveUri = copyCacheFileToGallery(
            context = this,
            file = File(videoPath),
            img = false
        )
        if (imageSaveUri != null) {
            showToast()
        }
    }
}
