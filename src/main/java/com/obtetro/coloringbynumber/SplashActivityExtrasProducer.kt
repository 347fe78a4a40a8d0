/*
 * Supplies the CreationExtras used to create ViewModels: it returns the given producer's result
 * when that is non-null, and otherwise falls back to the activity's default extras.
 */
package com.obtetro.coloringbynumber

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        val res = extrasProducer?.invoke()
        if (res != null) {
            return res
        }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
