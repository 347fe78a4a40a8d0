/*
 * Returns the activity's default ViewModelProvider.Factory on every call, as a function object
 * where a factory-producer lambda is expected.
 */
package com.obtetro.coloringbynumber.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ColoringActivityFactoryProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
