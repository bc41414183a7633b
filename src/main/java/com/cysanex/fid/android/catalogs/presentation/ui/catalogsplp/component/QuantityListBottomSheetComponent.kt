/*
 * Draws a modal bottom sheet with a drag-handle image above a quantity list driven by
 * BottomSheetData, and hands a picked quantity back to the caller. The caller owns the
 * ModalBottomSheetState, so showing and hiding the sheet happen outside this composable. A click
 * forwards the product, the chosen quantity and the product's list position through
 * onNewQuantitySelected.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.R as ResourceIds

/**
 * The opt-in is required because ModalBottomSheetLayout and ModalBottomSheetState are marked as
 * experimental Material APIs.
 */
@OptIn(
    ExperimentalMaterialApi::class
)
@Composable
internal fun QuantityListBottomSheetComponent(
    modalBottomSheetState: ModalBottomSheetState,
    bottomSheetData: BottomSheetData,
    onNewQuantitySelected: (ProductPlp, Int, Int) -> Unit
) {
    // The list's selection and limits come straight from bottomSheetData, so it shows whatever the
    // caller last passed in. In the click lambda, requireNotNull throws IllegalArgumentException
    // when product is null; otherwise it smart-casts product so it can be passed as non-null.
    ModalBottomSheetLayout(
        sheetContent = {
            Image(
                painter = painterResource(id = ResourceIds.drawable.backdrop_handle),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center
            )

            ListQuantityComponent(
                modifier = Modifier.fillMaxWidth(),
                selectedQuantity = bottomSheetData.currentQuantity,
                maxQuantity = bottomSheetData.maxQuantity,
                minQuantity = bottomSheetData.minQuantity,
                incrementQuantity = bottomSheetData.incrementQuantity,
                onClick = { selectedQuantity: Int ->
                    requireNotNull(bottomSheetData.product)
                    onNewQuantitySelected(
                        bottomSheetData.product,
                        selectedQuantity,
                        bottomSheetData.productPosition
                    )
                }
            )
        },
        modifier = Modifier,
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        )
    ) {
        // Nothing is drawn behind the sheet
    }
}
