/*
 * Immutable snapshot of the basket count, an optional sell quantity and a loading flag.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

data class BasketData(
    val basketCount: Int,
    val basketItemQuantityToSell: Int?,
    val isBasketLoading: Boolean
)
