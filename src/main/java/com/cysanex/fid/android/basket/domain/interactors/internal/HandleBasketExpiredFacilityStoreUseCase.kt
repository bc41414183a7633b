package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityRequest
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import javax.inject.Inject
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.GetStoreServices

class HandleBasketExpiredFacilityStoreUseCase @Inject constructor(
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val updateStoreServiceUseCase: GetStoreServices,
    private val switchFacilityServiceInBasketUseCase: FacilityServiceBasketLoader,
) : SuspendNullaryFunction<Basket> {
    override suspend fun invoke(): Result<Basket> {
        // A failed selection lookup counts as an empty selection, so it ends in
        // RequireServiceSelectionThrowable.
        val selection = getServiceSelectionUseCase().getOrDefault(ServiceSelection())
        val store = selection.store ?: return Result.failure(RequireServiceSelectionThrowable)
        val selectedStoreService = selection.storeService ?: return Result.failure(RequireServiceSelectionThrowable)
        // Details are fetched again by the store's anabelKey; if that fails, the expired error is
        // returned again.
        val services = getFacilityDetailsByAnabelKeyUseCase(
            FacilityRequest(store.anabelKey)
        )
            .getOrNull()?.services
            ?: return Result.failure(BasketExpiredFacilityStoreIdThrowable)
        // Look up the freshly fetched service matching the previously selected one
        val storeService = services
            .find { it.serviceType == selectedStoreService.serviceType && it.serviceId == selectedStoreService.serviceId }
            ?: return Result.failure(BasketExpiredFacilityStoreIdThrowable)
        // The matched service is stored first, then the basket switches to its facilityServiceId,
        // whose Result is returned as is.
        updateStoreServiceUseCase(GetStoreServices.Param(storeService))
        return switchFacilityServiceInBasketUseCase(FacilityServiceId(storeService.facilityServiceId))

    }
}
