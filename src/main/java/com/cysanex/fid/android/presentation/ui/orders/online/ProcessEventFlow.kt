/*
 * Cold flow that, once collected, collects the event source and hands each event to the fragment
 * through UiEventCollector, emitting Unit per event.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ProcessEventFlow(
    private val source: Flow<MviContract.Event?>,
    private val fragment: OrdersOnlineDetailsFragment
) : Flow<Unit> {
    override suspend fun collect(
        collector: FlowCollector<Unit>
    ) {
        // Nothing runs until collect is called, and each call starts a fresh collection of the
        // source.
        source.collect(UiEventCollector(collector, fragment))
    }

}
