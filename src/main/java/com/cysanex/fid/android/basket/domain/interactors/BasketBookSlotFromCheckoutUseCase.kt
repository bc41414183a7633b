package com.cysanex.fid.android.basket.domain.interactors

import basketslot.hasClosedSlot
import basketslot.hasSlotError
import com.cysanex.fid.android.domain.interactors.basket.BasketError
import com.cysanex.fid.android.domain.interactors.basket.BasketNotFoundError
import com.cysanex.fid.android.domain.interactors.basket.BasketResultLookup
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotError
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import repositories.BasketRepository
import com.cysanex.fid.android.shared.extension.normalizeFacilityServiceId
import javax.inject.Inject

class BasketBookSlotFromCheckoutUseCase @Inject constructor(
    private val repository: BasketRepository,
) : BasketResultLookup {

    override suspend fun invoke(
        slotId: String,
        facilityServiceId: FacilityServiceId
    ): BasketError =
        with(repository.s().value) {
            // No current value yields BasketNotFoundError, and neither i nor e is called.
            when (this) {
                null -> BasketNotFoundError
                else -> {
                    // Both ids are normalized first, so ids that are equal after
                    // normalizeFacilityServiceId skip i entirely.
                    if ((normalizeFacilityServiceId(this.facilityServiceId) ==
                            normalizeFacilityServiceId(facilityServiceId)).not()
                    )
                        with(repository.i(facilityServiceId = facilityServiceId)) {
                            val exception = exceptionOrNull()
                            // This return leaves invoke, not just with, because with is inline. e
                            // is never called after a failed i.
                            if (exception != null) {
                                return BasketSwitchError
                            }
                        }
                    with(repository.e(slotId = slotId)) {
                        val exception = exceptionOrNull()
                        if (exception == null) {
                            // r runs only after e succeeded. An r failure gives
                            // SlotNotBooked(shouldBegin = true), the same as a closed slot.
                            val basketResult = repository.r()
                            val basketResultException = basketResult.exceptionOrNull()
                            if (basketResultException == null) {
                                with(basketResult.getOrThrow()) {
                                    when {
                                        // hasClosedSlot is checked before hasSlotError, so a
                                        // basket with both yields shouldBegin = true.
                                        hasClosedSlot ->
                                            SlotNotBooked(shouldBegin = true)
                                        hasSlotError ->
                                            SlotNotBooked(shouldBegin = false)
                                        else ->
                                            createInteractor(slotId)
                                    }
                                }
                            } else {
                                SlotNotBooked(shouldBegin = true)
                            }
                        } else {
                            return BookSlotError
                        }
                    }
                }
            }
        }

}
