/*
 * Streams an image file into the system wallpaper and confirms success with a short toast.
 */
package com.obtetro.coloringbynumber.activity

import android.app.WallpaperManager
import android.widget.Toast
import com.paint.number.draw.wallpaper.R
import java.io.File
import java.io.FileInputStream

internal fun ColoringActivity.setWallpaperFromFile(pictureFile: File) {
    val myWallpaperManager = WallpaperManager.getInstance(this)
    // A null crop hint uses the whole image, true allows backup, and FLAG_SYSTEM targets the home
    // wallpaper only; any exception skips the toast.
    myWallpaperManager.setStream(
        FileInputStream(pictureFile.absolutePath),
        null, true,
        WallpaperManager.FLAG_SYSTEM
    )

    Toast.makeText(this, R.string.setting_success, Toast.LENGTH_SHORT).show()
}
