/*
 * Contract for a suspend function that takes an order id and a SlotId and returns a Result of
 * Unit.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.slot.SlotId

interface UpdateOrderOnline : SuspendUnaryFunction<UpdateOrderOnline.Params, Unit> {
    data class Params(val orderId: String, val slotId: SlotId)
}
