/*
 * Adapts an untyped source flow into a Flow<Unit> by routing each collection through a
 * ProcessEventCollector bound to the checkout payment fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFlowCollector(private val source: Flow<Any>, private val fragment: CheckoutAdditionalOrdersPaymentFragment) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Collection is cold: the source is only collected when a caller collects this flow, and
        // again for each new collector.
        source.collect(ProcessEventCollector(collector, fragment))
    }
}
