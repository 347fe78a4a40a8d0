/*
 * Waits 800 ms, then hides the surprise overlay on the main thread, where view changes must run.
 */
package com.obtetro.coloringbynumber.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ColoringActivity.showSurpriseColorAfterDelay() {
    // If the coroutine is cancelled during this wait, the overlay is never hidden.
    delay(800)
    withContext(Dispatchers.Main) { hideSurpriseOverlay() }
}
