/*
 * Flow collector that casts each value to the department UI state, has the fragment render it,
 * then forwards Unit downstream.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.mvi.AdditionalOrderDepartmentUi
import kotlinx.coroutines.flow.FlowCollector

private class ProcessStateCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val fragment: AdditionalOrderDepartmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as AdditionalOrderDepartmentUi.UiState
        fragment.renderUiState(state)
        // Downstream sees only one Unit signal per rendered state.
        return downstream.emit(Unit)
    }
}
