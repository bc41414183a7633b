/*
 * Fetches a facility service's slot list through the shared slot-list use case and returns it with
 * only the slots that are neither closed nor full, under the GetSlotsOhmUseCase contract.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsOhmUseCase
import com.cysanex.fid.android.domain.interactors.slot.Params
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import app.slot.extension.isClosed
import app.slot.extension.isFull
import javax.inject.Inject

class CheckoutGetSlotsOhmUseCase @Inject constructor(
    private val getSlotListUseCase: GetSlotListUseCase
) : GetSlotsOhmUseCase {

    /**
     * Result.map runs only on success, so a failure from the list use case comes back unchanged;
     * on success copy keeps every other ServiceSlot field and replaces only slots, which can end
     * up empty when every slot is closed or full.
     */
    override suspend fun invoke(facilityServiceId: FacilityServiceId): Result<ServiceSlot> {
        // get the slot
        return getSlotListUseCase(
            Params(facilityServiceId)
        ).map { serviceSlot ->
            // remove slots which can't be filled or which are closed here to keep only OHM
            serviceSlot.copy(
                slots = serviceSlot.slots.filter { !it.isClosed() && !it.isFull() }
            )
        }
    }
}
