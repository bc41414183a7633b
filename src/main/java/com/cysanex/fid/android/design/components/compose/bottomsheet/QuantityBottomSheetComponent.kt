package com.cysanex.fid.android.design.components.compose.bottomsheet

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * This component represents a modal bottom sheet that can display different types of content
 * based on the provided [QuantityBottomSheetContentType].
 *
 * @param sheetState The state of the bottom sheet, controlling its expansion, collapse, etc.
 * @param onDismissRequest Callback invoked when the sheet is dismissed by the user.
 * @param bottomSheetViewType The type of content to display in the bottom sheet,
 * which can be either [QuantityBottomSheetContentType.QuantityPicker]
 * or [QuantityBottomSheetContentType.NoBottomSheet].
 * @param onQuantityClick Callback invoked when a quantity is selected in the quantity picker.
 * Provides the selected product data, quantity, and index.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuantityBottomSheetComponent(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    bottomSheetViewType: QuantityBottomSheetContentType,
    onQuantityClick: (productData: PlpItemData, quantity: Int, index: Int) -> Unit
) {
    // Only the top corners are rounded (16dp); the bottom corners stay square.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    ) {
        // Exhaustive over the sealed interface, so a new content type must get a branch here.
        when (bottomSheetViewType) {
            is QuantityBottomSheetContentType.QuantityPicker -> {

                val productData = bottomSheetViewType.product
                // Offer may be null; limits below then fall back to defaults.
                val offer = productData.productPlp.getOfferDisplayed()

                // Without an offer, max and step both default to 1, and min is always 0. The click
                // lambda is remembered on callback, product and content type, so it reads the
                // current index.
                ListQuantityComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.8f),
                    selectedQuantity = productData.quantity,
                    maxQuantity = offer?.purchasingMax ?: 1,
                    minQuantity = 0,
                    incrementQuantity = offer?.purchasingStep ?: 1,
                    onClick = remember(onQuantityClick, productData, bottomSheetViewType) {
                        { quantity ->
                            onQuantityClick(
                                productData,
                                quantity,
                                bottomSheetViewType.index
                            )
                        }
                    }
                )
            }

            // The modal sheet is still shown, just with empty content.
            QuantityBottomSheetContentType.NoBottomSheet -> {
                // Always must exist an option to do nothing
            }
        }//end-when
    }//end-modal
}
