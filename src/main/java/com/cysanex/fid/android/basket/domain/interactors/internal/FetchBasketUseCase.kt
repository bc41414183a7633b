/*
 * Fetches the current basket from the repository and passes its Result through unchanged, so
 * success values and failures come straight from the repository.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class FetchBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : SuspendNullaryFunction<Basket> {

    override suspend fun invoke(): Result<Basket> = repository.fetchBasket()
}
