package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode

/**
 * Gets the [Basket] for the given [Params].
 * If such the basket does not exists then it's created and returned.
 */
interface GetOrCreateBasketUseCase : SuspendUnaryFunction<GetOrCreateBasketUseCase.Params, Basket> {
    /**
     * Parameters for [GetOrCreateBasketUseCase].
     */
    data class Params(
        val deliveryCode: DeliveryCode,
        val basketReference: BasketReference,
        val providerId: String = ""
    )
}
