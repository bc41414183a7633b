package com.cysanex.fid.android.checkout.domain.interactors

import app.slot.repository.SlotRepository
import com.cysanex.fid.android.domain.interactors.slot.ResetSlotInteractor
import javax.inject.Inject

class CheckoutClearSlotUseCase @Inject constructor(
    private val slotRepository: SlotRepository
) : ResetSlotInteractor {
    /**
     * The repository's Result is returned as is, with no extra handling.
     */
    override suspend fun invoke(): Result<Unit> =
        slotRepository.clearSlot()
}
