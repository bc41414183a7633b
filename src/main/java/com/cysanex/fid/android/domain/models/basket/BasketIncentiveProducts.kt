/*
 * Immutable value holding a label, three count fields, an eligibility flag, a promo type and a
 * list of consolidated basket products.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.offer.PromoType

data class BasketIncentiveProducts(
    val label: String,
    val numberProductToAdd: Int,
    val bundleCount: Int,
    val productInBasketQuantity: Int,
    val isEligible: Boolean,
    val promoType: PromoType,
    val items: List<BasketProductConsolidated>
)
