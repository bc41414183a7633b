/*
 * Lists the booking states: nothing booked, pending, a regular slot booked with its delivery flag,
 * or an express slot booked.
 */
package app.booking

import com.cysanex.fid.android.domain.models.slot.Slot
import com.cysanex.fid.android.domain.models.slot.SlotExpress

interface BookingState {
  object Unbooked : BookingState
  object Pending : BookingState
  data class SlotBooked(
    val slot: Slot,
    val isDelivery: Boolean,
  ) : BookingState

  data class SlotExpressBooked(
    val slotExpress: SlotExpress,
  ) : BookingState
}
