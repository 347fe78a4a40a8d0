package com.obtetro.coloringbynumber.activity

import com.paint.number.draw.wallpaper.R
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows the shuffled loading tips and moves on to the next one every two seconds
 * for as long as the activity is loading.
 */
suspend fun ColoringActivity.previewLoadingTips() {
    // The list is rebuilt and shuffled on every call, so the tip order can differ between loads.
    val strings: MutableList<String> = ArrayList()
    strings.add(getString(R.string.loading_tips_1))
    strings.add(getString(R.string.loading_tips_2))
    strings.add(getString(R.string.loading_tips_3))
    Collections.shuffle(strings)

    // Nothing is shown if loading already ended before the first tip.
    if (!loading) {
        return
    }

    withContext(Dispatchers.Main) {
        updateLoadingTips(this@previewLoadingTips, strings)
    }

    // countIndex cycles 0, 1, 2 over the three tips: 2 steps to 3, which wraps to 0.
    while (true) {
        countIndex++
        if (countIndex == 3) {
            countIndex = 0
        }
        delay(2000)
        // Rechecked after each wait, so tips stop within two seconds of loading ending.
        if (!loading) {
            return
        }
        withContext(Dispatchers.Main) {
            updateLoadingTips(this@previewLoadingTips, strings)
        }
    }
}
