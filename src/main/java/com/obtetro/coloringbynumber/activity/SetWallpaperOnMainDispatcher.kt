/*
 * Moves the wallpaper call onto the main dispatcher so that background coroutines can trigger it
 * and the toast still shows.
 */
package com.obtetro.coloringbynumber.activity

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ColoringActivity.setWallpaperOnMainDispatcher(pictureFile: File) {
    withContext(Dispatchers.Main) {
        setWallpaperFromFile(pictureFile)
    }
}
