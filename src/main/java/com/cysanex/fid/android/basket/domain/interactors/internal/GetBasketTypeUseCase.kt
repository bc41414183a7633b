/*
 * Reads the repository's basket type flow once and gives its current value.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.models.basket.BasketType
import javax.inject.Inject

/** The basket type the basket calls work on now. */
class GetBasketTypeUseCase @Inject constructor(
    private val repository: BasketRepository,
) : SuspendNullaryFunction<BasketType> {
    /**
     * Always a success holding the value at call time; later changes to the flow are not followed.
     */
    override suspend fun invoke(): Result<BasketType> = Result.success(repository.basketTypeFlow.value)
}
