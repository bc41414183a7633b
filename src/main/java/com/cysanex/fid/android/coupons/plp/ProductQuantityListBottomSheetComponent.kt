/*
 * Shows a bottom sheet body for a product list item: an optional drag handle image above a
 * quantity picker. The picker's starting quantity comes from the item, and its bounds and step
 * come from the item's first offer. Each value falls back to 1 when the item or offer is missing.
 * The chosen quantity is handed back together with the item.
 */
package com.cysanex.fid.android.coupons.plp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coupons.R
import app.plp.model.PlpItemData
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.theme.oneAppTheme

@Composable
fun ProductQuantityListBottomSheetComponent(
    modifier: Modifier = Modifier,
    plpItem: PlpItemData?,
    showDragHandler: Boolean = true,
    onNewQuantitySelected: (PlpItemData, Int) -> Unit
) {
    // Only the first offer is read; this is null when plpItem is null or the product has no
    // offers.
    val plpItemOffer = plpItem?.product?.offers?.firstOrNull()

    Column(modifier = modifier) {
        if (showDragHandler) {
            Image(
                painter = painterResource(id = R.drawable.backdrop_handle),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                alignment = Alignment.Center
            )
        }

        // With a null item, initial, min, max and step all become 1, so selecting a quantity would
        // make requireNotNull throw IllegalArgumentException.
        ListQuantityComponent(
            modifier = Modifier.fillMaxWidth(),
            initialQuantity = plpItem?.quantity ?: 1,
            minQuantity = plpItemOffer?.minQuantity ?: 1,
            maxQuantity = plpItemOffer?.maxQuantity ?: 1,
            quantityStep = plpItemOffer?.quantityStep ?: 1,
            onNewQuantitySelected = {
                onNewQuantitySelected(requireNotNull(plpItem), it)
            }
        )
    }
}

@Preview
@Composable
private fun SmartCouponQuantityListBottomSheetComponentPreview() {
    oneAppTheme {
        // Passes a null item, so every picker value falls back to 1.
        ProductQuantityListBottomSheetComponent(plpItem = null) { _, _ -> }
    }
}
