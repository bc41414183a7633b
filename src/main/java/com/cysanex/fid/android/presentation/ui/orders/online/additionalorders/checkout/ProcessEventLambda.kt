/*
 * A suspend function object, built with a fragment, a view model and a dialog, that is run with a
 * coroutine scope. Invoking it suspends on the fragment's view lifecycle. Each time that lifecycle
 * reaches RESUMED, it starts collecting the view model's event flow in a child scope. That scope
 * is cancelled when the lifecycle falls below RESUMED.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.CheckoutStep2AdditionalOrderCgvUi
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

/*
 * Forwards every UI event of the view model to the dialog while the fragment's view is resumed.
 */
 class ProcessEventLambda : suspend (CoroutineScope) -> Unit {
  private var fragment: Fragment
  private var viewModel: BaseMVIViewModel
  private var dialog: CheckoutStep2AdditionalOrderCgvDialogFragment

  constructor(
    fragment: Fragment,
    viewModel: BaseMVIViewModel,
    dialog: CheckoutStep2AdditionalOrderCgvDialogFragment
  ) {
    this.fragment = fragment
    this.viewModel = viewModel
    this.dialog = dialog
  }

  override suspend fun invoke(p1: CoroutineScope) {
    // Reading viewLifecycleOwner throws if the fragment has no view yet. repeatOnLifecycle does
    // not return until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
      // Every event must be a CheckoutStep2AdditionalOrderCgvUi.UiEvent, or the cast throws
      // ClassCastException.
      viewModel.uiEvent.map{ event ->
        dialog.onEffect(event as CheckoutStep2AdditionalOrderCgvUi.UiEvent)
      }.launchIn(this)
    }
  }
}
