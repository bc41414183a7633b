/*
 * Bundles the starting quantity, an optional offer and the basket type into one argument object.
 */
package com.cysanex.fid.android.presentation.models

import com.cysanex.fid.android.domain.models.basket.BasketType

data class QuantityBackDropArgs(
    val initialSelectedQuantity: Int,
    val offer: OfferProductModel?,
    val basketType: BasketType,
)
