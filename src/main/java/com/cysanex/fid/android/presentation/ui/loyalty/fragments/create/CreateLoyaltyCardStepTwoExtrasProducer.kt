package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the supplied producer's extras when it yields a non-null value; otherwise the owner's
 * default extras, or the m7.a_2.a_3.b fallback.
 */
class CreateLoyaltyCardStepTwoExtrasProducer(
  private val extrasProducer: (() -> m7.a_2)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> m7.a_2 {
  override operator fun invoke(): m7.a_2 {
    val extrasProducer = extrasProducer
    if (extrasProducer != null) {
      val invoke = extrasProducer.invoke()
      if (invoke != null) {
        return invoke
      }
    }

    // The owner is resolved only once the supplied producer has produced nothing.
    val owner = FragmentViewModelLazyKt.b(ownerDelegate)
    return (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras() ?: m7.a_2.a_3.b
  }
}
