/*
 * Turns each value collected from a flow into a UI error event sent through the view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.mixing

import events.UiEvent
import events.sendEvent
import kotlinx.coroutines.flow.FlowCollector

class ErrorEventCollector<T>(
    private val viewModel: MixingProductsBottomSheetViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a Throwable, or the cast throws.
        handleError(value as Throwable)
    }

    suspend fun handleError(e: Throwable) {
        sendEvent(viewModel, UiEvent.Error(e))
    }
}
