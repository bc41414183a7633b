/*
 * Shows a full-width row of delivery pictograms, picked by delivery type from the formatter
 * supplied through composition, with a shimmer over the whole row while loading.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.service.presentation.model.DeliveryType
import com.cysanex.fid.android.service.presentation.ui.delivery.LocalDeliverySummaryPictoFormatter

@Composable
fun BlocPictoComponent(
    isLoading: Boolean = false,
    minOrder: Double?,
    deliveryType: DeliveryType
) {
    val itemPictoFormatter = LocalDeliverySummaryPictoFormatter.current
    // This when is used as a value, so it must cover every DeliveryType, and a new type needs a
    // branch here. A null minOrder is passed to the formatter unchanged.
    val pictoModels = when (deliveryType) {
        DeliveryType.Clcv -> itemPictoFormatter.clcvPictoFormater(minOrder)
        DeliveryType.H1h3 -> itemPictoFormatter.h1h3PictoFormater(minOrder)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .dsShimmer(isLoading),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Giving each item weight(1f) splits the row's width equally, so three pictos each take a
        // third.
        pictoModels.forEach { picto ->
            ItemPictoComponent(Modifier.weight(1f), picto)
        }
    }
}
