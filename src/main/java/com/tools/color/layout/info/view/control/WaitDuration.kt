/*
 * Suspends for the given milliseconds; zero or a negative duration returns at once.
 */
package com.tools.color.layout.info.view.control

import kotlinx.coroutines.delay

suspend fun waitDuration(duration: Long) {
    delay(duration)
}
