/*
 * Casts each incoming state value, renders it on the fragment, and only then forwards Unit
 * downstream, so downstream collectors run after each render.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline

import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class OrdersOfflineStateEmitter(
    private val collector: FlowCollector<Unit>,
    private val fragment: OrdersOfflineDetailsFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so any value that is not an OrderOfflineDetailViewModel.UiState,
        // including null, throws ClassCastException and ends the collection.
        val state = value as OrderOfflineDetailViewModel.UiState
        fragment.renderState(state)
        collector.emit(Unit)
    }
}
