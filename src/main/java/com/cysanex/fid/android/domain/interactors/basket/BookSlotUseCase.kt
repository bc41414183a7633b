/*
 * Contract for booking a slot: invoked with a slot id and a facility service id, it returns a
 * Basket wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotId

interface BookSlotUseCase : SuspendUnaryFunction<BookSlotUseCase.Param, Basket> {
    data class Param(
        val slotId: SlotId,
        val facilityServiceId: FacilityServiceId
    )
}
