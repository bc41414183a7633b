/*
 * Supplies the CreationExtras used when creating a view model, taking the first non-null source in
 * a fixed order.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProducer<VIEW_MODEL : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<VIEW_MODEL>,
) : () -> CreationExtras {
    /**
     * Order is the caller's extrasProducer, then the owner's defaultViewModelCreationExtras if it
     * implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty; the lazy owner is
     * resolved only when no extrasProducer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: (ownerDelegate.value
        as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
