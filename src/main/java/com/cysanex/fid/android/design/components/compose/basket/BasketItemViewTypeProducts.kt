package com.cysanex.fid.android.design.components.compose.basket

import app.basket3.BasketProductConsolidated

/**
 * The products of the rows, in row order; header rows carry none.
 */
fun List<BasketItemViewType>.getProducts(): List<BasketProductConsolidated> =
    filterIsInstance<OtherBasketItemViewType>().map { it.product }
