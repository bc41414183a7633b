package com.cysanex.fid.android.design.components.compose.basket

import app.basket3.BasketProductConsolidated

/**
 * id comes only from productPlp.gtin, so isLastItem never changes it.
 */
data class OtherBasketItemViewType(
    val product: BasketProductConsolidated,
    val isLastItem: Boolean
) : BasketItemViewType(product.productPlp.gtin.value)
