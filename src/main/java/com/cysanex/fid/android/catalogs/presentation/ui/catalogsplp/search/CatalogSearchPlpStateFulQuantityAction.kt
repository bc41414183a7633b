/*
 * Carries out one dismissed quantity selection. It tags analytics, closes the quantity bottom
 * sheet and then hands the new quantity to the view model. The product, quantity and position all
 * come from the captured OnDismissBackDrop event. run is a suspend function, so it must be
 * launched from a coroutine, which the sheet's hide call needs.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.CatalogsPlpAnalytics
import androidx.compose.material.ModalBottomSheetState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

class CatalogSearchPlpStateFulQuantityAction(
    private val event: CatalogPlpEvent.OnDismissBackDrop,
    private val analytics: CatalogsPlpAnalytics,
    private val quantityListBottomSheetState: ModalBottomSheetState,
    private val viewModel: CatalogSearchPlpViewModel,
    private val catalogOpKey: String,
) {
    suspend fun run() {
        // A new quantity of zero is tagged as a basket removal. Any other value, such as 3, is
        // tagged as an add with the flag set to true. Both paths pass the same catalogOpKey.
        if (event.newQuantity == 0) {
            analytics.tagActionBasketRemove(event.product, event.newQuantity, event.position, catalogOpKey)
        } else {
            analytics.tagActionBasketAdd(event.product, event.newQuantity, event.position, true, catalogOpKey)
        }

        // Suspends here, so onSetProductQuantity runs only after hide returns.
        quantityListBottomSheetState.hide()
        // The view model receives the product and the new quantity only. The previous quantity in
        // the event is not used here.
        viewModel.onSetProductQuantity(event.product, event.newQuantity)

    }
}
