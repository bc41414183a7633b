/*
 * Takes one string, named promoCode, and answers a BasketSwitchSimulation inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation

interface SimulateBasketSwitchUseCase {
    suspend operator fun invoke(promoCode: String): Result<BasketSwitchSimulation>
}
