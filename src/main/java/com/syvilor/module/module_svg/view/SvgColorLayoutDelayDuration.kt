/*
 * Suspends the caller for duration milliseconds without blocking its thread.
 */
package com.syvilor.module.module_svg.view

import kotlinx.coroutines.delay

/**
 * 填充延迟
 */
suspend fun delayDuration(duration: Long) {
    delay(duration)
}
