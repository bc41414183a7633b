package com.cysanex.fid.android.presentation.ui.coupons.overlay

import com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayProductsBottomSheetViewModel
import com.cysanex.fid.android.shared.base.MviContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Hands every UI event to the fragment and emits Unit once it has been handled.
internal class CouponProductsOverlayEventFlow(
    private val upstream: Flow<MviContract.MviEvent>,
    private val fragment: CouponProductsOverlayBottomSheetFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The cast throws ClassCastException for any other event type, which ends collection.
        upstream.collect { value ->
            fragment.onNavigationEvent(value as OverlayProductsBottomSheetViewModel.UiEvent)
            // Emitted only after onNavigationEvent returns, so each Unit marks one handled event.
            collector.emit(Unit)
        }
    }
}
