/*
 * Builds absolute paths under the app's internal files directory for per-item cache files, grouped
 * into a folder chosen by color number. Most getters go through itemDirectory or
 * freePaintDirectory, which create the directory tree on every call. Asking for a file path
 * therefore makes its parent folders as a side effect, though the file itself is never created.
 * The two zip getters bypass both helpers and create nothing. Any call that omits the context uses
 * BaseApp.appContext().
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import com.base.module.tools.model_base.BaseApp
import java.io.File

/**
 * 拼块**图缓存 / 动画缓存**磁盘路径。
 *
 * 文件夹名由第二个参数（颜色号）决定：
 *   - 颜色号为空或 ≤ 2 → 文件夹为 `BlockColor`
 *   - 颜色号 ≥ 3 → 文件夹为 `BlockColor_X`
 *
 * 取目录时若目录不存在会先创建。
 */
object ItemCachePaths {
    private val blockColorPrefix = "BlockColor"
    /**
     * Prepended to freePaintId to name a per-painting subfolder inside an item directory.
     */
    private val freePaintPrefix = "freePaint_"

    fun itemDirectory(
        itemCode: String?,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        val sep = File.separator
        // itemCode is concatenated as is, so a null code produces a folder literally named
        // "nullinfo". For example, item "A12" with colorIndex 4 gives
        // <filesDir>/BlockColor_4/A12info.
        val file = File(
            mContext.filesDir.absolutePath + sep + colorFolderName(colorIndex) +
                sep + itemCode + "info"
        )
        // mkdirs also creates missing parents. Its boolean result is ignored, so the path is
        // returned whether or not the folders now exist.
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    private fun colorFolderName(colorIndex: Int?): String {
        // null is mapped to 0 before the comparison, so negative numbers also land in the plain
        // folder. Only 3 and above get a suffix, e.g. 7 gives BlockColor_7.
        return if ((colorIndex ?: 0) >= 3) "${blockColorPrefix}_$colorIndex" else blockColorPrefix
    }

    fun freePaintDirectory(
        itemCode: String?,
        colorIndex: Int?,
        freePaintId: String,
        mContext: Context = BaseApp.appContext()
    ): String {
        val sep = File.separator
        // Nests freePaint_<id> inside the folder itemDirectory would return for the same
        // arguments, e.g. <filesDir>/BlockColor/A12info/freePaint_9.
        val file = File(
            mContext.filesDir.absolutePath + sep + colorFolderName(colorIndex) +
                    sep + itemCode + "info" + sep + freePaintPrefix + freePaintId
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun progressJsonPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        // Fetching this path also guarantees the item directory exists, so a caller can write to
        // it immediately.
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "progress.json"
    }

    fun maskPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "mask.png"
    }

    fun animationMp4Path(
        itemCode: String?,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "animation.mp4"
    }

    fun blockJsonPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "block.json"
    }

    fun clipPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "clip.png"
    }

    /**
     * Ignores colorIndex and creates no folder. There is no separator before the suffix, so item
     * "A12" gives <filesDir>/A12anim.zip.
     */
    fun animZipPath(itemCode: String?, mContext: Context = BaseApp.appContext()): String {
        return mContext.filesDir.absolutePath + File.separator + itemCode + "anim.zip"
    }

    /**
     * Sits beside the color folders rather than inside them, so one archive per item code is
     * shared by every color number.
     */
    fun zipPath(itemCode: String, mContext: Context = BaseApp.appContext()): String {
        return mContext.filesDir.absolutePath + File.separator + itemCode + ".zip"
    }

    fun lastPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "last.png"
    }

    fun maskPdfPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "mask.pdf"
    }

    fun freePaintProgressJsonPath(
        itemCode: String,
        colorIndex: Int?,
        freePaintId: String,
        mContext: Context = BaseApp.appContext()
    ): String {
        // Uses the same file name as progressJsonPath but sits one level deeper, so each free
        // painting keeps progress apart from the item's own.
        return freePaintDirectory(itemCode, colorIndex, freePaintId, mContext) + File.separator + "progress.json"
    }

    fun freePaintProgressPngPath(
        itemCode: String,
        colorIndex: Int?,
        freePaintId: String,
        mContext: Context = BaseApp.appContext()
    ): String {
        return freePaintDirectory(itemCode, colorIndex, freePaintId, mContext) + File.separator + "progress.png"
    }

    fun progressPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "progress.png"
    }

    fun paintAnimMp4Path(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "paintAnim.mp4"
    }

    fun transPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "trans.png"
    }

    fun okPngPath(
        itemCode: String,
        colorIndex: Int?,
        mContext: Context = BaseApp.appContext()
    ): String {
        return itemDirectory(itemCode, colorIndex, mContext) + File.separator + "ok.png"
    }

    fun freePaintLastPngPath(
        itemCode: String,
        colorIndex: Int?,
        freePaintId: String,
        mContext: Context = BaseApp.appContext()
    ): String {
        // Keyed by freePaintId, so each free painting keeps its own last.png separate from the
        // item-level one.
        return freePaintDirectory(itemCode, colorIndex, freePaintId, mContext) + File.separator + "last.png"
    }
}
