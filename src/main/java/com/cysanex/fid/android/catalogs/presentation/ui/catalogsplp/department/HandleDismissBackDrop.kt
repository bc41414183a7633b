/*
 * Hides the quantity sheet, tags the chosen quantity in analytics as a basket removal or addition,
 * then passes that quantity to the view model so the product's basket count is updated.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

suspend fun handleDismissBackDrop(
    quantityListBottomSheetState: ModalBottomSheetState,
    event: CatalogPlpEvent.OnDismissBackDrop,
    analytics: CatalogsPlpAnalytics,
    viewModel: CatalogDepartmentPlpViewModel,
    catalogOpKey: String,
) {
    // hide() suspends until the sheet has closed, so the tagging and the quantity update run only
    // after that, and are skipped if the coroutine is cancelled first.
    quantityListBottomSheetState.hide()
    // A quantity of zero means the product was removed
    if (event.newQuantity == 0) {
        analytics.tagActionBasketRemove(
            event.product,
            event.newQuantity,
            event.position,
            catalogOpKey
        )
    } else {
        analytics.tagActionBasketAdd(event.product, event.newQuantity, event.position, true, catalogOpKey)
    }
    viewModel.onSetProductQuantity(event.product, event.newQuantity)

}
