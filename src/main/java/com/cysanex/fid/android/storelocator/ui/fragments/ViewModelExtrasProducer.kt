/*
 * Supplies creation extras for building a view model, preferring the given producer and otherwise
 * using the owner held in a lazy delegate.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when the producer is absent or returns null; an owner without
        // a default factory yields empty extras.
        return extrasProducer?.invoke() ?: ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
