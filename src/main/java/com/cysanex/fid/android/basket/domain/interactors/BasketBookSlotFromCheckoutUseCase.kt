/*
 * Books a slot from checkout against the basket held in the repository's basketFlow and reports
 * the outcome as a BookSlotResult instead of throwing. With no current basket it stops at once.
 * When the facility service ids differ after normalization, it switches the service first, then
 * books the slot, then synchronizes and classifies the synchronized basket. Each failing step maps
 * to its own result object.
 */
package com.cysanex.fid.android.basket.domain.interactors

import app.basket4.hasClosedSlot
import app.basket4.hasSlotError
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketNotFoundError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotFromCheckoutUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketSwitchError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotError
import com.cysanex.fid.android.domain.interactors.basket.BookSlotResult
import com.cysanex.fid.android.domain.interactors.basket.SlotNotBooked
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.extension.normalizeFacilityServiceId
import javax.inject.Inject

class BasketBookSlotFromCheckoutUseCase @Inject constructor(
    private val repository: BasketRepository,
) : BookSlotFromCheckoutUseCase {

    override suspend fun invoke(
        slotId: SlotId,
        facilityServiceId: FacilityServiceId
    ): BookSlotResult =
        with(repository.basketFlow.value) {
            // basketFlow.value is read once, when invoke starts. A null value means no basket, so
            // nothing is switched or booked.
            when (this) {
                null -> BasketNotFoundError.INSTANCE
                else -> {
                    // Both ids are normalized before they are compared, so ids that normalize to
                    // the same value skip the switch.
                    if ((normalizeFacilityServiceId(this.facilityServiceId) ==
                            normalizeFacilityServiceId(facilityServiceId)).not()
                    )
                        with(repository.switchFacilityService(facilityServiceId = facilityServiceId.value)) {
                            val exception = exceptionOrNull()
                            if (exception != null) {
                                // This returns from invoke directly, so after a failed switch
                                // bookSlot is never called, and the cause is not kept in the
                                // result.
                                return BasketSwitchError.INSTANCE
                            }
                        }
                    // Booking runs both when a switch succeeded and when no switch was needed.
                    with(repository.bookSlot(slotId = slotId.id)) {
                        val exception = exceptionOrNull()
                        if (exception == null) {
                            // r runs only after e succeeded. An r failure gives
                            // SlotNotBooked(true), the same as a closed slot.
                            val basketResult = repository.synchronizeBasket()
                            val basketResultException = basketResult.exceptionOrNull()
                            if (basketResultException == null) {
                                with(basketResult.getOrThrow()) {
                                    when {
                                        // Order matters: a basket with both a closed slot and a
                                        // slot error yields SlotNotBooked(true), because
                                        // hasClosedSlot is checked first. Only when neither holds
                                        // does checkMissingProducts decide.
                                        hasClosedSlot() ->
                                            SlotNotBooked(true)
                                        hasSlotError() ->
                                            SlotNotBooked(false)
                                        else ->
                                            BasketBookSlotFromCheckoutUseCaseKt.checkMissingProducts(this)
                                    }
                                }
                            } else {
                                SlotNotBooked(true)
                            }
                        } else {
                            // A booking failure returns BookSlotError without synchronizing the
                            // basket.
                            return BookSlotError.INSTANCE
                        }
                    }
                }
            }
        }

}
