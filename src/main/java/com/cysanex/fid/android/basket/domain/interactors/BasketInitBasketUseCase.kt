/*
 * Loads the basket for one facility service. The raw repository fetch result is converted by
 * toBasketFetchResult, and that converted value, not the raw one, goes to
 * HandleBasketExceptionUseCase. The handler's Result is returned without further change, so the
 * handler alone decides how fetch failures reach callers.
 */
package com.cysanex.fid.android.basket.domain.interactors

import fetch.toBasketFetchResult
import repository.BasketRepository
import com.cysanex.fid.android.basket.domain.interactors.internal.HandleBasketExceptionUseCase
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import javax.inject.Inject

class BasketInitBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
    private val handleBasketExceptionUseCase: HandleBasketExceptionUseCase
) : FacilityServiceBasketInteractor {
    override suspend fun invoke(facilityServiceId: FacilityServiceId): Result<Basket> {
        val result = repository.fetchBasket(facilityServiceId)
        val fetchResult = toBasketFetchResult(result)
        return handleBasketExceptionUseCase(fetchResult)
    }
}
