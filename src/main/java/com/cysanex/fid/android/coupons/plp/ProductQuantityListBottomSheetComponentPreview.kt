/*
 * Renders the quantity bottom sheet in the IDE preview with a fixed, mostly blank product, a
 * quantity of 2 and the sheet visible, so its layout can be checked without real data.
 */
package com.cysanex.fid.android.coupons.plp

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import app.plp.model.PlpItemData

@Composable
@Preview
fun ProductQuantityListBottomSheetComponentPreview() {
    ProductQuantityListBottomSheetComponent(
        plpItemData = PlpItemData(
            ProductPlp(
                gtin = Gtin(""),
                productName = "",
                productShortDesc = "",
                brand = "",
                eans = emptyMap(),
                packaging = "",
                productLabels = emptyList(),
                promotions = emptyList(),
                parentModel = "",
                classColor = null,
                longDescription = null,
                offer = "",
                productPropositions = CustomerReview(
                    rate = 2.10,
                    count = 123,
                ),
                isAlcohol = false,
                ratingStatistics = emptyList(),
                productCategory = "",
                categories = emptyList(),
                href = null,
                thumbnails = null,
                isWine = true,
                isSponsored = false,
            ),
            quantity = 2,
        ),
        isVisible = true,
        onQuantitySelected = { _, _ -> },
    )
}
