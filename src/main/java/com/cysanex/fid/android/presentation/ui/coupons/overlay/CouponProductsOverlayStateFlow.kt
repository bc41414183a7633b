package com.cysanex.fid.android.presentation.ui.coupons.overlay

import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.offers.mvi.OfferListUiState

// Hands every view state to the fragment and emits Unit once it has been rendered.
internal class CouponProductsOverlayStateFlow(
    private val upstream: Flow<MviContract.MviViewState>,
    private val fragment: CouponProductsOverlayBottomSheetFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The cast throws ClassCastException for any other state type, ending collection.
        upstream.collect { value ->
            fragment.onStateReceived(value as OfferListUiState)
            // Emitted only after onStateReceived returns, one Unit per rendered state.
            collector.emit(Unit)
        }
    }
}
