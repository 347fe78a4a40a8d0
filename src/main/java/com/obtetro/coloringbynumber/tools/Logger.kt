/*
 * Both logging methods have empty bodies, so calls from elsewhere, such as ActivityTracker, write
 * nothing; an omitted tag falls back to TAG.
 */
package com.obtetro.coloringbynumber.tools

@Suppress("unused")
object Logger {
    private const val TAG = "PaintLy" // 编译期常量

    /** info 日志 */
    @JvmStatic
    fun logInfo(tag: String? = TAG, msg: String) {
    }

    /** error 日志 */
    @JvmStatic
    fun logError(tag: String? = TAG, msg: String) {
    }
}
