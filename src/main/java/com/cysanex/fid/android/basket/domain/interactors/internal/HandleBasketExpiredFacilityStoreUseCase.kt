/*
 * Recovers a basket whose facility store id expired by rebuilding the choice from the saved
 * service selection. It reads the selected store and store service, fetches the store's current
 * services by its anabel key, finds the one with the same type and id, saves it as the store
 * service, then switches the basket to its facility service id. Missing selection data yields
 * RequireServiceSelectionThrowable, while a failed fetch or no match yields
 * BasketExpiredFacilityStoreIdThrowable.
 */
package com.cysanex.fid.android.basket.domain.interactors.internal

import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import javax.inject.Inject
import domain.usecases.GetStoreServices

class HandleBasketExpiredFacilityStoreUseCase @Inject constructor(
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val updateStoreServiceUseCase: UpdateStoreServiceUseCase,
    private val switchFacilityServiceInBasketUseCase: SwitchFacilityServiceInBasketUseCase,
) : SuspendNullaryFunction<Basket> {
    override suspend fun invoke(): Result<Basket> {
        // A failed selection lookup is swapped for a default ServiceSelection, so the null checks
        // below, not the lookup error, decide the failure.
        val selection = getServiceSelectionUseCase().getOrDefault(ServiceSelection())
        val store = selection.store ?: return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        val selectedStoreService = selection.storeService ?: return Result.failure(RequireServiceSelectionThrowable.INSTANCE)
        val services = getFacilityDetailsByAnabelKeyUseCase(
            AnabelKey(store.anabelKey)
        )
            .getOrNull()?.storeServices
            ?: return Result.failure(BasketExpiredFacilityStoreIdThrowable.INSTANCE)
        // Look up the freshly fetched service matching the previously selected one
        val storeService = services
            .find { it.type == selectedStoreService.type && it.id == selectedStoreService.id }
            ?: return Result.failure(BasketExpiredFacilityStoreIdThrowable.INSTANCE)
        // Its returned value is not inspected; the basket switch runs next regardless.
        updateStoreServiceUseCase(GetStoreServices.Param(storeService))
        // The switch's Result, including any failure, becomes this use case's result.
        return switchFacilityServiceInBasketUseCase(FacilityServiceId(storeService.facilityServiceId))

    }
}
