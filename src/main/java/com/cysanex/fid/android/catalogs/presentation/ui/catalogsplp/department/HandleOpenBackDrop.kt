/*
 * Loads the selected product's quantity details into the shared sheet state, then opens the
 * quantity sheet.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.BottomSheetData
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component.CatalogPlpEvent

suspend fun handleOpenBackDrop(
    bottomSheetData: MutableState<BottomSheetData>,
    event: CatalogPlpEvent.OnOpenBackDrop,
    quantityListBottomSheetState: ModalBottomSheetState
) {
    // The state is written before show() so the sheet opens already holding this product's values
    // instead of the previous ones.
    bottomSheetData.value = BottomSheetData(
        event.currentQuantity,
        event.maxQuantity,
        0,
        event.incrementQuantity,
        event.product,
        event.position
    )
    quantityListBottomSheetState.show()
}
