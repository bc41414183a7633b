/*
 * Builds the sheet's data from an OnOpenBackDrop event, stores it in the shared bottomSheetData
 * state, then opens the modal bottom sheet.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.BottomSheetData
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

class ShowQuantitySheetAction(
    private val bottomSheetData: MutableState<BottomSheetData?>,
    private val event: CatalogPlpEvent.OnOpenBackDrop,
    private val quantityListBottomSheetState: ModalBottomSheetState,
) {
    suspend fun execute() {
        // Assigned before show(), so the sheet opens with this event's values rather than older
        // ones.
        bottomSheetData.value =
            BottomSheetData(
                currentQuantity = event.currentQuantity,
                maxQuantity = event.maxQuantity,
                minQuantity = MIN_QUANTITY,
                incrementQuantity = event.incrementQuantity,
                product = event.product,
                productPosition = event.position,
            )
        // show() suspends, so execute must run inside a coroutine.
        quantityListBottomSheetState.show()
    }

    companion object {
        /**
         * The minimum is always zero; the event sets only the maximum and step.
         */
        private const val MIN_QUANTITY = 0
    }
}
