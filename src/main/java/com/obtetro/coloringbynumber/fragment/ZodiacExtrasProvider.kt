/*
 * Supplies ViewModel creation extras in three steps. It uses the explicit producer if one is
 * given, else the lazily resolved owner's default extras when that owner has a default factory,
 * else CreationExtras.Empty.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ZodiacExtrasProvider(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        (ownerDelegate.value as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
