/*
 * Shows a modal bottom sheet with rounded top corners, whose content depends on the given sheet
 * state: nothing for NoBottomSheet, or a quantity picker for one product. The picker's minimum and
 * step come from the product's displayed offer, and each pick is reported through onQuantityClick
 * with the product, the chosen quantity and the index held by the state.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.plp.model.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent

/**
 * The caller owns sheetState and dismissal, and this function only renders whichever
 * bottomSheetViewType it is given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShoppingListBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    bottomSheetViewType: BottomSheetState,
    onQuantityClick: (PlpItemData, Int, Int) -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
    ) {
        when (bottomSheetViewType) {
            // ModalBottomSheet is composed in every state, so in this state it opens with empty
            // content.
            BottomSheetState.NoBottomSheet -> {}

            is BottomSheetState.QuantityPicker -> {
                val product = bottomSheetViewType.product
                // The offer may be null; then both the minimum and the step fall back to 1, so the
                // picker starts at 1 and moves one unit at a time.
                val offer = product.productPlp.getOfferDisplayed()
                // The click callback passes the picked quantity together with the product and
                // index taken from the state.
                ListQuantityComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.8f),
                    selectedQuantity = product.quantity,
                    minQuantity = offer?.purchasingMinimum ?: 1,
                    maxQuantity = 0,
                    incrementQuantity = offer?.purchasingStep ?: 1,
                    onClick = { onQuantityClick(product, it, bottomSheetViewType.index) }
                )
            }
        }
    }
}
