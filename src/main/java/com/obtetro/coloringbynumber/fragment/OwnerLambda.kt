/*
 * Produces a ViewModelStoreOwner by casting whatever ownerProducer returns.
 */
package com.obtetro.coloringbynumber.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerLambda(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    /**
     * A null or non-owner result makes this cast throw.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
