package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store is read from the owner on every call, and this class keeps no copy.
 */
class ViewModelsStoreProvider<VIEW_MODEL : ViewModelStoreOwner>(
    private val ownerDelegate: Lazy<VIEW_MODEL>,
) : () -> ViewModelStore {

    // Resolves the lazily produced owner and hands out its store
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
