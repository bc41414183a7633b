/*
 * Renders a bottom-sheet body where the user picks a quantity for a product-list item, and passes
 * the picked number back to the caller together with that item. An optional drag-handle image sits
 * above a quantity list. The list's minimum and step come from the item's first offer, and fall
 * back to 1 when there is no offer. A preview composable wraps the component in the app theme with
 * a sample product whose fields are mostly empty.
 */
package com.cysanex.fid.android.smartcoupon.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ListQuantityComponent
import com.cysanex.fid.android.design.theme.AppTheme
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.PlpProduct
import designsystem.R
import plp.PlpItemData

@Composable
fun SmartCouponQuantityListBottomSheetComponent(
    modifier: Modifier = Modifier,
    plpItem: PlpItemData?,
    showDragHandler: Boolean = true,
    onNewQuantitySelected: (PlpItemData, Int) -> Unit,
) {
    // Only the first offer is read. A null item, null offers or an empty offer list all give null
    // here, so the fallbacks below apply.
    val itemOffer = plpItem?.item?.offers?.firstOrNull()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handle is decorative, so its contentDescription is null and screen readers skip it.
        if (showDragHandler) {
            Image(
                painter = painterResource(id = R.drawable.backdrop_handle),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                alignment = Alignment.Center,
            )
        }
        // With a null plpItem the list still renders with bought quantity 1, minimum 1 and step 1,
        // but picking a quantity then makes requireNotNull throw IllegalArgumentException. For an
        // item bought 2 times with no offers, the list gets 2, 1 and 1.
        ListQuantityComponent(
            modifier = Modifier.fillMaxWidth(),
            itemBoughtTotalQuantity = plpItem?.itemBoughtTotalQuantity ?: 1,
            minQuantity = itemOffer?.minQuantity ?: 1,
            maxQuantity = 0,
            quantityStep = itemOffer?.quantityStep ?: 1,
            onQuantityToUpdated = { quantityToUpdated ->
                onNewQuantitySelected(requireNotNull(plpItem), quantityToUpdated)
            },
        )
    }
}

@Preview
@Composable
private fun SmartCouponQuantityListBottomSheetComponentPreview() {
    AppTheme {
        // Only the review, the weighable flag and the boolean flags have real values; the strings
        // and collections are empty.
        val plpProduct = PlpProduct(
            gtin = Gtin(""),
            name = "",
            mainImageWithProductNumber = "",
            mainImage = "",
            images = emptyMap(),
            brand = "",
            nutritionInformation = listOf(),
            discounts = emptyList(),
            price = "",
            cupPrice = null,
            strikedPrice = null,
            promotionType = "",
            customerReview = CustomerReview(
                averageRate = 2.1,
                totalReviews = 123,
            ),
            isBio = false,
            isWeighable = true,
            ratings = listOf(),
            shortDescription = "",
            flags = listOf(),
            smartCouponRedemption = null,
            piercingAndPrivilege = null,
            isBestPrice = false,
        )

        // The item is marked as bought twice and the drag handle is shown; the callback ignores
        // any picked quantity.
        SmartCouponQuantityListBottomSheetComponent(
            plpItem = PlpItemData(
                item = plpProduct,
                itemBoughtTotalQuantity = 2,
            ),
            showDragHandler = true,
            onNewQuantitySelected = { _: PlpItemData, _: Int -> },
        )
    }
}
