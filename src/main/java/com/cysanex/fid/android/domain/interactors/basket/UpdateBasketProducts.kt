/*
 * Contract that takes a list of Gtin and quantity pairs and returns the updated Basket inside a
 * Result, which callers check for success.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin

interface UpdateBasketProducts : suspend (UpdateBasketProducts.Param) -> Result<Basket> {
    data class Param(
        val gtinQuantityPairs: List<Pair<Gtin, Int>>,
        val synchronize: Boolean = false
    )
}
