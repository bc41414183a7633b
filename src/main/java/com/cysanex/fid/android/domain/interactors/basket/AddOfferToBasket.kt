/*
 * Contract that takes an offer identifier and a quantity and yields the updated Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

interface AddOfferToBasket : SuspendUnaryFunction<AddOfferToBasket.Params, Basket> {
    /**
     * Omitting synchronize leaves it false.
     */
    data class Params(
        val offer: OfferIdentifier,
        val quantity: Int,
        val synchronize: Boolean = false
    )
}
