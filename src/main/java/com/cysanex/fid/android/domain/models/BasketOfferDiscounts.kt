package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.domain.models.offer.OfferDiscountType

/**
 * PF offers use the forced price, RD offers the discount value, RI offers the starting price;
 * any other offer uses the sale price when positive, else the starting price.
 */
fun BasketOfferDomain.discountAmount(): Float =
    when {
        // A null discount matches no typed branch, and every missing value becomes 0.0, so
        // the result is never null.
        discount?.type == OfferDiscountType.PF ->
            discount?.forcedPrice ?: 0.0
        discount?.type == OfferDiscountType.RD ->
            discount?.discountAmount ?: 0.0
        discount?.type == OfferDiscountType.RI ->
            price?.startingPrice ?: 0.0
        else ->
            if ((price?.salePrice ?: 0.0) > 0.0) {
                price?.salePrice ?: 0.0
            } else {
                // A sale price of 0.0 with a starting price of 2.5 gives 2.5f.
                price?.startingPrice ?: 0.0
            }
    }.toFloat()
