/*
 * Waits ReportUtil.pushDataIntervalTime seconds and then calls ReportUtil.pushData, again and
 * again; the first exception, including coroutine cancellation, ends the loop and is logged.
 */
package com.obtetro.coloringbynumber.logIn

import com.obtetro.coloringbynumber.tools.LogUtil
import kotlinx.coroutines.delay

suspend fun pushDataLoop() {
    try {
        repeat(Int.MAX_VALUE) {
            delay(ReportUtil.pushDataIntervalTime * 1000L)
            ReportUtil.pushData()
        }
    } catch (e: Exception) {
        LogUtil.log("TQW==server==pushException", e.message)
    }
}
