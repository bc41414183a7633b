package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.exceptions.BasketFacilitySwitchThrowable
import com.cysanex.fid.android.domain.interactors.basket.BookSlotForCurrentBasketUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketBookSlotForCurrentBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : BookSlotForCurrentBasketUseCase {
    override suspend operator fun invoke(param: BookSlotForCurrentBasketUseCase.Param): Result<Basket> {
        // With no current value, the facility check is skipped and booking still proceeds.
        repository.basketFlow.value?.run {
            // Ids are compared as-is here, without normalization. If the switch fails, no booking is made and the
            // cause is wrapped in BasketFacilitySwitchThrowable.
            if ((facilityServiceId == param.facilityServiceId).not())
                with(repository.switchFacilityService(facilityServiceId = param.facilityServiceId.value)) {
                    val exception = exceptionOrNull()
                    if (exception != null) {
                        return Result.failure(BasketFacilitySwitchThrowable(exception))
                    }
                }
        }
        return with(repository.bookSlot(slotId = param.slotId.id)) {
            val exception = exceptionOrNull()
            if (exception == null) {
                with(getOrThrow()) {
                    when {
                        // Without a promotion code the booked basket is returned. Otherwise the
                        // basket synchronized again is returned instead.
                        promotionCode == null -> Result.success(this)
                        else -> repository.synchronizeBasket()
                    }
                }
            } else {
                Result.failure(exception)
            }
        }
    }
}
