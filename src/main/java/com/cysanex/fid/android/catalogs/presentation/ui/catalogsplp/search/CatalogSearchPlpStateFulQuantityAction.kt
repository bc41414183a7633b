package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import analytics.PlpAnalytics
import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

class CatalogSearchPlpStateFulQuantityAction(
    private val event: CatalogPlpEvent.DismissBackDropEvent,
    private val analytics: PlpAnalytics,
    private val quantityListBottomSheetState: ModalBottomSheetState,
    private val viewModel: CatalogSearchPlpViewModel
) {
    /**
     * Analytics are tracked first, then the sheet is handled, then the quantity is set. A new
     * quantity of 0 is reported as a removal rather than a change.
     */
    suspend fun run() {
        if (event.newQuantity == 0) {
            analytics.trackProductRemoved(event.product, event.newQuantity, event.lastQuantity)
        } else {
            analytics.trackProductQuantityChanged(event.product, event.newQuantity, event.lastQuantity)
        }

        // Suspends here, so onSetProductQuantity runs only after n returns.
        quantityListBottomSheetState.n()
        viewModel.onSetProductQuantity(event.product, event.newQuantity)

    }
}
