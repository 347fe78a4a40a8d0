/*
 * Exposes the activity's ViewModelStore as a zero-argument function, reading it from the activity
 * on every call.
 */
package com.obtetro.coloringbynumber.widget.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's ViewModel store.
 */
class StoreLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
