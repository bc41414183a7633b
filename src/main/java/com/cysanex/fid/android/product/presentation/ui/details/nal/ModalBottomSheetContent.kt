/*
 * Renders the body of a bottom sheet picked by a ModalBottomSheetType and reports user actions
 * back through onChange as a sheet type. The two quantity variants show a quantity list and send
 * back a copy holding the picked amount. The two info variants send back the same object when
 * their content calls back, and None and OnDeliveryChoiceInfo draw nothing.
 */
package com.cysanex.fid.android.product.presentation.ui.details.nal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.EnergyLabelInfo
import com.cysanex.fid.android.product.presentation.ui.details.fragments.RepairabilityInfo
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent

@Composable
fun ModalBottomSheetContent(
    type: ModalBottomSheetType,
    modifier: Modifier = Modifier,
    onChange: (ModalBottomSheetType) -> Unit = {},
) {
    // The caller's modifier is applied here and again to each quantity list, so its settings reach
    // both.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(top = 8.dp)
    ) {

        when (type) {
            is ModalBottomSheetType.ModalQuantity -> {
                ListQuantityComponent(
                    maxQuantity = type.maxQuantity,
                    selectedQuantity = type.quantity,
                    modifier = modifier.fillMaxHeight(),
                ) {
                    // Only quantity changes in the copy, so ModalQuantity(2, 5) with 3 picked
                    // sends ModalQuantity(3, 5).
                    onChange(type.copy(quantity = it))
                }
            }

            // The unchanged object is passed back, so the caller learns which info sheet acted.
            ModalBottomSheetType.RepairabilityInfo -> RepairabilityInfo { onChange.invoke(type) }
            ModalBottomSheetType.EnergyLabelInfo -> EnergyLabelInfo { onChange.invoke(type) }
            // These cases leave the padded Column empty.
            ModalBottomSheetType.None -> Unit
            ModalBottomSheetType.OnDeliveryChoiceInfo -> Unit
            is ModalBottomSheetType.ModalQuantityWithProduct -> {
                // initialQuantity stays the shown selection while only finalQuantity takes the
                // pick, so the caller can compare both.
                ListQuantityComponent(
                    maxQuantity = type.maxQuantity,
                    selectedQuantity = type.initialQuantity,
                    modifier = modifier.fillMaxHeight(),
                ) { modQuantity ->
                    onChange(type.copy(finalQuantity = modQuantity))
                }
            }
        }
    }

}
