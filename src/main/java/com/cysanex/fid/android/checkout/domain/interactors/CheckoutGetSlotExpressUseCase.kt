/*
 * Implements GetSlotExpressUseCase by unwrapping the facility service id to its raw value and
 * asking SlotRepository for the express slot.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.slot.SlotExpress
import javax.inject.Inject

class CheckoutGetSlotExpressUseCase @Inject constructor(
    private val repository: SlotRepository
) : GetSlotExpressUseCase {

    /**
     * The repository's Result is returned as is, so a failed fetch is neither caught nor retried
     * at this level.
     */
    override suspend operator fun invoke(
        facilityServiceId: FacilityServiceId,
        count: Int
    ): Result<SlotExpress> =
        repository.fetchSlotExpress(facilityServiceId.value)
}
