/*
 * Returns a ViewModelProvider.Factory when invoked, preferring the default factory of the lazily
 * resolved owner and falling back to the fragment's own default factory.
 */
package com.cysanex.fid.android.account.presentation.ui.signin

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LoginOrSignupViewModelFactoryProvider(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here means the owner is resolved only when a factory is first
        // requested.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val result = owner?.defaultViewModelProviderFactory
            if (result != null) return result
        }
        return fragment.defaultViewModelProviderFactory
    }
}
