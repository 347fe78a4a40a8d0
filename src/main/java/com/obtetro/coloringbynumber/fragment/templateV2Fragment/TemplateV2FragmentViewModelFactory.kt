/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models, and reads the lazy owner
 * only when invoke runs.
 */
package com.obtetro.coloringbynumber.fragment.templateV2Fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class TemplateV2FragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Uses the owner's default factory when the owner provides one; any other owner falls back
        // to the fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
               ?: fragment.defaultViewModelProviderFactory
    }
}
