/*
 * Shows a modal bottom sheet with a header image above a quantity list built from a
 * BottomSheetData. It reports the picked quantity together with that data's product. The caller's
 * ModalBottomSheetState controls whether the sheet is shown, so the caller opens and hides it and
 * should pass data with a product before showing it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent

/**
 * The callback gets the product taken from bottomSheetData. If that product is null, as in
 * BottomSheetData.empty(), a selection makes requireNotNull throw IllegalArgumentException and the
 * callback is not called.
 */
@Composable
fun QuantityListBottomSheetComponent(
    modalBottomSheetState: ModalBottomSheetState,
    bottomSheetData: BottomSheetData,
    onNewQuantitySelected: (record: BasketProductConsolidated, newQuantity: Int) -> Unit,
) {
    // content is empty, so this layout draws no screen content of its own behind the sheet.
    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        content = {},
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        ),
        sheetContent = {
            Image(
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center,
                painter = painterResource(id = R.drawable.ic_dialog_component_hand),
                contentDescription = null
            )
            ListQuantityComponent(
                modifier = Modifier.fillMaxWidth(),
                selectedQuantity = bottomSheetData.getCurrent(),
                maxQuantity = bottomSheetData.getMaximum(),
                minQuantity = bottomSheetData.getMinimum(),
                incrementQuantity = bottomSheetData.getIncrement(),
                onClick = {
                    onNewQuantitySelected(requireNotNull(bottomSheetData.getSelectedProduct()), it)
                },
            )
        })
}
