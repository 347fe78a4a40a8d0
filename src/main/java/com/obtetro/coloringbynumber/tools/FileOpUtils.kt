/*
 * Moves bytes from app assets, content URIs, arbitrary input streams or other files into
 * filesystem paths, and builds save paths under public storage. Every copy method opens its source
 * and destination in use blocks, copies in 2048-byte chunks until read returns -1, flushes, and
 * catches any Throwable. Success is reported as the target path or true, and failure as null or
 * false. The path helpers create their directory on every call, so a caller can write straight to
 * the returned path. No state is kept between calls.
 */
package com.obtetro.coloringbynumber.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.PrintWriter

object FileOpUtils {

    /**
     * 创建一个Zip文件选择管理器
     */
    fun createZipPickerIntent(title:String="选择一个Zip文件"): Intent {
        // CATEGORY_OPENABLE limits the picker to items that can be opened as streams, which lets
        // the returned URI be read through the content resolver as copyUriToFile does.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "application/zip"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Wrapping the intent in a chooser makes the system show the picker with this title.
        return Intent.createChooser(intent, title)
    }

    /**
     * 复制Assets路径的文件到另一个路径
     */
    fun copyAssetFile(
        mContext: Context,
        assetsFilePath: String,
        copyFilePath: String
    ): String? {
        return try {
            val outFile = File(copyFilePath)
            // The delete result is ignored, and FileOutputStream then creates the file anew.
            if (outFile.exists()) outFile.delete()

            // 使用缓冲区将数据从输入流复制到输出流。
            mContext.assets.open(assetsFilePath).use { input ->
                //然后创建输出流。
                FileOutputStream(outFile).use { out ->
                    val buffer = ByteArray(2048)
                    var read: Int

                    // 循环直到到达输入文件的末尾。 对于每次迭代，它都会从输入文件中读取内容（缓冲区也称为Size）并将其存储在缓冲区中。 如果从文件中读取的字节数小于缓冲区大小，则它只是从输入文件读取的字节数。
                    while (input.read(buffer).also { read = it } != -1) {

                        // 然后，它会将内容从缓冲区中复制到输出文件。
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                }
            }
            // On success the caller gets back the same path it passed in. Any failure, including a
            // missing asset, is logged and yields null.
            copyFilePath
        } catch (e: Throwable) {
            Logger.logError("Fun : copyAssetsFileToInternalStorage error : " + e.message, "FileOpUtils")
            null
        }
    }

    /**
     * 复制Uri的内容到指定路径的文件
     */
    fun copyUriToFile(mContext: Context, mUri: Uri, copyFilePath: String): String? {
        return try {
            val outFile = File(copyFilePath)
            if(outFile.exists()) outFile.delete()
            // The ?.use skips the copy block when the resolver returns no stream.
            mContext.contentResolver.openInputStream(mUri)?.use {
                input -> FileOutputStream(copyFilePath).use { out ->
                    val buffer = ByteArray(2048)
                    var read: Int

                    // 循环直到到达输入文件的末尾。 对于每次迭代，它都会从输入文件中读取内容（缓冲区也称为Size）并将其存储在缓冲区中。 如果从文件中读取的字节数小于缓冲区大小，则它只是从输入文件读取的字节数。
                    while (input.read(buffer).also { read = it } != -1) {

                        // 然后，它会将内容从缓冲区中复制到输出文件。
                        out.write(buffer, 0, read)
                    }
                    out.flush()
                }
            }
            copyFilePath
        } catch (e: Throwable) {
            // Failures here return null without being logged.
            null
        }
    }

    fun getDcimSaveDir(): String {
        // From API 30 the folder sits under the public DCIM directory, and below that under the
        // external storage root. The mkdirs result is ignored, so the path is returned even if the
        // folder could not be made.
        return if(Build.VERSION.SDK_INT >= 30) {
            val dcimPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath +
                    File.separator + "SoulColor"
            val dcimFile = File(dcimPath)
            if (!dcimFile.exists()) {
                dcimFile.mkdirs()
            }
            dcimPath
        } else{
            val dcimPath: String = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator + "SoulColor"
            val dcimFile = File(dcimPath)
            if (!dcimFile.exists()) {
                dcimFile.mkdirs()
            }
            dcimFile.absolutePath
        }
    }

    fun getDcimFilePath(fileName: String): String{
        // For example, "a.png" becomes the save directory plus separator plus "a.png". The call to
        // getDcimSaveDir also creates that directory as a side effect.
        return "${getDcimSaveDir()}${File.separator}$fileName"
    }

    fun getMoviesSaveDir(): String {
        // Below API 30 this builds the same root-level folder as getDcimSaveDir, so movie and
        // image files end up in one directory on those versions.
        return if(Build.VERSION.SDK_INT >= 30) {
            val moviesPath: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath +
                    File.separator + "SoulColor"
            val moviesFile = File(moviesPath)
            if (!moviesFile.exists()) {
                moviesFile.mkdirs()
            }
            moviesPath
        } else{
            val moviesPath: String = Environment.getExternalStorageDirectory().absolutePath +
                    File.separator + "SoulColor"
            val moviesFile = File(moviesPath)
            if (!moviesFile.exists()) {
                moviesFile.mkdirs()
            }
            moviesFile.absolutePath
        }
    }

    fun getMoviesFilePath(fileName: String): String{
        return "${getMoviesSaveDir()}${File.separator}$fileName"
    }

    /**
     * Nothing happens if the path is missing, and the delete result is discarded.
     */
    fun deleteFile(zipPath: String){
        val file = File(zipPath)
        if (file.exists()){
            file.delete()
        }
    }

    fun copyFile(inputFilePath: String, outputFilePath: String): Boolean {
        return try {
            // There is no pre-delete here. FileOutputStream truncates an existing output file, and
            // a missing input throws, which lands in the catch and returns false.
            FileInputStream(inputFilePath).use { input -> FileOutputStream(
                outputFilePath
            ).use { out ->
                val buffer = ByteArray(2048)
                var read: Int
                while (input.read(buffer).also { read = it } != -1) {
                    out.write(buffer, 0, read)
                }
                out.flush()
            } }

            true
        } catch (e: Throwable) {
            Logger.logError("saveFile fail = " + e.message, "SaveActivity")
            false
        }
    }

    fun writeTextFile(strBlock: String, mPath: String): Boolean {
        return try {
            val file = File(mPath)
            if (file.exists()) file.delete()
            // The BufferedWriter wraps a PrintWriter on the file, which uses the platform default
            // charset. Closing the outer writer through use flushes and closes both.
            file.createNewFile()
            BufferedWriter(PrintWriter(file)).use {
                it.write(strBlock)
            }
            true
        } catch (e: Throwable) {
            Logger.logError("saveGsonFile", "FileOpUtils")
            false
        }
    }

    fun writeStreamToFile(byteStream: InputStream, mPath: String): Boolean {
        try {
            // The caller's stream is closed by use whether or not the copy succeeds, so the caller
            // must not read from it afterwards.
            byteStream.use {inStream->
                FileOutputStream(mPath).use {out->
                    val bytes = ByteArray(2048)
                    var read: Int
                    while (inStream.read(bytes).also { read = it } != -1) {
                        out.write(bytes, 0, read)
                    }
                    out.flush()
                }
            }
            return true
        } catch (e: Throwable) {
            return false
        }
    }

}
