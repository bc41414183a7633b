/*
 * Updates an offer's quantity for the selected facility service. Two known failures are repaired
 * before a single retry, and the final outcome goes to HandleBasketExceptionUseCase.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.WrongFacilityServiceThrowable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import javax.inject.Inject

/**
 * Sets the offer's quantity in the basket of the selected store service. With no basket yet, the
 * selected service's basket is made; a basket of another facility service is switched to the
 * selected one; then the update is tried once more. Errors go through the basket exception handling.
 */
class UpdateBasketOfferQuantityUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val handleBasketExceptionUseCase: HandleBasketExceptionUseCase,
    private val repository: BasketRepository,
    private val switchFacilityServiceInBasketUseCase: SwitchFacilityServiceInBasketUseCase,
) : SuspendUnaryFunction<UpdateBasketContentUseCase.Params, Basket> {
    override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
        // Without a selected service this returns RequireServiceSelectionThrowable directly and
        // skips the handler.
        val facilityServiceId = getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId
            ?: return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        // recoverCatching runs only when the first update fails; anything thrown inside it, the
        // retry included, becomes the new failure.
        val result = update(facilityServiceId, params).recoverCatching {
            when (it) {
                // Errors are matched by equality with each INSTANCE, so any other error falls to
                // else. A missing basket is created first.
                BasketNotFoundThrowable.INSTANCE -> repository.initializeBasket(facilityServiceId).getOrThrow()
                // A basket on another facility service is moved onto the selected one.
                WrongFacilityServiceThrowable.INSTANCE -> switchFacilityServiceInBasketUseCase(FacilityServiceId(facilityServiceId)).getOrThrow()
                else -> throw it
            }
            // There is exactly one retry. If it fails again, even with the same error, that
            // failure is kept, so this cannot loop.
            update(facilityServiceId, params).getOrThrow()
        }
        // The success and every failure, the retry's included, go through the handler.
        return handleBasketExceptionUseCase(result.mapToBasketFetchResult())
    }

    /**
     * basketTypeFlow is read on each call, so the retry uses the type current at that moment.
     */
    private suspend fun update(facilityServiceId: String, params: UpdateBasketContentUseCase.Params) =
        repository.updateOfferInBasket(facilityServiceId, params.offerId, params.quantity, null, false, repository.basketTypeFlow.value)
}
