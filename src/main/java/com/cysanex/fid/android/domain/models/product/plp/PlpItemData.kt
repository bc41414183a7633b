/*
 * Builds a fixed sample PlpItemData for previews from a caller-supplied gtin string. Apart from
 * the gtin, every field is hard-coded placeholder text, numbers or empty values, and the
 * one-element offer list comes from generateOfferForPreview.
 */
package com.cysanex.fid.android.domain.models.product.plp

import com.cysanex.fid.android.domain.models.offer.generateOfferForPreview
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * The same gtin string is wrapped in Gtin for the product and also passed to
 * generateOfferForPreview, so the product and its offer are built from one identifier.
 */
fun generatePlpItemDataForPreview(gtin: String): PlpItemData {
    return PlpItemData(
        plp = ProductPlp(
            gtin = Gtin(gtin),
            itemName = "Item name",
            brandName = "Item brand",
            itemContents = "Packaging",
            nutriScore = emptyMap(),
            descriptiveAttribute = "This is a short description",
            labels = emptyList(),
            offers = listOf(generateOfferForPreview(gtin)),
            vatValue = "Tax",
            price = null,
            promotionLabel = null,
            imageUrl = "",
            rating = CustomerReview(
                rating = 3.0,
                numberOfRatings = 123
            ),
            isInStock = false,
            isRecommended = true,
            imageUrls = emptyList(),
            productCountryOfOrigin = "France",
            badges = emptyList(),
            ecoScore = null,
            allergens = null,
            isFavorite = false
        ),
        numberOfColumns = 2
    )
}
