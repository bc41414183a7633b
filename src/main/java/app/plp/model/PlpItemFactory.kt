/*
 * Builds a fixed PlpItemData with placeholder product text, one offer and a quantity of two, so
 * callers get a populated item from a single argument.
 */
package app.plp.model

import com.cysanex.fid.android.domain.models.offer.createOffer
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * The gtin argument only reaches the single offer's vendorId, and the product's own Gtin is fixed.
 * The three unnamed arguments after taxesRate bind in ProductPlp's declaration order.
 */
fun createPlpItem(gtin: String): PlpItemData = PlpItemData(
    productPlp = ProductPlp(
        gtin = Gtin(""),
        name = "Item name",
        brand = "Item brand",
        packaging = "Packaging",
        nutritionalScore = mapOf(),
        descriptionShort = "This is a short description",
        reviewsSubjects = listOf(),
        offers = listOf(
            createOffer(
                vendorId = gtin,
            ),
        ),
        taxesRate = "Tax",
        null,
        null,
        "",
        customerReview = CustomerReview(
            averageRating = 3.0,
            countReviews = 123,
        ),
        popularityCount = false,
        showArrow = true,
        productTags = listOf(),
        countryOfOrigin = "France",
        availabilityRestrictions = listOf(),
        stocks = null,
        similarityTiles = null,
        isSponsored = false,
    ),
    quantity = 2,
)
