package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.domain.exceptions.BasketFacilitySwitchThrowable
import com.cysanex.fid.android.domain.interactors.basket.BookSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import repositories.BasketRepository
import javax.inject.Inject
import kotlin.Result

class BasketBookSlotForCurrentBasketUseCase @Inject constructor(
    private val repository: BasketRepository,
) : BookSlotUseCase {
    override suspend operator fun invoke(param: BookSlotUseCase.Param): Result<Basket> {
        // With no current value, the facility check is skipped and booking still proceeds.
        repository.s().value?.run {
            // Ids are compared as-is here, without normalization. If i fails, e never runs and the
            // cause is wrapped in BasketFacilitySwitchThrowable.
            if ((facilityServiceId == param.facilityServiceId).not())
                with(repository.i(facilityServiceId = param.facilityServiceId)) {
                    val exception = exceptionOrNull()
                    if (exception != null) {
                        return Result.failure(BasketFacilitySwitchThrowable(exception))
                    }
                }
        }
        return with(repository.e(slotId = param.slotId)) {
            val exception = exceptionOrNull()
            if (exception == null) {
                with(getOrThrow()) {
                    when {
                        // Without a promotion code the booked basket is returned. Otherwise the
                        // result of r is returned instead.
                        promotionCode == null -> Result.success(this)
                        else -> repository.r()
                    }
                }
            } else {
                Result.failure(exception)
            }
        }
    }
}
