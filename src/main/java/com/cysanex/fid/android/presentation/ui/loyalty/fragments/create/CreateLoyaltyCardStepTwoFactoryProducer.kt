/*
 * Supplies the ViewModel factory for step two, using the lazily resolved owner's default factory
 * when it has one and otherwise the fragment's default factory.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CreateLoyaltyCardStepTwoFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value resolves the owner only when a factory is first requested.
   */
  override operator fun invoke(): ViewModelProvider.Factory =
    ownerDelegate.value.let { owner ->
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }

}
