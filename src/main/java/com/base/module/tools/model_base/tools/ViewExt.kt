/*
 * Two view helpers: one adds the status bar height to a view's top margin, and the other removes a
 * window's root view when a lifecycle is destroyed.
 */
package com.base.module.tools.model_base.tools

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

/**
 * Moves the view down by the status bar height, for screens drawn under the status bar.
 */
fun <T : View> T.addStatusBarTopMargin(): T {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Adds to the existing margin, so calling it twice shifts the view twice; views without
        // margin params are left as they are.
        it.topMargin += ScreenTools.getStatusBarHeight()
        layoutParams = it
    }
    return this
}

/**
 * Hands register an observer that takes the view's window (e.g. a popup's) off the screen when
 * the lifecycle it is added to is destroyed.
 */
fun observeLifecycle(view: View?, register: (LifecycleObserver) -> Unit) {
    // The window root is removed only while the view is still attached, since removeViewImmediate
    // needs an attached root.
    register(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY && view?.isAttachedToWindow == true) {
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeViewImmediate(view.rootView)
        }
    })
}
