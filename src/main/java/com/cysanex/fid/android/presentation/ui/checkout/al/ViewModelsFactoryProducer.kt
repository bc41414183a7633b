/*
 * Chooses the ViewModelProvider.Factory for view model creation, preferring the owner's default
 * factory over the fragment's own.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProducer<VIEW_MODEL : ViewModelStoreOwner>(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<VIEW_MODEL>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the lazy owner; an owner that does not implement
     * HasDefaultViewModelProviderFactory falls back to the fragment's
     * defaultViewModelProviderFactory.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value
        as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
