/*
 * Receives video save events from SharePathView. Each event is posted onto the fragment's handler,
 * so the popup updates happen on that handler's thread. On success it media-scans the template's
 * image and video files, hides the progress popup, and then either toasts or hands off to the
 * share action.
 */
package com.obtetro.coloringbynumber.fragment

import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.StorageUtil
import com.obtetro.coloringbynumber.view.SharePathView
import com.paint.number.draw.wallpaper.R
import java.io.File

class SaveResultCallback(
    private val fragment: ShareFragment,
    private val shareAfterSave: Boolean
) : SharePathView.VideoListener {

    override fun onProgress(progress: Int) {
        fragment.handler.post { updateSaveProgress(fragment, progress) }
    }

    override fun onError() {
        fragment.handler.post { hideSaveProgress(fragment) }
    }

    override fun onSuccess() {
        fragment.handler.post { finishSave(fragment, shareAfterSave) }
    }

    private companion object {
        fun hideSaveProgress(fragment: ShareFragment) {
            fragment.hideSaveVideoProgressPop()
        }

        fun updateSaveProgress(fragment: ShareFragment, progress: Int) {
            // Progress is shown one higher than reported, so a report of 0 displays as 1.
            fragment.setSaveProgress(progress + 1)
        }

        fun finishSave(fragment: ShareFragment, shareAfterSave: Boolean) {
            // Image and video paths come from different StorageUtil lookups, both named after
            // templateName, with .jpg and .mp4 appended.
            val imagePath = StorageUtil.getAppFilePath(fragment.templateName + ".jpg")
            val imagePathFile = File(imagePath)
            val videoPath = StorageUtil.getAppFilePathAlt(fragment.templateName + ".mp4")
            val videoPathFile = File(videoPath)
            val pathArr = arrayOf(imagePathFile.absolutePath, videoPathFile.absolutePath)
            fragment.scanFile(*pathArr)
            fragment.hideSaveVideoProgressPop()
            if (!shareAfterSave) {
                AppUtils.showToast(R.string.saved)
            } else {
                fragment.handleShareAction(2)
            }
        }
    }
}
