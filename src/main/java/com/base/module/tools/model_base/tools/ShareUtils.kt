/*
 * Shares one image or one video through the system chooser; the two functions differ only in MIME
 * type. The FileProvider authority comes from the caller's packageName argument, and nothing is
 * caught, so getUriForFile or startActivity failures reach the caller.
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

fun shareImage(context: Context, path: String, appName: String, packageName: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_SUBJECT, appName)
        // The stream URI is built from the caller's authority; a mismatch with a declared provider
        // makes getUriForFile throw here.
        putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, packageName, File(path))
        )
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(
        Intent.createChooser(shareIntent, appName).apply {
            // The chooser title is appName; NEW_TASK allows launching from a non-Activity context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
}

fun shareVideo(context: Context, path: String, appName: String, packageName: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "video/*"
        putExtra(Intent.EXTRA_SUBJECT, appName)
        putExtra(
            Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(context, packageName, File(path))
        )
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(
        Intent.createChooser(shareIntent, appName).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })

}
