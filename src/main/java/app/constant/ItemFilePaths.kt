/*
 * Builds per-item file paths inside the app's private files directory, grouping item folders under
 * a BlockColor folder picked by block index. Every in-item getter goes through getItemDir, which
 * creates the item folder on each call. The zip and globalConfig paths sit directly under filesDir
 * and create nothing. Each getter uses the Context passed in, or the app context from BaseApp by
 * default.
 */
package app.constant

import android.content.Context
import com.base.module.tools.model_base.BaseApp
import java.io.File

object ItemFilePaths {
    private const val BLOCK_COLOR_DIR = "BlockColor"

    // Block indexes below 3 (or none) share the base directory
    private fun blockDirName(blockIndex: Int?): String {
        // For example, index 4 maps to BlockColor_4, while null, 1 and -2 all map to plain
        // BlockColor.
        val idx = blockIndex ?: 0
        return if (idx >= 3) "${BLOCK_COLOR_DIR}_$idx" else BLOCK_COLOR_DIR
    }

    /**
     * The folder name is itemName followed directly by "info" with no separator, so "cat" with
     * block 0 yields <filesDir>/BlockColor/catinfo. A null itemName is concatenated as the text
     * "null", giving a nullinfo folder. The result of mkdirs is not checked, and the path is
     * returned either way.
     */
    fun getItemDir(itemName: String?, blockIndex: Int? = 0, mContext : Context = BaseApp.appContext()): String {
        val dir = File(
            mContext.filesDir.absolutePath + File.separator + blockDirName(blockIndex) + File.separator + itemName+"info"
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    fun getDataJsonPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "data.json"
    }

    /**
     * Unlike data.json, this getter has no default blockIndex, so callers must pass one. Passing
     * null selects the base BlockColor folder.
     */
    fun getLastPngPath(itemName: String, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "last.png"
    }

    fun getClipPngPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "clip.png"
    }

    fun getTransPngPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "trans.png"
    }

    fun getPaintAnimPath(itemName: String, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "paintAnim.mp4"
    }

    /**
     * Accepts a nullable itemName like getItemDir, so a null name resolves into the nullinfo
     * folder.
     */
    fun getAnimationPath(itemName: String?, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "animation.mp4"
    }

    fun getProgressPngPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "progress.png"
    }

    fun getProgressJsonPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "progress.json"
    }

    fun getMaskPngPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "mask.png"
    }

    fun getMaskPdfPath(itemName: String, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "mask.pdf"
    }

    fun getSortJsonPath(itemName: String?, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "sort.json"
    }

    fun getOkPngPath(itemName: String, blockIndex: Int?,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "ok.png"
    }

    fun getSvgPath(itemName: String, blockIndex: Int? = 0,  mContext : Context = BaseApp.appContext()): String {
        return getItemDir(itemName, blockIndex,  mContext) + File.separator + "image.svg"
    }

    /**
     * "cat" gives <filesDir>/cat.zip, outside any block or item folder.
     */
    fun getZipPath(itemName: String,  mContext : Context = BaseApp.appContext()): String {
        return mContext.filesDir.absolutePath + File.separator + itemName + ".zip"
    }

    /**
     * The suffix is appended with no separator, so "cat" gives <filesDir>/catanim.zip, which does
     * not clash with getZipPath.
     */
    fun getAnimZipPath(itemName: String,  mContext : Context = BaseApp.appContext()): String {
        return mContext.filesDir.absolutePath + File.separator + itemName + "anim.zip"
    }

    /**
     * Nothing here creates the globalConfig folder, so a writer must create the parent itself.
     */
    fun getGlobalConfigPath(itemName: String,  mContext : Context = BaseApp.appContext()): String {
        return mContext.filesDir.absolutePath + File.separator + "globalConfig" + File.separator + itemName
    }

}
