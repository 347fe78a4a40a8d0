/*
 * Each call returns the activity's default ViewModelProvider.Factory, so it can be passed wherever
 * a factory-producing function is expected.
 */
package com.obtetro.coloringbynumber

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SplashActivityFactoryProducer(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
