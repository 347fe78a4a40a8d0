/*
 * Supplies ViewModel creation extras. It uses the explicit producer if one is given. Otherwise it
 * asks the owner for its default extras, and falls back to CreationExtras.Empty.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Function0<CreationExtras> {

    /**
     * The owner delegate is read only when extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
