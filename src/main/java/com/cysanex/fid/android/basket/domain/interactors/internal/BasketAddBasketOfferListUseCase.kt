/*
 * Adds GTIN/quantity pairs to the basket under the facility service of the current service
 * selection. It reads the selected store service and asks the repository to update the basket with
 * the params and the current basket type. A missing or expired basket, or a basket on another
 * facility service, gets one recovery step and one retry of the same update. Other failures, and
 * any result of that recovery path, go through the basket exception handler. With no selected
 * store service it fails with RequireServiceSelectionThrowable and never calls the repository.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.ExpiredBasketThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.WrongFacilityServiceThrowable
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import javax.inject.Inject

/**
 * Basket [BasketAddBasketOfferListUseCase]: update offer in basket use case
 */
class BasketAddBasketOfferListUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val handleBasketExceptionUseCase: HandleBasketExceptionUseCase,
    private val initializeBasketUseCase: InitializeBasketUseCase,
    private val repository: BasketRepository,
    private val switchFacilityServiceInBasketUseCase: SwitchFacilityServiceInBasketUseCase,
) : AddBasketOfferListUseCase {
    /**
     * A failed selection result or a missing store service becomes null here and falls through to
     * the final elvis. A first update that succeeds is returned as is, without the exception
     * handler.
     */
    override suspend fun invoke(params: AddBasketOfferListUseCase.Param) =
        getServiceSelectionUseCase()
            .getOrNull()?.storeService
            ?.let { FacilityServiceId(it.id) }
            ?.let { facilityServiceId ->
                updateOffer(facilityServiceId, params)
                    .fold(
                        onFailure = {
                            // Only failures go through the basket exception handling
                            handleBasketExceptionUseCase(
                                when (it) {
                                    // Errors are matched by equality with the INSTANCE values, so
                                    // any other throwable reaches the else branch and is wrapped
                                    // as a Failure unchanged.
                                    BasketNotFoundThrowable.INSTANCE,

                                    ExpiredBasketThrowable.INSTANCE -> {
                                        // The basket is created again and the update retried; a
                                        // failure of either step is kept by mapCatching for
                                        // mapToBasketFetchResult.
                                        initializeBasketUseCase()
                                            .mapCatching { updateOffer(facilityServiceId, params).getOrThrow() }
                                            .mapToBasketFetchResult()
                                    }

                                    // The basket is switched to the selected facility service
                                    // before the single retry with the same params.
                                    WrongFacilityServiceThrowable.INSTANCE -> {
                                        switchFacilityServiceInBasketUseCase(
                                            facilityServiceId
                                        ).mapCatching { updateOffer(facilityServiceId, params).getOrThrow() }
                                            .mapToBasketFetchResult()
                                    }

                                    else -> BasketFetchResult.Failure(it)
                                }
                            )
                        },
                        onSuccess = { Result.success(it) }
                    )
            }
            ?: Result.failure(RequireServiceSelectionThrowable.INSTANCE)

    /**
     * Update offer in basket with current facility service id.
     */
    private suspend fun updateOffer(facilityServiceId: FacilityServiceId, request: AddBasketOfferListUseCase.Param) =
        repository.updateOfferInBasket(
            facilityServiceId.value,
            request.gtinQuantityPairs,
            null,
            request.synchronize,
            repository.basketTypeFlow.value
        )
}
