/*
 * Flow collector that turns each collected value into an ErrorEvent partial state on the given
 * view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder

import app.offers.mvi.OfferPartialState
import app.offers.mvi.emitPartialState
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowCollector(
    private val viewModel: BasketBuilderDepartmentViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-Throwable value, null included, makes this cast throw instead of emitting.
        emitError(value as Throwable)
    }

    suspend fun emitError(error: Throwable) {
        viewModel.emitPartialState(OfferPartialState.ErrorEvent(error))
    }
}
