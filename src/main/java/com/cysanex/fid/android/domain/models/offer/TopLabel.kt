/*
 * Holds a title and an optional color int, parceled as the title, a presence flag, then the color
 * only when non-null.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TopLabel(
    val title: String = "",
    val color: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Presence flag followed by the value
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopLabel> {
        override fun createFromParcel(parcel: Parcel): TopLabel {
            // The title is written non-null, so the assertion holds for parcels written here; flag
            // 0 gives a null color and reads no further int.
            return TopLabel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopLabel?> {
            return arrayOfNulls(size)
        }
    }
}
