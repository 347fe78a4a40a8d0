package com.obtetro.coloringbynumber

/**
 * Global accessor for the application instance.
 */
object AppProvider {
    /**
     * Resolved on every read rather than cached, so it always tracks ZApp.getInstance().
     */
    fun getApp(): ZApp = ZApp.getInstance()
}
