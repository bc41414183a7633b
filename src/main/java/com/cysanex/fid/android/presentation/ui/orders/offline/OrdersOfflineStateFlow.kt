/*
 * Adapts the view model's untyped state flow into a Flow<Unit>. It collects the delegate through
 * an OrdersOfflineStateEmitter that renders each value on the fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrdersOfflineStateFlow(
    private val delegate: Flow<Any?>,
    private val fragment: OrdersOfflineDetailsFragment
) : Flow<Unit> {

    /**
     * Each collect builds its own emitter around that caller's collector, while all collectors
     * share the same fragment.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        delegate.collect(
            OrdersOfflineStateEmitter(
                collector = collector,
                fragment = fragment
            )
        )
    }
}
