/*
 * Converts catalog offers and listing products into EcommerceItem records for analytics. A single
 * offer is mapped with a product and position supplied by the caller. A listing product picks its
 * own offer through selectOffer and yields nothing when no offer is found. The list variant
 * assigns one-based positions shifted by an offset. The price change type and alcohol code are
 * always null.
 */
package app.analytics.mapping

import analytics.ecommerce.EcommerceItem
import app.analytics.mapping2.productTypeAnalytics
import app.analytics.mapping2.promoTypeFromCode
import app.catalog.items.availabilityOf
import app.catalog.items.unitPrice
import app.price.selectOffer
import com.cysanex.fid.android.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductPlp

/**
 * Availability is true only when the offer's own state is Available and the caller's flag is also
 * true. Category falls back to an empty string when the product has no category or no name. The
 * source is always CLASSIC.
 */
fun Offer.toAnalyticsProduct(
    position: Int?,
    product: Product,
    quantity: Int,
    isFood: Boolean,
    isAvailable: Boolean,
): EcommerceItem = EcommerceItem(
    id = reference.id,
    name = product.name,
    category = product.category?.name.orEmpty(),
    price = unitPrice(),
    position = position,
    quantity = quantity,
    isFood = isFood,
    changePriceType = null,
    promoType = promoCode?.promoTypeFromCode(),
    isAvailable = availabilityOf() == OfferAvailability.Available && isAvailable,
    productSourceAnalytics = ProductSourceAnalytics.CLASSIC,
    tags = hasTags,
    productType = product.productTypeAnalytics(this),
    alcoholCode = null
)

fun ProductPlp.toAnalyticsProductOrNull(
    position: Int,
    quantity: Int = 1,
    productSource: ProductSourceAnalytics,
): EcommerceItem? {
    // When selectOffer finds no offer, the whole mapping returns null, so callers must expect
    // products that produce no analytics item.
    val offer = selectOffer() ?: return null
    // Availability is compared against the domain OfferAvailability enum. It is written fully
    // qualified because the imported OfferAvailability is the catalog presentation type used in
    // the mapping above.
    return EcommerceItem(
        id = id,
        name = name,
        category = category?.name.orEmpty(),
        price = offer.unitPrice(),
        position = position,
        quantity = quantity,
        isFood = isFood,
        changePriceType = null,
        promoType = offer.promoCode?.promoTypeFromCode(),
        isAvailable = offer.availability == com.cysanex.fid.android.domain.models.offer.OfferAvailability.AVAILABLE,
        productSourceAnalytics = productSource,
        tags = offer.hasTags,
        productType = productTypeAnalytics(offer),
        alcoholCode = null
    )
}

/**
 * Positions come from the index in the full input list, so skipped products leave gaps. With
 * offset 10 and three products where the second has no offer, the items get positions 11 and 13.
 */
fun List<ProductPlp>.toAnalyticsProducts(
    quantity: Int = 1,
    positionOffset: Int,
    productSource: ProductSourceAnalytics
): List<EcommerceItem> = mapIndexedNotNull { index, productPlp ->
    productPlp.toAnalyticsProductOrNull(
        position = index + positionOffset + 1,
        quantity = quantity,
        productSource = productSource
    )
}
