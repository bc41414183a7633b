/*
 * Picks a displayable euro price for an offer: a first discount of type PF, RD or RI wins, else a
 * positive sale price, else a positive starting price, else 0.0.
 */
@file:JvmName("HubPromoFrequentPurchasesAnalyticsKt")

package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType

fun Offer.getDisplayablePrice(): Double {
    val discount = discounts.firstOrNull()
    return if (discount != null && (discount.type == PromoType.PF || discount.type == PromoType.RD || discount.type == PromoType.RI)) {
        discount.displayPrice.toDoubleInEuros()
    } else {
        if (prices.salePrice > 0) {
            prices.salePrice
        } else if (prices.startingPrice > 0) {
            prices.startingPrice
        } else 0.0
    }
}

/**
 * Divides an integer amount by 100, so 1299 becomes 12.99.
 */
fun Int.toDoubleInEuros(): Double = this.toDouble() / 100
