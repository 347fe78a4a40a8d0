/*
 * Wraps one file path and MIME type in single-element lists, passes them with the app context to
 * MediaScanHelper, and calls reconnect on it.
 */
package com.obtetro.coloringbynumber.tools

import com.obtetro.coloringbynumber.ZApp

object MediaHelper {

    fun scanMediaFiles(filePath: String,mineType: String){
        val filePaths = ArrayList<String>()
        val mimeTypes = ArrayList<String>()
        filePaths.add(filePath)
        mimeTypes.add(mineType)
        val scanner = MediaScanHelper(ZApp.getContext(), filePaths, mimeTypes)
        scanner.reconnect()
    }

    const val VIDEO_MIME_TYPE = "video/mp4"
    const val IMAGE_MIME_TYPE = "image/*"
}
