/*
 * Pairs a basket quantity with a maximum selling quantity that may be null.
 */
package com.cysanex.fid.android.domain.models.basket

data class BasketQuantity(
    val quantity: Int,
    val maxSellingQuantity: Int?
)
