/*
 * Renders the body of a product-details bottom sheet by picking content from the
 * ProductDetailsInfo variant it receives. Every user choice is reported through onClick as a
 * ProductDetailsInfo value, so the caller gets back either the same variant or a copy carrying the
 * picked quantity.
 */
package com.cysanex.fid.android.product.presentation.ui.details.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.EnergyLabelInfo
import com.cysanex.fid.android.product.presentation.ui.details.fragments.RepairabilityInfo
import com.cysanex.fid.android.design.components.compose.m3.ListQuantityComponent

@Composable
fun ModalBottomSheetContent(
    type: ProductDetailsInfo,
    modifier: Modifier = Modifier,
    onClick: (ProductDetailsInfo) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // None and OnDeliveryChoiceInfo draw nothing, as does any variant the else branch catches,
        // leaving only the padded empty Column.
        when (type) {
            ProductDetailsInfo.None -> {}
            ProductDetailsInfo.OnDeliveryChoiceInfo -> {}
            ProductDetailsInfo.EnergyLabelInfo -> {
                // The tapped variant is passed back unchanged, so the caller only learns which
                // info sheet was clicked.
                EnergyLabelInfo(onClick = { onClick(type) })
            }
            ProductDetailsInfo.RepairabilityInfo -> {
                RepairabilityInfo(onClick = { onClick(type) })
            }
            is ProductDetailsInfo.ModalQuantity -> {
                // If quantity is 1 and the user picks 3, onClick receives a copy with quantity 3
                // and all other fields kept, including maxQuantity.
                ListQuantityComponent(
                    modifier = modifier.fillMaxWidth(),
                    selectedQuantity = type.quantity,
                    onClick = { newQuantity ->
                        onClick(type.copy(quantity = newQuantity))
                    },
                    maxQuantity = type.maxQuantity
                )
            }
            is ProductDetailsInfo.ModalQuantityWithProduct -> {
                // The pick goes into finalQuantity while initialQuantity stays as it was, so the
                // caller receives both the starting and the chosen amount.
                ListQuantityComponent(
                    modifier = modifier.fillMaxWidth(),
                    selectedQuantity = type.initialQuantity,
                    onClick = { newQuantity ->
                        onClick(type.copy(finalQuantity = newQuantity))
                    },
                    maxQuantity = type.maxQuantity
                )
            }
            else -> {}
        }
    }
}
