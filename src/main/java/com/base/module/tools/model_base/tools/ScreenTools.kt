/*
 * Caches status bar height, navigation bar height and screen width in process-wide state.
 * initInsets does its work once per process. It seeds the heights from the platform dimen
 * resources and the width from display metrics. It then installs a window-insets listener on the
 * activity's decor view, waiting until the view is attached if needed. The listener later
 * overwrites the cached heights with real system-bar insets whenever they are positive. Getters
 * return the cached values, and getScreenWidth fills the width lazily if initInsets has not run.
 */
package com.base.module.tools.model_base.tools

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ScreenTools {
    /**
     * Stays 0 until initInsets or a setter stores a value.
     */
    private var statusBarHeight: Int = 0
    private var navigationBarHeight: Int = 0
    private var screenWidth: Int = 0
    /**
     * Set before any other work, so every later call returns at once, even when made from another
     * activity.
     */
    private var initialized: Boolean = false

    @JvmStatic
    fun getNavigationBarHeight(): Int = navigationBarHeight

    @JvmStatic
    fun setNavigationBarHeight(value: Int) {
        navigationBarHeight = value
    }

    @JvmStatic
    fun getStatusBarHeight(): Int = statusBarHeight

    @JvmStatic
    fun setStatusBarHeight(value: Int) {
        statusBarHeight = value
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun initInsets(activity: Activity) {
        if (initialized) {
            return
        }
        initialized = true
        screenWidth = activity.resources.displayMetrics.widthPixels
        val context = activity.applicationContext
        val decorView = activity.window.decorView
        statusBarHeight = readStatusBarHeight(context)
        navigationBarHeight = readNavigationBarHeight(context)
        // When the view is already attached, the listener is installed and insets are requested
        // right away. Otherwise both steps wait for the first attach.
        if (decorView.isAttachedToWindow) {
            ViewCompat.setOnApplyWindowInsetsListener(decorView, InsetsListener)
            ViewCompat.requestApplyInsets(decorView)
        } else {
            decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The callback removes itself, so the listener is installed only once.
                    decorView.removeOnAttachStateChangeListener(this)
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, InsetsListener)
                    ViewCompat.requestApplyInsets(decorView)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // A width of 0 means it has not been read yet. In that case the width comes from display
        // metrics and is cached, as happens before initInsets runs.
        if (screenWidth > 0) {
            return screenWidth
        }
        return context.resources.displayMetrics.widthPixels.also { screenWidth = it }
    }

    /**
     * Returns 0 if neither initInsets nor getScreenWidth has filled the cache.
     */
    fun getCachedScreenWidth(): Int = screenWidth

    private fun readStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // getIdentifier returns 0 when no such resource exists, which gives a height of 0.
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun readNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        val resourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    // Updates the cached bar heights from the system bar insets
    private object InsetsListener : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusTop = systemBars.top
            // A zero inset, such as a hidden bar, keeps the earlier value rather than clearing it.
            if (statusTop > 0) {
                setStatusBarHeight(statusTop)
            }
            val navigationBottom = systemBars.bottom
            if (navigationBottom > 0) {
                setNavigationBarHeight(navigationBottom)
            }
            return insets
        }
    }
}
