/*
 * Runs the download on Dispatchers.IO as a plain HttpURLConnection GET, with 15 s connect and 20 s
 * read timeouts, creating missing parent directories first.
 */
package com.obtetro.coloringbynumber.net

import com.base.module.tools.model_base.tools.NoOpLogger
import com.base.module.tools.model_base.tools.PaintLogger
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a ZIP file to the given path; returns that path, or null on failure.
 */
object V25ServerManager {

    suspend fun downloadZipFile(downloadUrl: String, zipFilePath: String): String? = withContext(Dispatchers.IO) {
        try {
            val targetFile = File(zipFilePath)
            targetFile.parentFile?.mkdirs()
            val url = URL(downloadUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 20_000
            connection.requestMethod = "GET"
            connection.doInput = true
            connection.useCaches = false
            connection.connect()
            val code = connection.responseCode
            // Any status outside 2xx, such as 304 or 404, returns null before the target file is
            // opened, so an existing file there stays untouched.
            if (code !in 200..299) {
                connection.disconnect()
                return@withContext null
            }
            // The body is streamed into the target file, replacing earlier contents, and use
            // closes both streams even if copying throws.
            connection.inputStream.use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }
            connection.disconnect()
            zipFilePath
        } catch (e: Throwable) {
            NoOpLogger.debug("V25ServerManager", "downloadZipFile fail: ${e.message}")
            PaintLogger.info("V25ServerManager", "downloadZipFile fail: ${e.message}")
            null
        }
    }
}
