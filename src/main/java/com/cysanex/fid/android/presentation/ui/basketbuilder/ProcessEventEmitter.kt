/*
 * Wraps a downstream collector so that events reach the fragment before anything is signalled
 * downstream.
 */
package com.cysanex.fid.android.presentation.ui.basketbuilder

import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.BasketBuilderDepartmentViewModel
import kotlinx.coroutines.flow.FlowCollector

// Hands each UI event to the fragment, then emits Unit downstream.
class ProcessEventEmitter<T>(
    private val collector: FlowCollector<Unit>,
    private val fragment: BasketBuilderDepartmentFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a UiEvent throws ClassCastException here, ending the collection.
        val event = value as BasketBuilderDepartmentViewModel.UiEvent
        fragment.handleUiEvent(event)
        // Runs only after the fragment has handled the event, so each Unit marks one finished
        // event.
        collector.emit(Unit)
    }
}
