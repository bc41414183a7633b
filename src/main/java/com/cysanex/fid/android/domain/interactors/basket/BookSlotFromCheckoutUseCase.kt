package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId

/**
 * Books a slot from the checkout's slot sheet for the basket of a facility service; the outcome is told apart by
 * its class (BookSlotSuccess, SlotNotBooked, BasketNotFoundError, BasketSwitchError, BookSlotError).
 */
interface BookSlotFromCheckoutUseCase {
    suspend operator fun invoke(slotId: SlotId, facilityServiceId: FacilityServiceId): BookSlotResult
}
