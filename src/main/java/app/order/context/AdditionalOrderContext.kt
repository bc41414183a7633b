/*
 * Groups an order's id with its facility service id, slot id and MetiRef; as a data class it
 * compares by all four.
 */
package app.order.context

import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId

data class AdditionalOrderContext(
    val orderId: OrderId,
    val facilityServiceId: FacilityServiceId,
    val slotId: SlotId,
    val metiRef: MetiRef
)
