package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase
import javax.inject.Inject
import org.joda.time.DateTime

/** True when the cached basket's booked slot has ended; a date that does not parse counts as not ended. */
class CheckIfSlotExpiredUseCaseImpl @Inject constructor(
    private val basketRepository: BasketRepository
) : CheckIfSlotExpiredUseCase {
    override suspend fun invoke(): Boolean {
        val slot = basketRepository.basketFlow.value?.slot?.takeIf { it.isBooked } ?: return false
        return runCatching { DateTime.parse(slot.endDate).isBeforeNow }.getOrDefault(false)
    }
}
