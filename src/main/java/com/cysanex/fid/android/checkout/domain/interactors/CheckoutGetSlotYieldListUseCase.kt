/*
 * Implements GetServiceSlotUseCase by handing the whole Params object to
 * SlotRepository.fetchSlotYield and returning its ServiceSlot Result.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase
import com.cysanex.fid.android.domain.models.slot.ServiceSlot
import javax.inject.Inject

class CheckoutGetSlotYieldListUseCase @Inject constructor(
    private val repository: SlotRepository
) : GetServiceSlotUseCase {

    /**
     * Unlike the list and express use cases, the params are passed whole rather than unwrapped to
     * a raw facility id.
     */
    override suspend fun invoke(
        params: GetServiceSlotUseCase.Params
    ): Result<ServiceSlot> = repository.fetchSlotYield(params)
}
