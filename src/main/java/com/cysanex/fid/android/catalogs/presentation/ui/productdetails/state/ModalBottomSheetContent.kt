/*
 * Renders a modal bottom sheet's body: a handle image, then one component chosen by the ModalState
 * subtype. Components report taps through onClick with a ModalState, so the caller picks the next
 * state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.EnergyLabelInfo
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.components.compose.Repairability
import resources.R

@Composable
fun ModalBottomSheetContent(
    type: ModalState,
    modifier: Modifier = Modifier,
    onClick: (ModalState) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Decorative handle: contentDescription is null, and ContentScale.None draws it at its
        // intrinsic size.
        Image(
            painter = painterResource(R.drawable.backdrop_handle),
            contentDescription = null,
            contentScale = ContentScale.None,
        )

        // For ModalQuantity, a picked value comes back as type.copy(quantity = it), keeping other
        // fields; picking 3 sends a copy with quantity 3.
        when (type) {
            is ModalState.ModalQuantity -> ListQuantityComponent(
                modifier = Modifier.fillMaxWidth(),
                quantity = type.quantityValue,
                maxQuantity = type.maxQuantityValue,
                onClick = {
                    onClick(type.copy(quantity = it))
                },
            )
            // Loading and Dismissed send their own state object back unchanged on click.
            ModalState.Loading -> Repairability(
                onClick = {
                    onClick(type)
                }
            )
            ModalState.Dismissed -> EnergyLabelInfo(
                onClick = {
                    onClick(type)
                },
            )
            // These two states show only the handle.
            ModalState.Confirmed,
            ModalState.Cancelled -> Unit
        }
    }
}
