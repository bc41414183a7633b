/*
 * A use case for updating an order, given its order id and a slot id, with no result value.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.domain.models.slot.SlotId

interface UpdateOrderUseCase : UseCaseWithParameter<UpdateOrderUseCase.Params, Unit> {

    data class Params(
        val orderId: String,
        val slotId: SlotId,
    )
}
