/*
 * Immutable value pairing a label, a discount amount and a promo type with a list of consolidated
 * basket products.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.offer.PromoType

data class BasketMixingProducts(
    val label: String,
    val discountAmount: Double,
    val promoType: PromoType,
    val items: List<BasketProductConsolidated>
)
