/*
 * Converts product list entries into ecommerce analytics items: the list function numbers each
 * product from a start index and calls the single-product mapper, which reads the displayed offer
 * once for price, promo type, availability and product type. Products with a criteoProduct are
 * reported with source SPONSORED instead of the given source.
 */
package com.cysanex.fid.android.shared.analytics.utils

import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue
import com.cysanex.fid.android.shared.products.extensions.getDisplayablePriceForAnalytics
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed

/**
 * The price falls back to 0F when no offer is displayed, and availability is true only for an
 * AVAILABLE offer.
 */
fun ProductPlp.toEcommerceItem(
    position: Int,
    offset: Int = 1,
    productSource: ProductSourceAnalytics
): EcommerceItem {
    val offer = getOfferDisplayed()
    return EcommerceItem(
        gtin.value,
        name,
        category?.name.orEmpty(),
        offer?.getDisplayablePriceForAnalytics() ?: 0F,
        position,
        offset,
        isFood,
        null,
        offer?.discountType?.getPromoTypeAnalyticsValue(),
        offer?.availability == OfferAvailability.AVAILABLE,
        if (criteoProduct == null) productSource else ProductSourceAnalytics.SPONSORED,
        this.toProductTypeValue(offer),
        strategy
    )
}

/**
 * Positions are one-based past startIndex: a startIndex of 20 gives the first product position 21.
 */
fun List<ProductPlp>.toEcommerceItemList(
    offset: Int = 1,
    startIndex: Int,
    dimensionValue: ProductSourceAnalytics
): List<EcommerceItem> = this.mapIndexedNotNull { index, product ->
    product.toEcommerceItem(
        index + startIndex + 1,
        offset,
        if (product.criteoProduct == null) dimensionValue else ProductSourceAnalytics.SPONSORED
    )
}
