/*
 * Wraps an untyped event flow as a Flow<Unit>. Each collect call subscribes to the delegate again
 * and passes every value to an OrdersOfflineEventEmitter that holds the downstream collector and
 * the fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersOfflineEventFlow(
    private val delegate: Flow<Any?>,
    private val fragment: OrdersOfflineDetailsFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        delegate.collect(
            OrdersOfflineEventEmitter(
                collector = collector,
                fragment = fragment
            )
        )
    }
}
