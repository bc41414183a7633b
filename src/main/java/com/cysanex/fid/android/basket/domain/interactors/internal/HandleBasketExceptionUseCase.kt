/*
 * Turns a basket fetch outcome into a Result: successes pass through, an expired facility store
 * failure is handed to the recovery use case, and other errors become failures.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

class HandleBasketExceptionUseCase @Inject constructor(
    private val handleBasketExpiredFacilityStoreUseCase: HandleBasketExpiredFacilityStoreUseCase,
) : SuspendUnaryFunction<BasketFetchResult<Basket, out Throwable>, Basket> {

    override suspend fun invoke(input: BasketFetchResult<Basket, out Throwable>): Result<Basket> = when (input) {
        is BasketFetchResult.Success -> Result.success(input.value)
        is BasketFetchResult.Failure -> {
            // Only BasketExpiredFacilityStoreIdThrowable triggers recovery; the recovery's own
            // Result, success or failure, is returned as is.
            when (input.error) {
                is BasketExpiredFacilityStoreIdThrowable -> handleBasketExpiredFacilityStoreUseCase()
                else -> Result.failure(input.error)
            }
        }
    }
}
