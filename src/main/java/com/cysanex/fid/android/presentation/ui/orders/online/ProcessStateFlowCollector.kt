/*
 * Adapts a flow collector so that each value from the view model's state stream is first rendered
 * by the orders fragment and then passed downstream as Unit. Each emit suspends until the
 * fragment's handler and the downstream collector both return.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListViewModel
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector qui route chaque état vers [handleUiState] puis émet Unit en aval.
 */
class ProcessStateFlowCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: OrdersOnlineFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value, or one that is not an OrderOnlineListViewModel.UiState, fails one of these
        // two casts and throws, which ends the collection.
        val state = value as MviContract.MviViewState
        fragment.handleUiState(state as OrderOnlineListViewModel.UiState)
        downstream.emit(Unit)
    }
}
