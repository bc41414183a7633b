package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the supplied producer's extras when it yields a non-null value; otherwise the owner's
 * default extras, or the CreationExtras.Empty fallback.
 */
class CreateLoyaltyCardStepTwoExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    if (extrasProducer != null) {
      val invoke = extrasProducer.invoke()
      if (invoke != null) {
        return invoke
      }
    }

    // The owner is resolved only once the supplied producer has produced nothing.
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}
