/*
 * Reads basketFlow's current value once, so the result does not follow later changes; a missing
 * basket fails with the shared BasketNotFoundThrowable.INSTANCE.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

/** The basket last loaded, without a request; BasketNotFoundThrowable when none is cached. */
class BasketRetrieveBasketFromCacheUseCase @Inject constructor(
    private val repository: BasketRepository,
) : RetrieveBasketFromCacheUseCase {
    override suspend operator fun invoke(): Result<Basket> =
        repository.basketFlow.value?.let { Result.success(it) } ?: Result.failure(BasketNotFoundThrowable.INSTANCE)
}
