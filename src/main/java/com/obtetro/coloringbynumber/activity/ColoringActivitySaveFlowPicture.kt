/*
 * Copies the finished artwork image into the gallery, first rendering it to the given path if that
 * file is absent, and reports a save event.
 */
package com.obtetro.coloringbynumber.activity

import com.base.module.tools.model_base.tools.copyCacheFileToGallery
import java.io.File

/**
 * 开始保存作品图片到本地。
 */
internal suspend fun ColoringActivity.startSaveFlowPicture(picturePath: String) {
    val pictureFile = File(picturePath)
    if (!pictureFile.exists()) {
        // 不存在先生成一次
        saveTemplatePic(picturePath) {
            eventReportTaskSaveOrShareSuccess("save")
            // 复制到相册
            val imageSaveUri = copyCacheFileToGallery(
                context = this,
                file = File(picturePath)
            )
            if (imageSaveUri != null) {
                showToast()
            }
        }
    } else {
        // The save event is reported before the copy, whether or not the copy succeeds.
        eventReportTaskSaveOrShareSuccess("save")
        // 复制到相册
        val imageSaveUri = copyCacheFileToGallery(
            context = this,
            file = File(picturePath)
        )
        // The toast appears only when the copy returned a Uri.
        if (imageSaveUri != null) {
            showToast()
        }
    }
}
