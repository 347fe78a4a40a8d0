/*
 * Logging entry points whose log and logError discard every message; logInfo just forwards to log.
 */
package com.obtetro.coloringbynumber.tools

object LogUtils {
    @JvmStatic
    fun logInfo(tag: String = "", msg: String) {
        log(tag, msg)
    }

    @JvmStatic
    fun log(tag: String = "", msg: String) = Unit

    @JvmStatic
    fun logError(tag: String = "", msg: String) = Unit
}
