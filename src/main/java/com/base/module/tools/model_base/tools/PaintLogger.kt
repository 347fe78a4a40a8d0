/*
 * Logging calls that default to the tag PaintLy but have empty bodies, so every message is
 * accepted and dropped.
 */
package com.base.module.tools.model_base.tools

object PaintLogger {
    private const val defaultTag: String = "PaintLy"

    @JvmStatic
    fun debug(tag: String? = defaultTag, msg: String) {
    }

    @JvmStatic
    fun info(tag: String? = defaultTag, msg: String?) {
    }

    @JvmStatic
    fun warn(tag: String? = defaultTag, msg: String) {
    }

    @JvmStatic
    fun error(tag: String? = defaultTag, msg: String?) {
    }
}
