/*
 * Builds absolute paths for app files inside an app folder on external storage, creating the
 * folder on first use. Both methods have identical bodies and return the same path for the same
 * name.
 */
package com.obtetro.coloringbynumber.tools

import android.os.Build
import android.os.Environment
import java.io.File

object StorageUtil {
    private const val APP_FOLDER_NAME = "Paintly_CN"

    @JvmStatic
    fun getAppFilePath(fileName: String): String {
        // On API 30 and above the folder is <external storage>/DCIM/Paintly_CN. On older versions
        // it is Paintly_CN directly under the external storage root.
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 公共 DCIM 目录
            File("${Environment.getExternalStorageDirectory()}${File.separator}${Environment.DIRECTORY_DCIM}", APP_FOLDER_NAME)
        } else {
            File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${APP_FOLDER_NAME}")
        }
        if (!folder.exists()) {
            // The return value of mkdirs is not checked, so the path below is returned even if the
            // folder could not be created.
            folder.mkdirs()
        }
        // Only the path string is built; the named file itself is neither created nor checked.
        return "${folder.absolutePath}${File.separator}${fileName}"
    }

    @JvmStatic
    fun getAppFilePathAlt(fileName: String): String {
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 公共 DCIM 目录
            File("${Environment.getExternalStorageDirectory()}${File.separator}${Environment.DIRECTORY_DCIM}", APP_FOLDER_NAME)
        } else {
            File("${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${APP_FOLDER_NAME}")
        }
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return "${folder.absolutePath}${File.separator}${fileName}"
    }
}
