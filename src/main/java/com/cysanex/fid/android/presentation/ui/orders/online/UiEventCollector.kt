/*
 * Collector that ProcessEventFlow installs on its source so each event reaches the order details
 * fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.viewmodels.order.online.mvi.OrderOnlineDetailUi
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

// Hands each event to the fragment, then emits Unit downstream.
private class UiEventCollector(
    private val downstream: FlowCollector<Unit>,
    private val fragment: OrdersOnlineDetailsFragment
) : FlowCollector<MviContract.Event?> {
    override suspend fun emit(value: MviContract.Event?) {
        // Needs a non-null OrderOnlineDetailUi.UiEvent; null or any other Event type makes the
        // cast throw.
        val event = value as OrderOnlineDetailUi.UiEvent
        fragment.handleEvent(event)
        // Runs only after handleEvent returns, so downstream sees one Unit per handled event.
        downstream.emit(Unit)
    }
}
