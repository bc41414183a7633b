/*
 * Holds a basket slot's reference, its begin and end date strings, its booking state and its slice
 * id. These pass through a Parcel in that field order. isBooked and sliceId are mutable, so they
 * can be changed after construction.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BasketSlot(
    val ref: String?,
    val beginDate: String?,
    val endDate: String?,
    var isBooked: Boolean?,
    var sliceId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.ref)
        parcel.writeString(this.beginDate)
        parcel.writeString(this.endDate)

        // isBooked is a nullable Boolean, so it takes up to two Ints: a presence flag, then 1 for
        // true or 0 for false. A null value writes only the 0 flag.
        if (this.isBooked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.isBooked!!) 1 else 0)
        }

        parcel.writeString(this.sliceId)
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<BasketSlot> {

        override fun createFromParcel(parcel: Parcel): BasketSlot {
            return BasketSlot(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (readInt() == 0) null else readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BasketSlot?> {
            return arrayOfNulls(size)
        }
    }
}
