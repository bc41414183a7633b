/*
 * Chooses the factory for a view model: the lazily resolved owner's default factory when it offers
 * one, otherwise the given fragment's default factory.
 */
package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on the first call; neither branch supplies a custom factory,
        // so a default factory is always returned.
        return ownerDelegate.value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            }
    }
}
