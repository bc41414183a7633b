/*
 * Turns an ordered product line into a listing product. The single extension function takes the
 * line's GTIN, base reference, name, brand, packaging, standard and sale prices, offer unit and
 * total amount. It fills every other field with an empty, zero, null or false value. The result
 * always holds exactly one offer, marked unavailable, and a placeholder category.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.category.AlimentaryType
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.Prices
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.ProductReference

/** Builds a product with a single unavailable offer from an ordered product line. */
fun OrdersOnlineDetailsProductDomain.toProductDetail(): ProductPlp {
    // The GTIN is wrapped in a new Gtin here and again in the return, so the offer and the product
    // carry the same value. The product reference comes from cdBase.
    val offerIdentifier: OfferIdentifier =
        OfferIdentifier(Gtin(gtin), ProductReference(this.cdBase))
    // Every offer built here is unavailable, whatever the order line holds.
    val offerAvailability: OfferAvailability = OfferAvailability.UNAVAILABLE
    // Only the starting (standard) and sale prices come from the order. Unit, discount and loyalty
    // amounts are zero, and a null offerUnit becomes an empty string.
    val price =
        Prices(
            startingPrice = this.prices.standardPrice,
            salePrice = this.prices.salePrice,
            unitPrice = 0.0,
            pricePerUnit = this.offerUnit ?: "",
            discountAmount = 0.0,
            loyaltyAmount = 0.0
        )
    // The arguments are positional. Only the identifier, availability, prices and offerTotalAmount
    // come from the order line, and the other arguments are fixed defaults.
    val offerList =
        listOf(
            Offer(
                offerIdentifier,
                null,
                null,
                0,
                0,
                0,
                offerAvailability,
                price,
                emptyList(),
                null,
                null,
                this.offerTotalAmount,
                false,
                false,
                "",
                "",
                false,
                false,
                null,
                false,
                false,
                emptyList(),
                emptyList(),
                null
            )
        )

    // The category is a placeholder. Its second argument is the text unavailable, its type is
    // FILTERED, its alimentary type is UNKNOWN, and the rest are empty, zero or null.
    val category =
        ProductCategory(
            "",
            "unavailable",
            0,
            null,
            null,
            "",
            null,
            CategoryType.FILTERED,
            emptyList(),
            emptyList(),
            emptyMap(),
            AlimentaryType.UNKNOWN
        )
    // A null brandName becomes an empty string, while name and packaging pass through unchanged.
    // offerList is the only list here that is not empty.
    return ProductPlp(
        Gtin(gtin),
        this.name,
        this.brandName ?: "",
        this.packaging,
        emptyMap(),
        "",
        emptyList(),
        offerList,
        "",
        category,
        null,
        "",
        null,
        null,
        false,
        false,
        emptyList(),
        "",
        emptyList(),
        null,
        null,
        false,
    )
}
