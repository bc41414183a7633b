/*
 * Acts as a callable that supplies a ViewModelProvider.Factory, resolving the lazily given owner
 * on each call.
 */
package com.cysanex.fid.android.account.presentation.ui.forgot

internal class ForgotPasswordFactoryProvider(
    private val fragment: androidx.fragment.app.Fragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> androidx.lifecycle.ViewModelProvider.Factory {

    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading value resolves the lazy owner here, not at construction.
        val owner = ownerDelegate.value
        // The as? cast yields null for owners without a default factory, which selects the
        // fragment fallback.
        val hasDefaultProvider = owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory
        return hasDefaultProvider?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
