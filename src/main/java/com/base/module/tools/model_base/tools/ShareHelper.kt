package com.base.module.tools.model_base.tools

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

object ShareHelper {

    fun shareFile(context: Context, name: String?, filePath: String, type: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {

                if (type == "image") {
                    this.type = "image/*"
                } else {
                    this.type = "video/*"
                }

                putExtra(Intent.EXTRA_SUBJECT, name)
                // getUriForFile uses the app's package name as the authority and throws if no
                // provider matches or the file lies outside its paths; the catch below absorbs
                // that.
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context, context.packageName,
                        File(filePath)
                    )
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(
                Intent.createChooser(shareIntent, name).apply {
                    // NEW_TASK on the chooser lets startActivity work when context is not an
                    // Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })

        } catch (error: Throwable) {

        }
    }

}
