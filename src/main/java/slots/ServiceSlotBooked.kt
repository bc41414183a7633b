/*
 * Pairs a booked Slot with a Date key, compared field by field.
 */
package slots

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Date

data class ServiceSlotBooked(
    val slot: Slot,
    val key: Date
)
