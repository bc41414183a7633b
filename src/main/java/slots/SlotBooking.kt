package slots

import com.cysanex.fid.android.domain.models.slot.Slot
import java.util.Date

/**
 * A slot found in the slot lists, with the day it is listed under.
 */
data class SlotBooking(
    val slot: Slot,
    val date: Date,
)
