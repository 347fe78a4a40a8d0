package com.obtetro.coloringbynumber.tools

/**
 * Tagged debug logging; each call goes through LogUtils, so it logs only what LogUtils logs.
 */
object LogUtil {
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, msg: Any? = "") = LogUtils.log(tag, msg.toString())

    @JvmStatic
    fun d(tag: String, msg: Any?) = log(tag, msg)
}
