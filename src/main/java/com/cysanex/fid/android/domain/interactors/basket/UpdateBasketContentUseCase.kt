package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Sets the quantity of one offer in the current basket (0 takes it out) and answers the basket as it stands after the
 * change. The page and the category the offer was added from go with the request for the basket's tracking; an offer
 * whose deposit (consigne) choice is not asked again is sent with [Params.isConsigneIgnored].
 */
interface UpdateBasketContentUseCase : SuspendUnaryFunction<UpdateBasketContentUseCase.Params, Basket> {

    data class Params(
        val offerId: String,
        val quantity: Int,
        val isConsigneIgnored: Boolean = false,
        val pageType: PageType? = null,
        val category: String? = null
    )
}
