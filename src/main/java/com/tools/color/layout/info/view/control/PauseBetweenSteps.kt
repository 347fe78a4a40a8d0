/*
 * Suspends the calling coroutine for a fixed 10 milliseconds between steps.
 */
package com.tools.color.layout.info.view.control

import kotlinx.coroutines.delay

suspend fun pauseBetweenSteps() {
    delay(10L)
}
