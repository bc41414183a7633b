/*
 * Holds a mandate id and an optional bundle number and flattens them into a Parcel as the string,
 * an int presence flag, then the bundle only when present.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Deal(
    val mandateId: String? = "",
    val bundle: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mandateId)
        // Presence flag followed by the value
        if (bundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundle)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            // Reads must mirror the write order; a flag of 0 yields a null bundle without
            // consuming a further int.
            return Deal(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }
}
