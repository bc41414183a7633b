/*
 * Declares a suspending use case that takes a Slot wrapped in Params and returns Unit.
 */
package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.slot.Slot

interface SetSlotUseCase : SuspendUnaryFunction<SetSlotUseCase.Params, Unit> {
    data class Params(
        val slot: Slot,
    )
}
