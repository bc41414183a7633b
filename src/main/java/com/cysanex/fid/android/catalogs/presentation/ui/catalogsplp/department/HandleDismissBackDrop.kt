package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.compose.material.ModalBottomSheetState
import analytics.PlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

suspend fun handleDismissBackDrop(
    quantityListBottomSheetState: ModalBottomSheetState,
    event: CatalogPlpEvent.DismissBackDropEvent,
    analytics: PlpAnalytics,
    viewModel: CatalogDepartmentPlpViewModel
) {
    // hide() suspends until the sheet is closed, so tracking and the update run afterwards.
    quantityListBottomSheetState.hide()
    // A quantity of zero means the product was removed
    if (event.newQuantity == 0) {
        analytics.trackProductRemoved(
            event.product,
            event.newQuantity,
            event.position
        )
    } else {
        analytics.trackProductQuantityChanged(event.product, event.newQuantity, event.position)
    }
    // Applied in both branches, so a zero quantity is set too.
    viewModel.onSetProductQuantity(event.product, event.newQuantity)

}
