/*
 * Declares adding offers to the basket as a suspend function type that returns a Basket result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin

interface AddBasketOfferListUseCase : suspend (AddBasketOfferListUseCase.Param) -> Result<Basket> {
    /**
     * Each pair couples a Gtin with an Int quantity, and synchronize defaults to false.
     */
    data class Param(
        val gtinQuantityPairs: List<Pair<Gtin, Int>>,
        val synchronize: Boolean = false,
    )
}
