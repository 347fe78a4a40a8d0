/*
 * Adapts a ViewModelStoreOwner producer to Function0, calling the producer anew on every invoke
 * without caching.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ZodiacOwnerProvider(val ownerProducer: () -> ViewModelStoreOwner):Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
