package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay

import kotlinx.coroutines.flow.FlowCollector
import app.offers.mvi.OfferPartialState
import mvi.emitPartialState

/**
 * Forwards collected errors to the view model as an error partial state.
 */
class ErrorCollector(private val model: OverlayProductsBottomSheetViewModel) : FlowCollector<Throwable> {
    /**
     * Each collected Throwable becomes one ErrorEvent partial state on the given view model.
     */
    override suspend fun emit(value: Throwable) {
        handleError(value)
    }

    private suspend fun handleError(error: Throwable) {
        model.emitPartialState(OfferPartialState.ErrorEvent(error))
    }
}
