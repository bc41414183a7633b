/*
 * Forwards each state from the wrapped flow to the fragment's dispatchPaymentUrl, then emits Unit
 * downstream, so collectors only learn that a state was handled.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

class StateEmitCollector( private val collector: FlowCollector<Unit>, private val fragment: CheckoutAdditionalOrdersPaymentFragment) : FlowCollector<Any> {
    /**
     * Any value that is not a CheckoutPaymentViewModel.UiState makes the cast throw
     * ClassCastException, which ends the collection before anything is dispatched.
     */
    override suspend fun emit(value: Any) {
        // Hand each state to the fragment, then signal downstream
        CheckoutAdditionalOrdersPaymentFragment.dispatchPaymentUrl(fragment, value as CheckoutPaymentViewModel.UiState)
        // This runs only after dispatchPaymentUrl returns, so downstream never sees a state before
        // the fragment has handled it.
        collector.emit(Unit)
    }
}
