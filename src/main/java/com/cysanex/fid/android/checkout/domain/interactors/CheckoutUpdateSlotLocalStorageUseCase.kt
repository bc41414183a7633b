/*
 * Implements SetSlotUseCase by storing the slot from its params through SlotRepository.add.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase
import javax.inject.Inject

class CheckoutUpdateSlotLocalStorageUseCase @Inject constructor(
    private val slotRepository: SlotRepository,
) : SetSlotUseCase {

    /**
     * The code reads only the slot field of Params, and the repository's Result is returned
     * unchanged.
     */
    override operator suspend fun invoke(setSlotParams: SetSlotUseCase.Params): Result<Unit> =
        slotRepository.add(slot = setSlotParams.slot)

}
