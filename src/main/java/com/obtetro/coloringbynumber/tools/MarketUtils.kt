/*
 * Answers which manufacturer the device comes from by lowercased substring matches on
 * Build.MANUFACTURER. These answers choose a storage policy, a brand label and which app-store
 * intent to launch. Build is re-read on every call and nothing is cached. saveToMediaStore copies
 * a local PNG or MP4 into the shared media collection. It returns the content URI string on
 * success and falls back to the original path when the entry cannot be created or an exception
 * occurs. openAppMarket tries a manufacturer-specific store first and retries with a generic
 * market URI if launching throws.
 */
package com.obtetro.coloringbynumber.tools

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.util.Locale

object MarketUtils {

    // 不能緊緊檢測android版本。
    @JvmStatic
    fun isLegacyStorageAllowed(): Boolean {
        // Any non-matching manufacturer is allowed. A matching one is allowed up to SDK 30
        // inclusive: 30 gives true and 31 gives false.
        if (!isXiaomi()) return true
        // 小米在Android11以上，不能將文件保存到外部存儲卡。
        if (Build.VERSION.SDK_INT > 30) return false
        return true
    }

    @JvmStatic
    fun isHuaweiFamily(): Boolean {
        // Because this is a substring test, any manufacturer string that contains either token
        // counts.
        val isHuawei: Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("huawei")
        val isHonor: Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("honor")
        return isHuawei || isHonor
    }

    @JvmStatic
    fun isXiaomi(): Boolean {
        return Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("xiaomi")
    }

    private fun isOppo(): Boolean {
        return Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("oppo")
    }

    private fun isVivo(): Boolean {
        return Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("vivo")
    }

    @JvmStatic
    fun getBrandName(): String {
        val name = Build.MANUFACTURER.lowercase(Locale.getDefault())
        // The first matching branch wins, so a name containing two tokens gets the earlier label.
        // Anything unmatched yields "other".
        return if (name.contains("huawei")) {
            "huawei"
        } else if (name.contains("xiaomi")) {
            "xiaomi"
        } else if (name.contains("oppo")) {
            "oppo"
        } else if (name.contains("vivo")) {
            "vivo"
        } else if (name.contains("honor")) {
            "rongyao"
        } else if (name.contains("meizu")) {
            "meizu"
        } else {
            "other"
        }
    }

    @JvmStatic
    fun saveToMediaStore(context: Context, path: String): String {
        try {
            // The kind of file is decided only by whether the path ends in lowercase "mp4". For
            // example, "clip.MP4" falls through to image/png and the Pictures directory.
            val extension = path.endsWith("mp4")
            val mimeType = if (extension) "video/mp4" else "image/png"
            val directory = if (extension) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            val insertContentUri = if (extension) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val contentValues = ContentValues().apply{
                put(MediaStore.MediaColumns.DISPLAY_NAME, path)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                // From Q onward the entry is placed by RELATIVE_PATH. Older versions record the
                // file name under the public directory in DATA instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                }else{
                    // Only the last path segment, taken through File(path).name, is appended to
                    // the public directory.
                    put(MediaStore.MediaColumns.DATA, File(Environment.getExternalStoragePublicDirectory(directory), File(path).name).absolutePath)
                }
            }
            val contentResolver = context.contentResolver
            // If the resolver refuses the insert, the original path is returned so the caller
            // still has a location.
            val uri = contentResolver.insert(insertContentUri, contentValues) ?: return path
            try {
                val outStream: OutputStream? = contentResolver.openOutputStream(uri)
                if (outStream != null) {
                    outStream.use { outputStream->
                        val inputStream = FileInputStream(File(path))
                        val buf = ByteArray(2048)
                        var len: Int
                        while (inputStream.read(buf).also { len = it } != -1) {
                            outputStream.write(buf, 0, len)
                        }
                        inputStream.close()
                        outputStream.close()
                    }
                }
                // On success the caller receives the new content URI as a string instead of the
                // file path.
                return uri.toString()
            } catch (e: Exception) {
                return path
            }
        } catch (e: Exception) {
            return path
        }

    }

    @JvmStatic
    fun openAppMarket(context: Context, applicationId: String) {
        try {
            // This family is targeted by an explicit package and an extra holding the app id,
            // rather than a URI, and the method returns right after launching.
            if (isHuaweiFamily()) {
                val intent = Intent("com.huawei.appmarket.intent.action.AppDetail")
                intent.setPackage("com.huawei.appmarket")
                intent.putExtra("APP_PACKAGENAME", applicationId)
                context.startActivity(intent)
                return
            }

            val uri = if (isXiaomi()) {
                Uri.parse("market://details?id=$applicationId")
            } else if (isOppo()) {
                Uri.parse("oppomarket://details?id=$applicationId")
            } else if (isVivo()) {
                Uri.parse("vivomarket://details?id=$applicationId")
            } else {
                Uri.parse("market://details?id=$applicationId")
            }

            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK lets the intent start from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception, such as no activity handling the vendor intent, leads to this generic
            // attempt. It is not guarded, so a failure here propagates to the caller.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

}
