/*
 * Immutable basket list entry in which every field except items has a default, so an entry can be
 * built from products alone.
 */
package com.cysanex.fid.android.domain.models.basket

import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * As a data class, equality compares all ten fields, including the items list.
 */
data class BasketListItem(
    val items: List<BasketProductConsolidated>,
    val mandateId: String = "",
    val label: String = "",
    val discountAmount: Double = 0.0,
    val promoType: PromoType = PromoType.UNKNOWN,
    val numberProductToAdd: Int = 0,
    val bundleCount: Int = 0,
    val productInBasketQuantity: Int = 0,
    val isEligible: Boolean = false,
    val basketListItemType: BasketListItemType = BasketListItemType.None
)
