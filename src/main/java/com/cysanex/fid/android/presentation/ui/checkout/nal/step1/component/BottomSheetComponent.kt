/*
 * Shows a quantity picker inside a Material modal bottom sheet, with a drag-handle image above a
 * ListQuantityComponent. The chosen quantity goes back through the caller's callback. The caller
 * owns the ModalBottomSheetState, so the sheet is opened and closed through that state, not here.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.theme.Theme

/**
 * Current, min, max and step values pass unchanged to ListQuantityComponent, and no range check
 * happens here. The ExperimentalMaterialApi opt-in is needed for ModalBottomSheetLayout and its
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetComponent(
    modalBottomSheetState: ModalBottomSheetState,
    currentQuantity: Int,
    maxQuantity: Int,
    minQuantity: Int,
    incrementQuantity: Int,
    onQuantitySelected: (Int) -> Unit
) {
    // The empty main content means only the sheet and its scrim appear, so the caller draws the
    // screen behind it. The selection lambda is remembered against onQuantitySelected, so the list
    // gets the same instance until the callback changes. Only the top corners are rounded because
    // the sheet rises from the bottom edge.
    ModalBottomSheetLayout(
        sheetContent = {
            Image(
                painter = painterResource(id = R.drawable.backdrop_handle),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center
            )
            val selectQuantity = remember(onQuantitySelected) {
                { quantity: Int -> onQuantitySelected(quantity) }
            }
            ListQuantityComponent(
                modifier = Modifier.fillMaxWidth(),
                currentQuantity = currentQuantity,
                maxQuantity = maxQuantity,
                minQuantity = minQuantity,
                incrementQuantity = incrementQuantity,
                onQuantitySelected = selectQuantity
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        content = {}
    )
}

@Composable
@Preview
fun BottomSheetComponentPreview() {
    Theme {
    }
}
