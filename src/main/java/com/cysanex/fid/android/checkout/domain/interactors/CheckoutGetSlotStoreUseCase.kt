/*
 * Implements GetSlotStoreUseCase by returning whatever slot SlotRepository.get yields, inside the
 * repository's Result.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase
import com.cysanex.fid.android.domain.models.slot.Slot
import javax.inject.Inject

class CheckoutGetSlotStoreUseCase @Inject constructor(
    private val slotRepository: SlotRepository
) : GetSlotStoreUseCase {

    /**
     * There is no fallback here, so a failed read comes back unchanged as the repository's
     * failure.
     */
    override suspend fun invoke(): Result<Slot> =
        slotRepository.get()

}
