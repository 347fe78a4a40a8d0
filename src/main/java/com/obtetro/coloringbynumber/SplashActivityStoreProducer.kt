/*
 * Returns the activity's ViewModelStore on each call, for use as the store-producing function when
 * ViewModels are looked up.
 */
package com.obtetro.coloringbynumber

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashActivityStoreProducer(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
