/*
 * A named thread that runs one whole download: onStart, then a fetch through
 * HttpClientUtils.newCall2 into tempPath, then extraction into dirPath and deletion of the zip.
 * All callbacks run on this thread, so callers that touch the UI must switch threads themselves.
 * Entries are written by their bare file name, so a/b/c.png lands as dirPath/c.png, and a later
 * entry with the same name overwrites an earlier one. On any exception, a bad HTTP status
 * included, the zip is deleted and onError is called; files already extracted stay in dirPath.
 */
package com.obtetro.coloringbynumber.net

import callback.DownloadCallback
import com.obtetro.coloringbynumber.tools.HttpClientUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Downloads the zip at source to tempPath on its own thread, unpacks its files flat into dirPath
 * and deletes the zip. The callback hears onStart, then onSuccess or onError.
 */
class DownloadTask(
    private val tempPath: String,
    private val dirPath: String,
    private val dataId: String,
    private val source: String,
    private val callback: DownloadCallback,
) : Thread("DownloadTask-$dataId") {

    override fun run() {
        // Called before any network work starts, on this thread.
        callback.onStart()
        val zip = File(tempPath)
        try {
            // A non-success status is turned into an IOException, so it takes the same catch path
            // as a network error.
            HttpClientUtils.newCall2(source).execute().use { response ->
                if (!response.isSuccessful) throw IOException("download $source: HTTP ${response.code}")
                // FileOutputStream does not create folders, so the zip's parent is made first.
                zip.parentFile?.mkdirs()
                FileOutputStream(zip).use { response.body!!.byteStream().copyTo(it) }
            }
            // Made before extraction; mkdirs does nothing when the folder already exists.
            File(dirPath).mkdirs()
            ZipInputStream(zip.inputStream()).use { input ->
                var entry = input.nextEntry
                while (entry != null) {
                    // Skips folders and the metadata folder the macOS archiver adds.
                    if (!entry.isDirectory && !entry.name.startsWith("__MAC")) {
                        // File(entry.name).name keeps only the last path segment, which flattens
                        // the archive.
                        FileOutputStream(File(dirPath, File(entry.name).name)).use { input.copyTo(it) }
                    }
                    entry = input.nextEntry
                }
            }
            // Reached only after every entry is written; the zip is never kept.
            zip.delete()
            callback.onSuccess()
        } catch (e: Exception) {
            // Also removes a partly written zip.
            zip.delete()
            callback.onError(e)
        }
    }
}
