/*
 * Wraps a downstream collector: each upstream value goes to the dialog's onState as a checkout
 * UiState, then Unit is emitted.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.CheckoutStep2AdditionalOrderCgvUi
import kotlinx.coroutines.flow.FlowCollector

/* Hands every UI state to the dialog, then emits Unit downstream. */
 class ProcessStateCollector<T : Any>(
  private val downstream: FlowCollector<Unit>,
  private val dialog: CheckoutStep2AdditionalOrderCgvDialogFragment
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is not a UiState throws here, before anything reaches downstream.
    dialog.onState(value as CheckoutStep2AdditionalOrderCgvUi.UiState)
    downstream.emit(Unit)
  }
}
