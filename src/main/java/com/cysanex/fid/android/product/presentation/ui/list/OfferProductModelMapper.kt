package com.cysanex.fid.android.product.presentation.ui.list

import com.cysanex.fid.android.domain.models.OfferIdentifierDomain
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.presentation.models.OfferProductModel

/**
 * The quantity backdrop's form of the offer (as the mixing sheet builds it): its basket id (the
 * gtin), selling limits and [quantity] in the basket.
 */
internal fun Offer.toOfferProductModel(quantity: Int) = OfferProductModel(
    availability = availability, flags = null,
    id = OfferIdentifierDomain(identifier.gtin.value, identifier.cdbase.ref),
    product = null, price = null, priceDiscountAmount = null, offerTotalAmount = lineAmount,
    discount = null, discountPromoCode = null, quantity = quantity,
    incrementQty = purchasingStep, maxSellingQty = purchasingMaximum, minSellingQty = purchasingMinimum,
    feesPreparationAmount = null, strategy = ""
)
