/*
 * Supplies a ViewModel factory. It uses the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryLambda(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Function0<ViewModelProvider.Factory> {
    /**
     * The owner is used only if it implements HasDefaultViewModelProviderFactory; any other owner,
     * or null, falls through.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
