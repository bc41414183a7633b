package com.cysanex.fid.android.domain.models.slot

import android.os.Parcelable
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import kotlinx.parcelize.Parcelize

/**
 * @property slotId - Provides identifier of a virtual slot.
 * @property maximalCapacity - Provides the maximal capacity of the slot.
 * @property capacityUsed - Provides the capacity already used.
 * @property dateBegin - Provides the date where the slot starts.
 * @property dateEnd - Provides the date where the slot ends.
 * @property cutOff - Provides the cut-off date of the slot.
 * @property isAvailable - Provides whether the slot is available or not.
 * @property status - Provides the status of the slot.
 * @property slice - Timeslot of the slot.
 * @property totalPrice - total price to pay
 * @property tokenPrice - delivery cost price
 * @property isGreenSlot - slot is proposed in the green time range
 * @property isCollabDelivery - the slot is already assigned to collab delivery
 * @property dateFetched - date that slot has been fetched
 */
@Parcelize
data class Slot(
    val slotId: SlotId = SlotId(),
    val maximalCapacity: String = String(),
    val capacityUsed: String = String(),
    val dateBegin: String = String(),
    val dateEnd: String = String(),
    val cutOff: String = "",
    val isAvailable: Boolean? = null,
    val status: String = String(),
    val slice: String = String(),
    val totalPrice: Double? = null,
    val tokenPrice: String? = null,
    val isGreenSlot: Boolean = false,
    val isCollabDelivery: Boolean = false,
    val isLowTraffic: Boolean = false,
    val dateFetched: String = "",
    val facilityServiceId: FacilityServiceId = FacilityServiceId(),
    val isMirror: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Placeholder slot that differs from Slot() defaults: slotId is "-1" instead of an empty
         * id, and isAvailable is false instead of null. This lets callers tell it apart from a
         * default-constructed slot and treat it as unavailable.
         */
        private val EMPTY: Slot = Slot(
            slotId = SlotId("-1"),
            dateBegin = "",
            dateEnd = "",
            isAvailable = false,
            status = "",
            slice = ""
        )

        /**
         * Every call returns the same instance. Being a data class, a slot built with identical
         * values also compares equal to it with ==.
         */
        fun getEmpty(): Slot = EMPTY
    }
}
