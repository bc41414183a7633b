/*
 * Collects checkout UI events: each value is cast to UiEvent, passed to the fragment's
 * error-action handling, then reported downstream as Unit.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.CheckoutStepOneAdditionalOrderUi
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorActionCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: CheckoutStepOneAdditionalOrderFragment
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException, which ends collection.
        val event = value as CheckoutStepOneAdditionalOrderUi.UiEvent
        fragment.handleErrorActions(event)
        downstream.emit(Unit)
    }
}
