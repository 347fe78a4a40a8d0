package com.base.module.tools.model_base

import android.app.Application

open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // mBaseApp must be set before ScreenParams.init, which reads its resources.
        init(this)
        ScreenParams.init()
    }

    companion object {
        lateinit var mBaseApp: Application

        @JvmStatic
        fun init(application: Application) {
            mBaseApp = application
        }
    }
}
