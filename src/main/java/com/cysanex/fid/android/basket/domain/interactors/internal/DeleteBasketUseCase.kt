/*
 * Deletes the basket via the repository, returning its Boolean outcome as a Result.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import javax.inject.Inject
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository

class DeleteBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : SuspendNullaryFunction<Boolean> {

    /**
     * runCatching captures both exceptions thrown by deleteBasket and a failed Result rethrown by
     * getOrThrow.
     */
    override suspend fun invoke(): Result<Boolean> = runCatching { repository.deleteBasket().getOrThrow() }
}
