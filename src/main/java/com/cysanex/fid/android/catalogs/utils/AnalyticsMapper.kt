/*
 * Maps an offer and its product to an analytics ecommerce item, taking the identifier and price
 * from the offer and the name and category from the product.
 */
package com.cysanex.fid.android.catalogs.utils

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.catalogs.presentation.models.availability as catalogAvailability
import com.cysanex.fid.android.catalogs.presentation.models.getPriceForAnalytics
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.BaseProduct
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.shared.analytics.data.analytics.ecommercemodels.EcommerceItem
import com.cysanex.fid.android.shared.analytics.data.analytics.models.ProductSourceAnalytics
import com.cysanex.fid.android.shared.analytics.data.analytics.models.getPromoTypeAnalyticsValue
import com.cysanex.fid.android.shared.analytics.data.analytics.models.toProductTypeValue

/**
 * Arguments are positional, so their order must match EcommerceItem's constructor, and the eighth
 * is always null. A missing category gives an empty name. The availability flag is true only when
 * the offer is Available and isOnline is true. The last two values are null unless the product is
 * a BaseProduct.
 */
fun Offer.toEcommerceItem(
    quantity: Int?,
    product: Product,
    position: Int,
    isCarousel: Boolean,
    isOnline: Boolean
): EcommerceItem = EcommerceItem(
    this.id.gtin.value,
    product.name,
    product.category?.name.orEmpty(),
    this.getPriceForAnalytics(),
    quantity,
    position,
    isCarousel,
    null,
    this.discountType?.getPromoTypeAnalyticsValue(),
    this.catalogAvailability == OfferAvailability.Available && isOnline,
    ProductSourceAnalytics.CLASSIC,
    (product as? BaseProduct)?.toProductTypeValue(this),
    (product as? BaseProduct)?.strategy
)
