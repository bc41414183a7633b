package com.cysanex.fid.android.presentation.ui.basketbuilder

import kotlinx.coroutines.flow.FlowCollector
import model.BasketBuilderDepartmentUiState

// Hands each UI state to the fragment, then emits Unit downstream.
class ProcessStateEmitter<T>(
    private val collector: FlowCollector<Unit>,
    private val fragment: BasketBuilderDepartmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-state value throws ClassCastException, stopping the whole collection.
        val state = value as BasketBuilderDepartmentUiState
        fragment.renderUiState(state)
        collector.emit(Unit)
    }
}
