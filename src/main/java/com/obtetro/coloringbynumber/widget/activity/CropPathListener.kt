/*
 * Applies a finished crop to the matching widget setting, chosen by the type tag. A "picture" crop
 * updates the gallery path and the picture preview. Any other type updates the background path
 * shared by the clock and calendar previews. In each branch, the item selected in that adapter
 * stores the crop path and is redrawn.
 */
package com.obtetro.coloringbynumber.widget.activity

import callback.CropCallback

/**
 * Applies a cropped image path to the gallery or background selection.
 */
class CropPathListener(private val config: ActivityWidgetConfig) : CropCallback {
    override fun onCropFinished(mPath: String, type: String?) {
        // Every tag other than "picture", null included, takes the background branch.
        if (type == "picture") {
            config.mGallerySettingPath = mPath
            config.mWidgetViewManager.updatePicturePath(mPath)
            val curSelectPosition = config.mGalleryAdapter.curSelectPosition
            // A selection at or past the end of the list skips the item update. For example,
            // position 3 in a 3-item list changes nothing.
            if (curSelectPosition < config.mGalleryAdapter.data.size) {
                config.mGalleryAdapter.data[curSelectPosition].cropPath = mPath
                config.mGalleryAdapter.notifyItemChanged(curSelectPosition)
            }
        } else {
            config.mSettingPath = mPath
            config.mWidgetViewManager.updateClockBgPath(mPath)
            config.mWidgetViewManager.updateCalendarBgPath(mPath)
            val curSelectPosition = config.mBgAdapter.curSelectPosition
            if (curSelectPosition < config.mBgAdapter.data.size) {
                config.mBgAdapter.data[curSelectPosition].cropPath = mPath
                config.mBgAdapter.notifyItemChanged(curSelectPosition)
            }
        }
    }
}
