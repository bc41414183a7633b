/*
 * Looks up the selected store service, asks the repository to initialize a basket for its facility
 * service id, and passes the outcome to HandleBasketExceptionUseCase.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import javax.inject.Inject

/** Creates the basket on the selected store service; without one, RequireServiceSelectionThrowable. */
class InitializeBasketUseCase @Inject constructor(
    private val basketRepository: BasketRepository,
    private val basketStore: GetServiceSelectionUseCase,
    private val handleBasketExceptionUseCase: HandleBasketExceptionUseCase,
) : SuspendNullaryFunction<Basket> {
    override suspend fun invoke(): Result<Basket> {
        // A failed selection lookup and a selection without a store service both stop here, so the
        // repository is not called.
        val facilityServiceId = basketStore().getOrNull()?.storeService?.facilityServiceId
            ?: return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        // The Result is turned into a BasketFetchResult because the handler takes that type.
        return handleBasketExceptionUseCase(basketRepository.initializeBasket(facilityServiceId).mapToBasketFetchResult())
    }
}
