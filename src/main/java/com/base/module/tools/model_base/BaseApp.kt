/*
 * Application base class that stores itself for app-wide context access, then starts screen sizing
 * and foreground tracking when created.
 */
package com.base.module.tools.model_base

import android.app.Application
import android.content.Context
import com.obtetro.coloringbynumber.ScreenSize

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // mBaseApp must be set before ScreenSize.init, which reads its resources.
        init(this)
        ScreenSize.init()
        AppLifecycleObserver.init()
    }

    companion object {
        /**
         * Reading this, or calling appContext, before onCreate has run init throws, because the
         * property is lateinit.
         */
        lateinit var mBaseApp: Application

        @JvmStatic
        fun init(application: Application) {
            mBaseApp = application
        }

        fun appContext(): Context = mBaseApp
    }
}
