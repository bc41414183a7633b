/*
 * Writes a list of slots, a threshold flag and a delivery type into a Parcel and reads them back
 * in the same order: count, each slot, flag as an int, then the enum name as a string.
 */
package com.cysanex.fid.android.domain.models.slot

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class ServiceSlot(
    val slots: List<Slot> = emptyList(),
    val isProductThresholdExceeded: Boolean,
    val collabDeliveryType: CollabDeliveryType,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each slot written without a per-item null marker
        parcel.writeInt(slots.size)
        for (slot in slots) {
            slot.writeToParcel(parcel, flags)
        }
        // Booleans travel as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isProductThresholdExceeded) 1 else 0)
        parcel.writeString(collabDeliveryType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceSlot> {
        override fun createFromParcel(parcel: Parcel): ServiceSlot {
            // An empty list writes only the count 0, so the loop reads nothing and an empty list
            // is rebuilt.
            val size = parcel.readInt()
            val slots = ArrayList<Slot>(size)
            repeat(size) {
                slots.add(parcelableCreator<Slot>().createFromParcel(parcel))
            }
            val isProductThresholdExceeded = parcel.readInt() != 0
            // The stored name must match a CollabDeliveryType constant exactly; a null string or
            // an unknown name throws instead of falling back to a default.
            val collabDeliveryType = CollabDeliveryType.valueOf(parcel.readString()!!)
            return ServiceSlot(slots, isProductThresholdExceeded, collabDeliveryType)
        }

        override fun newArray(size: Int): Array<ServiceSlot?> {
            return arrayOfNulls(size)
        }
    }
}
