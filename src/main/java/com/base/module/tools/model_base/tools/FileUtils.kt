/*
 * Copies, writes and deletes files, and builds paths under shared media folders. Each copy or
 * write runs inside runCatching, so a failure becomes null or false instead of an exception. Byte
 * and text copies fill a fixed buffer and write only as many units as each read returned, until
 * read gives -1. The DCIM and movies helpers create their folder on every call, so the file paths
 * built from them point into that folder once mkdirs succeeds. Unzipping extracts only selected
 * entries into a per-item directory and then deletes the source zip.
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.annotation.WorkerThread
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.InputStream
import java.io.PrintWriter
import java.util.zip.ZipInputStream

object FileUtils {
    /**
     * Builds a system chooser for pickers that accept zip files; CATEGORY_OPENABLE limits results
     * to documents that can be opened as a stream.
     */
    fun createZipChooser(title: String): Intent {
        val target = Intent(Intent.ACTION_GET_CONTENT)
        target.type = "application/zip"
        target.addCategory(Intent.CATEGORY_OPENABLE)
        return Intent.createChooser(target, title)
    }

    /**
     * Replaces any existing file at copyFilePath with the asset's bytes and returns that path, or
     * null if opening, reading or writing throws.
     */
    fun copyAssetToFile(mContext: Context, assetsFilePath: String, copyFilePath: String): String? {
        return runCatching {
            File(copyFilePath).let { file ->
                if (file.exists()) {
                    file.delete()
                }
                mContext.assets.open(assetsFilePath).use { `is` ->
                    FileOutputStream(file).use { os ->
                        val data = ByteArray(2048)
                        var count: Int
                        // The also block keeps the byte count, so a read of 500 bytes writes
                        // exactly 500 of the 2048-byte buffer; -1 ends the loop.
                        while (`is`.read(data).also { count = it } != -1) {
                            os.write(data, 0, count)
                        }
                        os.flush()
                    }
                }
            }
            copyFilePath
        }.getOrNull()
    }

    fun copyFile(inputFile: String, outFile: String): Boolean {
        val result = runCatching {
            // Overwrite is true, so an existing target is replaced; a missing source or an I/O
            // error is logged and gives false.
            File(inputFile).copyTo(File(outFile), true)
            true
        }.onFailure {
            Log.d("VideoUtils", "copyFile onFailure = ${it.message}")
        }
        return result.getOrDefault(false)
    }

    /**
     * 复制Uri代表的文件到指定路径
     *
     * @param mContext 上下文对象
     * @param mUri     要复制的文件对应的Uri
     * @param copyFilePath 拷贝后的文件路径
     * #return 成功后返回拷贝后的文件地址
     */
    fun copyUriToFile(mContext: Context, mUri: Uri, copyFilePath: String): String? {
        // Uses the same chunked copy as copyAssetToFile, but the source stream comes from the
        // content resolver for mUri.
        return runCatching {
            File(copyFilePath).let { file ->
                if (file.exists()) {
                    file.delete()
                }

                mContext.contentResolver.openInputStream(mUri)?.use { inputStream ->
                    FileOutputStream(copyFilePath).use { outputStream ->
                        val data = ByteArray(2048)
                        var count: Int
                        while (inputStream.read(data).also { count = it } != -1) {
                            outputStream.write(data, 0, count)
                        }
                        outputStream.flush()
                    }
                }
            }
            copyFilePath
        }.getOrNull()
    }

    /**
     * 获取公用相册目录
     */
    fun getDcimAppDir(): String {
        // From API 30 the folder sits under the public DCIM directory; on older versions it sits
        // directly under the external storage root, so there the DCIM and movies helpers return
        // the same folder.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val dcimAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                    File.separator + "atbz"
            val dir = File(dcimAppDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dcimAppDir
        } else {
            val dir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "atbz")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir.absolutePath
        }
    }

    /**
     * 公用相册目录下的文件
     */
    fun getDcimFilePath(fileName: String) = "${getDcimAppDir()}${File.separator}$fileName"
    /**
     * 获取公用 影片 目录
     */
    fun getMoviesAppDir(): String {
        // Mirrors getDcimAppDir, using the public Movies directory on API 30 and above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val moviesAppDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath +
                        File.separator + "atbz"
            val dir = File(moviesAppDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            moviesAppDir
        } else {
            val dir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "atbz")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir.absolutePath
        }
    }

    /**
     * 公用 影片 目录下的文件
     */
    fun getMoviesFilePath(fileName: String) = "${getMoviesAppDir()}${File.separator}$fileName"


    /** 删除文件 */
    fun deleteFile(path: String?) {
        // Null or empty paths and missing files are ignored, so a second call for the same path
        // does nothing.
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * Copies characters through the default-charset reader and writer; FileWriter truncates an
     * existing output file, so createNewFile matters only when the file is absent.
     */
    fun copyTextFile(inputFilePath: String, outputFile: File): Boolean {
        val result = runCatching {
            if (!outputFile.exists()) {
                outputFile.createNewFile()
            }

            FileReader(File(inputFilePath)).use { reader ->
                FileWriter(outputFile).use { writer ->
                    val data = CharArray(2048)
                    var cnt: Int
                    while (reader.read(data).also { cnt = it } != -1) {
                        writer.write(data, 0, cnt)
                    }
                    writer.flush()
                }
            }
            true
        }.onFailure {
            Log.d("VideoUtils", "onFailure = ${it.message}")
        }
        return result.getOrDefault(false)
    }

    /**
     * Deletes and then recreates the file, so the string replaces any earlier content; any
     * exception gives false.
     */
    fun writeStringToFile(strBlock: String, mPath: String): Boolean = runCatching {
        val file = File(mPath)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        BufferedWriter(PrintWriter(file)).use { bw -> bw.write(strBlock) }
        true
    }.getOrDefault(false)

    fun writeStreamToFile(byteStream: InputStream, mPath: String): Boolean {
        return runCatching {
            // use closes the caller's stream as well, so the stream cannot be read again after
            // this call.
            byteStream.use { source ->
                FileOutputStream(mPath).use { destination ->
                    val data = ByteArray(2048)
                    var count: Int
                    while (source.read(data).also { count = it } != -1) {
                        destination.write(data, 0, count)
                    }
                    destination.flush()
                }
            }
            true
        }.getOrDefault(false)
    }


    /**
     * 解压 zip 包形式的 动画效果
     *
     * @param zipPath：zip包路径
     * svgName、integer：用于确定解压目标目录
     */
    @WorkerThread
    fun unzipAnimationAssets(zipPath: String, svgName: String, integer: Int?): Boolean =
        runCatching {
            // The target directory comes from ItemCachePaths for this name and number and is
            // created if missing; its absolute path anchors every extracted file.
            val desFileDir: String = ItemCachePaths.itemDirectory(svgName, integer).let { dirPath ->
                File(dirPath).let { dirFile ->
                    if (!dirFile.exists()) {
                        dirFile.mkdirs() //如果不存在，创建一个
                    }
                    dirFile.absolutePath
                }
            }

            val zis = ZipInputStream(FileInputStream(zipPath))
            val bis = BufferedInputStream(zis)

            while (true) {
                val ze = zis.nextEntry ?: break
                var name: String = ze.name
                // Entries whose path contains __MAC are skipped.
                if (name.contains("__MAC")) continue
                // Only entries ending in one of these suffixes are written; every .mp4 is renamed
                // animation.mp4, so with several videos the last one extracted overwrites the
                // earlier ones.
                if (name.endsWith("mask.pdf")
                    || name.endsWith("ok.png")
                    || name.endsWith("clip.png")
                    || name.endsWith("block.json")
                    || name.endsWith(".mp4")
                ) {
                    if (name.endsWith(".mp4")) {
                        name = "animation.mp4"
                    }
                    if (!ze.isDirectory) {
                        val output = File(desFileDir, name)
                        // Comparing canonical paths skips any entry that, once .. or links are
                        // resolved, lands outside the target directory; for example, ../x/ok.png
                        // resolves above it and is not written.
                        val baseCanonical = File(desFileDir).canonicalPath + File.separator
                        if (!output.canonicalPath.startsWith(baseCanonical)) continue
                        val fileout = BufferedOutputStream(FileOutputStream(output))
                        val buffer = ByteArray(1024)
                        // bis reads through zis, which returns -1 at the end of the current entry,
                        // so each loop copies one entry only.
                        var readLen = bis.read(buffer)
                        while (readLen != -1) {
                            fileout.write(buffer, 0, readLen)
                            readLen = bis.read(buffer)
                        }
                        fileout.close()
                    }
                }
            }
            // Closing bis also closes zis and the file stream under it.
            bis.close()

            // The zip is deleted only after extraction ends without throwing; an earlier exception
            // leaves it in place and returns false.
            zipPath.let {
                val file = File(it)
                if (file.exists()) {
                    file.delete()
                }
            }

            true
        }.getOrDefault(false)

}
