/*
 * Wraps one file path and its MIME type in single-element lists and passes them, with the
 * application context, to MediaScanHelper, then calls reconnect on it.
 */
package com.base.module.tools.model_base.tools

import com.base.module.tools.model_base.BaseApp
import com.obtetro.coloringbynumber.tools.MediaScanHelper

object MediaScanner {
    const val IMAGE_MIME_TYPE = "image/*"
    const val VIDEO_MIME_TYPE = "video/mp4"

    fun scanFile(filePath: String, mineType: String) {
        // Media库刷新
        val filePaths = ArrayList<String>()
        filePaths.add(filePath)
        val mineTypes = ArrayList<String>()
        mineTypes.add(mineType)
        MediaScanHelper(BaseApp.appContext(), filePaths, mineTypes).reconnect()
    }
}
