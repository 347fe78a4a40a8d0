/*
 * Builds absolute paths for per-code video and cover files, each kept in its own subfolder of a
 * color folder inside the app's private files directory. Asking for a path creates the folders but
 * never the file itself.
 */
package app.constant

import com.base.module.tools.model_base.BaseApp
import java.io.File

object ColorFilePaths {

    fun getColorDir():File{
        val appDir = File(BaseApp.appContext().filesDir, "color")
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    /**
     * Every path getter below goes through here, so even building a path creates color/<code>. For
     * example, code "x1" gives <filesDir>/color/x1, and the cover path becomes
     * <filesDir>/color/x1/cover_x1.png.
     */
    fun getCodeDir(code: String): String {
        val codeDir = File(getColorDir(), code)
        if (!codeDir.exists()) {
            codeDir.mkdirs()
        }
        return codeDir.absolutePath
    }

    fun getVideoPath(code: String): String {
        return getCodeDir(code) + File.separator + "video_" + code + ".mp4"
    }

    fun getWatermarkVideoPath(code:String):String{
        return getCodeDir(code) + File.separator + "video_watermark_" + code + ".mp4"
    }

    fun getCoverPath(code: String): String {
        return getCodeDir(code) + File.separator + "cover_" + code + ".png"
    }

    fun getWatermarkCoverPath(code:String):String{
        return getCodeDir(code) + File.separator + "cover_watermark_" + code + ".png"
    }
}
