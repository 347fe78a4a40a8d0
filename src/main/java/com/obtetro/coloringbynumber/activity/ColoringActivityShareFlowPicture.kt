/*
 * Shares the artwork image, rendering it to the given path first when the file is missing, and
 * then reports a share event.
 */
package com.obtetro.coloringbynumber.activity

import com.base.module.tools.model_base.tools.shareImage
import java.io.File

/**
 * 开始分享作品图片。
 */
internal suspend fun ColoringActivity.startShareFlowPicture(picturePath: String) {
    val pictureFile = File(picturePath)
    if (pictureFile.exists()) {
        // Passes the app name from the com.qq.e resources and a fixed package name to shareImage.
        shareImage(
            context = this,
            path = picturePath,
            appName = getString(com.qq.e.R.string.app_name),
            packageName = "com.paint.number.draw.wallpaper"
        )
        eventReportTaskSaveOrShareSuccess("share")
    } else {
        // 不存在先生成一次
        saveTemplatePic(picturePath) {
            shareImage(
                context = this,
                path = picturePath,
                appName = getString(com.qq.e.R.string.app_name),
                packageName = "com.paint.number.draw.wallpaper"
            )
            eventReportTaskSaveOrShareSuccess("share")
        }
    }
}
