/*
 * Implements ClearSlotUseCase by delegating straight to SlotRepository.clear and handing its
 * Result back unchanged.
 */
package com.cysanex.fid.android.checkout.domain.interactors

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import javax.inject.Inject

class CheckoutClearSlotUseCase @Inject constructor(
    private val slotRepository: SlotRepository
) : ClearSlotUseCase {
    /**
     * Nothing is wrapped or recovered here, so a failed clear surfaces as the repository's failure
     * Result.
     */
    override suspend fun invoke(): Result<Unit> =
        slotRepository.clear()
}
