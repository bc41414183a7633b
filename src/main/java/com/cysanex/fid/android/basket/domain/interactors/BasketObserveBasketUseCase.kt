/*
 * Exposes the repository's basket stream as a use case and passes on only non-null baskets.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class BasketObserveBasketUseCase @Inject constructor(
    private val repository: BasketRepository
) : ObserveBasketUseCase {
    /**
     * Null emissions are dropped, so a collector receives nothing until a basket is present.
     */
    override fun invoke(): Flow<Basket> = repository.basketFlow.filterNotNull()
}
