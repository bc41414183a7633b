/*
 * Suspend contract that updates a Basket with BasketDataUseCase.BasketData. Both values travel in
 * Params, and the call returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket

/**
 * Updates the provided [basket] with [data].
 */
interface UpdateBasketDataUseCase : SuspendUnaryFunction<UpdateBasketDataUseCase.Params, Unit> {
    data class Params(val data: BasketDataUseCase.BasketData, val basket: Basket)
}
