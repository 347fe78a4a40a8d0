/*
 * Tracks whether the app process is in the foreground by adding one observer to the process
 * lifecycle, where onStart sets a shared flag and onStop clears it.
 */
package com.base.module.tools.model_base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.module.tools.model_base.tools.PaintLogger

class AppLifecycleObserver : DefaultLifecycleObserver {

    companion object {
        private const val TAG = "AppLifecycleObserver"
        /**
         * Lives in the companion object, so every caller reads one flag; it stays false until init
         * has run and the process has started.
         */
        private var isAppInForeground = false

        fun init() {
            ProcessLifecycleOwner
                .get()
                .lifecycle
                .addObserver(AppLifecycleObserver())
            PaintLogger.debug(TAG, "ApplicationLifecycleObserver initialized.")
        }

        /**
         * Alias of isInForeground.
         */
        fun isForeground() = isInForeground()

        fun isInForeground() = isAppInForeground
    }

    override fun onStart(owner: LifecycleOwner) {
        isAppInForeground = true
        PaintLogger.debug(TAG, "App entered foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        isAppInForeground = false
        PaintLogger.debug(TAG, "App entered background")
    }
}
