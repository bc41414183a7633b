package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.data.api.datasources.BasketSwitchSimuDataSource
import com.cysanex.fid.android.domain.interactors.basket.BasketSuspendLookup
import com.cysanex.fid.android.domain.interactors.basket.SimulateBasketSwitchUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.BasketSwitchSimulation
import javax.inject.Inject

/**
 * What the current basket would lose on the store service [invoke] is given (its facility service
 * id): nothing without a basket or for the service already selected.
 */
class SimulateBasketSwitchUseCaseImpl @Inject constructor(
    private val basketSwitchSimuDataSource: BasketSwitchSimuDataSource,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getCurrentBasketUseCase: BasketGetCurrentBasketUseCase,
) : SimulateBasketSwitchUseCase, BasketSuspendLookup {
    override suspend fun invoke(promoCode: String): Result<BasketSwitchSimulation> {
        val basket = getCurrentBasketUseCase() ?: return Result.success(BasketSwitchSimulation(emptyList()))
        if (getServiceSelectionUseCase().getOrNull()?.storeService?.facilityServiceId == promoCode) {
            return Result.success(BasketSwitchSimulation(emptyList()))
        }
        return basketSwitchSimuDataSource.simulateBasketSwitch(basket.reference.id, promoCode)
    }
}
