/*
 * Incentive group header whose id is the label plus the first item's GTIN, or "null" when there
 * are no items.
 */
package com.cysanex.fid.android.design.components.compose.basket

import app.basket3.BasketIncentiveProducts
import com.cysanex.fid.android.domain.models.product.Gtin

data class IncentivesHeaderBasketItemViewType(
    val product: BasketIncentiveProducts
) : BasketItemViewType(product.label + " + " + product.items.firstOrNull()?.productPlp?.gtin)
