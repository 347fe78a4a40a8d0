/*
 * Returns the activity's own ViewModelStore on each call, so the ViewModels it holds are scoped to
 * that activity.
 */
package com.obtetro.coloringbynumber.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ColoringActivityStoreProducer11(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
