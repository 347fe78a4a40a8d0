/*
 * Logging entry points with empty bodies, so every call discards its arguments.
 */
package com.base.module.tools.model_base.tools

object NoOpLogger {

    @JvmStatic
    fun debug(tag: String = "", msg: String) {}

    @JvmStatic
    fun info(tag: String = "", msg: String) {}

    @JvmStatic
    fun warn(tag: String = "", msg: String) {}

}
