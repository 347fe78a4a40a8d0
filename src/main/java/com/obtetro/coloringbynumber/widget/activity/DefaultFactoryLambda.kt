/*
 * Wraps the activity's default ViewModel factory as a zero-argument function, so it can go
 * wherever a factory producer is expected. Each call reads the factory from the activity again.
 */
package com.obtetro.coloringbynumber.widget.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default ViewModel factory.
 */
class DefaultFactoryLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
