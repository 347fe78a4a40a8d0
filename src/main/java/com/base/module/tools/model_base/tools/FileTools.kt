/*
 * Top-level helpers that move media between the app cache, MediaStore and zip archives, running
 * blocking I/O on Dispatchers.IO or on a worker thread. Gallery export inserts a MediaStore row,
 * streams the file into it and, on Android Q and later, clears the pending flag; a failure after
 * insertion deletes the row and yields null. Cache helpers write into context.cacheDir under names
 * stamped with the current millisecond time. The two unzip functions stream selected entries to
 * disk, delete the source archive on success and report any exception as false.
 */
package com.base.module.tools.model_base.tools

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import androidx.core.content.FileProvider
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 描述：android10 文件保存工具方法
 */

/**
 * 复制文件到相册
 */
suspend fun copyCacheFileToGallery(
    context: Context,
    file: File,
    img: Boolean = true
): Uri? {
    // A missing source returns null before any MediaStore row exists, so nothing needs cleanup.
    if (!file.exists()) return null
    return withContext(Dispatchers.IO) {
        var insertUri: Uri? = null
        val contentResolver = context.contentResolver
        val timeStamp = System.currentTimeMillis()
        val contentValues = ContentValues()
        // One stamp names the entry and fills both date columns, e.g. a stamp of 5000 gives
        // IMG_5000.jpg or VIDEO_5000.mp4.
        val newFileName = if (img) "IMG_$timeStamp.jpg" else "VIDEO_$timeStamp.mp4"
        val mimeType = if (img) "image/jpeg" else "video/mp4"

        // DATE_ADDED is stored in seconds, hence the division by 1000, while DATE_TAKEN keeps
        // milliseconds; a stamp of 5000 gives 5 and 5000.
        contentValues.apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // addedTime
            put(MediaStore.MediaColumns.DATE_ADDED, timeStamp / 1000)
            // createTime
            put(MediaStore.MediaColumns.DATE_TAKEN, timeStamp)
            // RELATIVE_PATH and IS_PENDING exist only from Android Q; the pending flag hides the
            // item from other apps until its bytes are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/HuiTuBiZhi"
                )
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        // Turns a provider exception into null, so it is handled the same way as a null insert
        // result.
        val insertAction = fun(): Uri? {
            return try {
                contentResolver.insert(
                    if (img) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        insertUri = insertAction()
        // Without a row there is nothing to write into or clean up, so the call ends here.
        if (insertUri == null) {
            // TODO 回调 失败
            return@withContext null
        }

        // 保存数据
        try {
            contentResolver.openOutputStream(insertUri)?.use { os ->
                FileInputStream(file).use { fis ->
                    fis.copyTo(os)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the inserted row keeps a partial or empty entry out of the gallery.
            contentResolver.delete(insertUri, null, null)
            // TODO 回调
            return@withContext null
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // “pending”状态解除attention
                contentValues.clear()
                // The values are cleared first so the update changes only IS_PENDING instead of
                // rewriting name, type and dates.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(insertUri, contentValues, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            contentResolver.delete(insertUri, null, null)
            // TODO 回调
            return@withContext null
        }
        insertUri
    }
}

/**
 * Uri 复制数据到缓存
 */
suspend fun copyUriToCache(context: Context, uri: Uri): File? {
    return withContext(Dispatchers.IO) {
        // The copy always gets a .jpg name whatever the source type; two calls in the same
        // millisecond would target the same file.
        val targetFile = File(context.cacheDir, "img_cache_${System.currentTimeMillis()}.jpg")
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(targetFile)
            inputStream?.use { fis ->
                outputStream.use {
                    fis.copyTo(it)
                }
            }
            targetFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * 获取临时文件 Uri
 */
suspend fun getTmpFileUri(context: Context, appId: String): Uri {
    return withContext(Dispatchers.IO) {
        // createTempFile inserts random characters between prefix and suffix and creates the file;
        // deleteOnExit marks it for removal when the VM exits.
        val tmpFile =
            File.createTempFile("tmp_image_file_${System.currentTimeMillis()}", ".png", context.cacheDir)
                .apply {
                    createNewFile()
                    deleteOnExit()
                }
        // The authority must match a FileProvider declared in the manifest with a path covering
        // cacheDir, otherwise getUriForFile throws IllegalArgumentException.
        FileProvider.getUriForFile(context, "${appId}.fileprovider", tmpFile)
    }
}

/**
 * 保存图片到文件
 */
suspend fun saveBitmapToCache(context: Context, bitmap: Bitmap?): File? {
    return withContext(Dispatchers.IO) {
        // Null or recycled bitmaps return null before any file is created.
        if (bitmap == null) return@withContext null
        if (bitmap.isRecycled) return@withContext null

        val imgFile = File(context.cacheDir, "bitmap_cache_${System.currentTimeMillis()}.jpg")
        // isOk holds the result of compress; false leads to deleting the file below.
        val isOk = try {
            FileOutputStream(imgFile).use {
                // 以 JPEG 格式、质量 90 保存
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return@withContext null
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
        if (!isOk) {
            if (imgFile.exists()) {
                imgFile.delete()
            }
            return@withContext null
        }
        imgFile
    }
}

/**
 * 保存图片到指定路径
 */
fun saveBitmapToPath(context: Context, bitmap: Bitmap?, path: String): File? {
    // Runs on the caller's thread and writes PNG to the given path, overwriting an existing file;
    // PNG is lossless, so the quality value is ignored.
    if (bitmap == null) return null
    return try {
        if (bitmap.isRecycled) return null
        val imgFile = File(path)
        FileOutputStream(imgFile).use { fos ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                if (imgFile.exists()) imgFile.delete()
                // This return leaves the whole function, after use has closed the stream.
                return null
            }
            imgFile
        }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * 解压 zip 中的 mask.pdf 和 ok.png 到指定目录，完成后删除 zip 文件
 */
@WorkerThread
fun unZipFile(zipPath: String, unZipPath: String): Boolean = runCatching {
    //创建接收目录
    val abstractUnZipPath = File(unZipPath)
    if (!abstractUnZipPath.exists()) {
        abstractUnZipPath.mkdirs()
    }

    val decompressDirPath = abstractUnZipPath.absolutePath

    //解压文件
    val zis = ZipInputStream(FileInputStream(zipPath))
    val bis = BufferedInputStream(zis)
    var zipEntry: ZipEntry? = null
    // Each nextEntry positions the stream at the next entry, and reads through bis return -1 at
    // the end of the current entry, so each copy loop gets one entry's bytes.
    while (zis.nextEntry?.also { zipEntry = it } != null) {
        val fileName = zipEntry!!.name
        // Entries under macOS metadata folders are skipped, e.g. "pack/mask.pdf" is extracted but
        // "__MACOSX/pack/._mask.pdf" is not.
        if (!fileName.contains("__MAC") && (fileName.endsWith("mask.pdf") || fileName.endsWith("ok.png"))) {
            if (!zipEntry!!.isDirectory) {
                // 跳过会写到解压目录之外的条目
                val outFile = File(decompressDirPath, fileName)
                // Appending the separator also rejects sibling directories, e.g. target "out"
                // refuses "../out2/ok.png", whose canonical path starts with "out" but not with
                // "out/".
                if (!outFile.canonicalPath.startsWith(abstractUnZipPath.canonicalPath + File.separator)) {
                    continue
                }
                // Entry names may carry folders, e.g. "pack/ok.png" needs out/pack to exist before
                // writing.
                outFile.parentFile?.mkdirs()
                val bos = BufferedOutputStream(FileOutputStream("$decompressDirPath/$fileName"))
                val buffer = ByteArray(1024)
                var count = bis.read(buffer)
                while (count != -1) {
                    bos.write(buffer, 0, count)
                    count = bis.read(buffer)
                }
                bos.close()
            }
        }
    }
    bis.close()

    // 删除源路径
    val zipFile = File(zipPath)
    // The archive is deleted only after every entry was read; an exception earlier skips deletion
    // and runCatching turns it into false.
    if (zipFile.exists()) {
        zipFile.delete()
    }
    true
}.getOrDefault(false)


/**
 * Extracts every .jpg, .png and .svg entry renamed to resId, so several entries of one kind
 * overwrite each other; only opening the file is moved to Dispatchers.IO and the loop runs on the
 * caller's dispatcher.
 */
@WorkerThread
suspend fun unZipSvgRes(zipPath: String, decompressDirPath: String, resId: String): Boolean =
    runCatching {
        //读取文件
        val fis = withContext(Dispatchers.IO) { FileInputStream(zipPath) }
        //创建zip输入流
        val zis = ZipInputStream(fis)
        //创建buffer输入流
        val bis = BufferedInputStream(zis)
        //循环每个压缩文件
        var zipEntry: ZipEntry? = null
        while (zis.nextEntry?.also { zipEntry = it } != null) {
            var fileName = zipEntry!!.name
            if (fileName.contains("__MAC")) continue
            if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".svg")) {
                // Raster names always become .jpg, e.g. resId "a1" turns "x/photo.png" into
                // "a1.jpg" with PNG bytes unchanged.
                fileName = when {
                    fileName.endsWith(".jpg") || fileName.endsWith(".png") -> {
                        "$resId.jpg"
                    }
                    fileName.endsWith(".svg") -> {
                        "$resId.svg"
                    }
                    else -> {
                        fileName
                    }
                }

                //不处理子目录
                if (!zipEntry!!.isDirectory) {
                    // 获取文件输出
                    //开始解压
                    //写入本地文件
                    val bos = BufferedOutputStream(FileOutputStream("$decompressDirPath/$fileName"))
                    // The target directory is not created here; if it is missing, opening the
                    // output throws and the function returns false.
                    val buffer = ByteArray(1024)
                    var count = bis.read(buffer)
                    while (count != -1) {
                        bos.write(buffer, 0, count)
                        count = bis.read(buffer)
                    }
                    bos.close()
                }
            }
        }
        bis.close()
        // As in unZipFile, the source zip is removed only after a complete pass.
        val zipFile = File(zipPath)
        if (zipFile.exists()) {
            zipFile.delete()
        }
        true
    }.getOrDefault(false)
