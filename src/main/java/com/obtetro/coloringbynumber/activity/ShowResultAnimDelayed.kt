/*
 * Waits 300 ms without blocking a thread, then moves to the main thread to show the finish title.
 */
package com.obtetro.coloringbynumber.activity

import android.graphics.RectF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ColoringActivity.showResultAnimDelayed(
    mRectF: RectF
) {
    delay(300)
    withContext(Dispatchers.Main) {
        applyFinishTitleLottie(mRectF)
    }
}
