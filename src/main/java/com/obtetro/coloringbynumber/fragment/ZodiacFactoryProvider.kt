/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when the owner provides
 * one, otherwise the fragment's own default factory. Each call reads ownerDelegate.value, which
 * forces the Lazy on first use.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ZodiacFactoryProvider(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>):Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
