package com.cysanex.fid.android.design.components.compose.basket

import app.basket3.BasketProductConsolidated

/**
 * id comes only from productPlp.gtin, so displaySeparator never changes it.
 */
data class OtherBasketItemViewType(
    val product: BasketProductConsolidated,
    val displaySeparator: Boolean
) : BasketItemViewType(product.productPlp.gtin.value)
