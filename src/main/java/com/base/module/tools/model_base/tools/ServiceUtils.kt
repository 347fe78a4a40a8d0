/*
 * Checks whether a service class is listed among the running services by comparing class names.
 */
package com.base.module.tools.model_base.tools

import android.app.ActivityManager
import android.content.Context

object ServiceUtils {

    /**
     * Whether a service of this class is running in the app's process.
     */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices is deprecated, and on newer Android it lists only the caller's own
        // services; Int.MAX_VALUE asks for every entry.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }
}
