/*
 * Shows a modal bottom sheet with a quantity picker set up from BottomSheetData. When the user
 * picks a value, the product and the new quantity go to onNewQuantitySelected, and then the sheet
 * asks to be dismissed. The caller's SheetState controls whether the sheet is shown.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component.BottomSheetData

@Composable
fun QuantityListBottomSheetComponent(
    sheetState: SheetState,
    bottomSheetData: BottomSheetData,
    onNewQuantitySelected: (BasketProductConsolidated, Int) -> Unit,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        containerColor = DsColor.white
    ) {
        // The current, minimum, maximum and increment values are passed straight from
        // bottomSheetData. navigationBarsPadding keeps the list above the system navigation bar.
        ListQuantityComponent(
            modifier = Modifier.navigationBarsPadding().fillMaxWidth(),
            currentQuantity = bottomSheetData.currentQuantity,
            maxQuantity = bottomSheetData.maxQuantity,
            minQuantity = bottomSheetData.minQuantity,
            incrementQuantity = bottomSheetData.incrementQuantity,
            onItemClick = { newQuantity ->
                onNewQuantitySelected(
                    requireNotNull(bottomSheetData.product),
                    newQuantity
                )
                onDismissRequest()
            }
        )
    }
}
