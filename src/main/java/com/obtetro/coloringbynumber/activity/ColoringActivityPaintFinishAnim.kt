/*
 * Once painting finishes, re-selects a colour in the palette after a short pause, but only when
 * automatic colour choice is enabled.
 */
package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.bean.BeanPaintColor
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延迟后在主线程重新定位选中的颜色。
 */
internal suspend fun ColoringActivity.animatePaintFinish(number: Int) {
    delay(50)
    // The UI change is made on the main thread.
    withContext(Dispatchers.Main) {
        // A number of -1 means there is nothing to select, so nothing happens.
        if (AppInfoPrefs.autoMaticColor && number != -1) {
            mPaintToolsBinding?.editColoringAnimView?.setPathsVisible(true)
            mColorListAdapter.selectPosition = number
            // An out-of-range number still sets selectPosition but skips reading the list and
            // dispatching.
            if (number in 0..<mColorListAdapter.mList.size) {
                val selectedColor = mColorListAdapter.mList[number] as BeanPaintColor
                if (selectedColor.showGift) {
                    createSurpriseColorBinding()
                }
                dispatchSelectedColorId(selectedColor.curColorIndex(), false)
            }
        }
    }
}
