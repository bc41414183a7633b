/*
 * Switches the current basket to a given facility service and then announces the change on the app
 * event bus. It first checks that the selected service and the basket are in sync. The check, the
 * repository call and the event run in that order, and the first failure stops the chain and
 * becomes the returned result.
 */
package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.interactors.internal.BasketCheckSelectedServiceAndBasketSynchronicityUseCase
import com.cysanex.fid.android.domain.events.app.AppEvent
import com.cysanex.fid.android.domain.events.app.AppEventBus
import com.cysanex.fid.android.domain.interactors.basket.FacilityServiceBasketLoader
import com.cysanex.fid.android.domain.interactors.basket.SwitchFacilityServiceInBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import javax.inject.Inject

class BasketSwitchFacilityServiceInBasketUseCase
    @Inject
    constructor(
        val basketCheckSelectedServiceAndBasketSynchronicityUseCase: BasketCheckSelectedServiceAndBasketSynchronicityUseCase,
        val repository: BasketRepository,
        val appEventBus: AppEventBus,
    ) : FacilityServiceBasketLoader, SwitchFacilityServiceInBasketUseCase {
        override suspend operator fun invoke(param: FacilityServiceId): Result<Basket> =
            basketCheckSelectedServiceAndBasketSynchronicityUseCase()
                .mapCatching {
                    // getOrThrow inside mapCatching turns a failed repository Result into this
                    // call's failed Result instead of nesting one Result in another. Only the raw
                    // value of the id is passed to the repository.
                    repository.switchFacilityService(facilityServiceId = param.value).getOrThrow()
                }.onSuccess {
                    // Published only when the switch succeeded
                    appEventBus.send(AppEvent.BasketSwitch)
                }
    }
