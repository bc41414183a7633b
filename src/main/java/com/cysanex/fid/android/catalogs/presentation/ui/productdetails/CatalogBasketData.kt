/*
 * Holds basket pricing details for a catalog product; the flag defaults to false and both amounts
 * to null.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

data class CatalogBasketData(
    val isInMixedPromotion: Boolean = false,
    val priceLoyaltyAmount: Double? = null,
    val priceDiscountAmount: Double? = null
)
