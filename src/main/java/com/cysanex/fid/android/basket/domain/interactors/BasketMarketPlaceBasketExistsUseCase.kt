/*
 * Reports whether the repository's current basket types include the marketplace basket type,
 * reading basketTypesFlow's value at call time.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.MarketPlaceBasketExistsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketMarketPlaceBasketExistsUseCase @Inject constructor(
    private val repository: BasketRepository
) : MarketPlaceBasketExistsUseCase {
    /**
     * The result is always a success. An empty type list gives false.
     */
    override suspend fun invoke(): Result<Boolean> =
        Result.success(repository.basketTypesFlow.value.any { it == BasketType.BASKET_V4_MARKETPLACE })
}
