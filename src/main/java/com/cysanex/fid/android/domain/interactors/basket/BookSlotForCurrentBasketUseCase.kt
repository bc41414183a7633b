/*
 * Declares a contract for booking a slot for the current basket, typed by UseCaseWithParameter
 * with a Param and a Basket.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId

interface BookSlotForCurrentBasketUseCase : UseCaseWithParameter<BookSlotForCurrentBasketUseCase.Param, Basket> {
    /**
     * Both ids are needed together to identify a booking.
     */
    data class Param(val slotId: SlotId, val facilityServiceId: FacilityServiceId)
}
