/*
 * Top-level helpers forward to android.util.Log only while isEnabled is true.
 */
package com.base.module.tools.model_base.tools

import android.util.Log

/**
 * Starts false, so nothing is logged until a caller sets it.
 */
var isEnabled: Boolean = false

// 仅在启用日志时才计算消息内容
fun debug(tag: String, message: () -> String) {
    if (isEnabled) {
        val msg = message()
        Log.d(tag, msg)
    }
}

fun error(tag: String, message: () -> String) {
    if (isEnabled) {
        val msg = message()
        Log.e(tag, msg)
    }
}

fun info(tag: String, message: () -> String) {
    if (isEnabled) {
        val msg = message()
        Log.i(tag, msg)
    }
}

fun warn(tag: String, message: () -> String) {
    if (isEnabled) {
        val msg = message()
        Log.w(tag, msg)
    }
}

/**
 * The string is already built, so its cost is paid even when logging is off.
 */
fun logD(tag: String, msg: String) = debug(tag) { msg }
