/*
 * Mixing group header whose id is the label plus the first item's GTIN, or "null" without items.
 */
package com.cysanex.fid.android.design.components.compose.basket

import app.basket3.BasketMixingProducts
import com.cysanex.fid.android.domain.models.product.Gtin

data class MixingHeaderBasketItemViewType(
    val product: BasketMixingProducts
) : BasketItemViewType(product.label + " + " + product.items.firstOrNull()?.productPlp?.gtin)
