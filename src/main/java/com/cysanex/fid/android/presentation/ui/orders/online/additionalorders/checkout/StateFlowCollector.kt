/*
 * Wraps a state flow as a Flow<Unit>, with StateEmitCollector handing each state to the payment
 * fragment before emitting Unit.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(private val source: Flow<Any>, private val fragment: CheckoutAdditionalOrdersPaymentFragment) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call subscribes to the source anew with its own StateEmitCollector and
        // suspends for as long as the source keeps emitting.
        source.collect(StateEmitCollector(collector, fragment))
    }
}
