/*
 * Declares a suspending use case that looks up a ServiceSlot from a facility store id; withOmr is
 * false unless the caller sets it.
 */
package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.slot.ServiceSlot

interface GetStoreServiceSlotUseCase :
    SuspendUnaryFunction<GetStoreServiceSlotUseCase.Params, ServiceSlot> {

    data class Params(
        val facilityStoreId: String,
        val withOmr:Boolean = false
    )
}
