/*
 * Relays an integer and optional string to one stored FileResultCallback; forwardEvent does
 * nothing while no callback is held.
 */
package com.obtetro.coloringbynumber.tools

import android.content.Context
import callback.FileResultCallback

object CallbackRelay {
    @JvmStatic
    fun prepareFile(context: Context, fileName: String, type: String, listener: FileResultCallback?) {
    }

    private var callback: FileResultCallback? = null

    @JvmStatic
    fun forwardEvent(i: Int, s: String?) {
        callback?.onResult(i, s)
    }
}
