/*
 * Declares a suspending use case that turns these slot query parameters into a ServiceSlot.
 */
package com.cysanex.fid.android.domain.interactors.slot

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.slot.ServiceSlot

interface GetServiceSlotUseCase :
    SuspendUnaryFunction<GetServiceSlotUseCase.Params, ServiceSlot> {

    /**
     * Only facilityServiceId is required. The other fields are nullable with no defaults, so
     * callers must pass null explicitly.
     */
    data class Params(
        val facilityServiceId: String,
        val latitude: Double?,
        val longitude: Double?,
        val cartTotalAmount: Double?,
        val id: String?,
        val maxDeliveryCost: Double?,
        val productCount: Int?
    )
}
