/*
 * Holds the days of a promo code's validity window and its date and hour bounds as strings, and
 * writes them into a Parcel. CodePromo writes and reads this object inline inside its own Parcel.
 */
package com.cysanex.fid.android.domain.models.codepromo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class ValiditySlot(
    val day: List<String>,
    val beginDate: String,
    val endDate: String,
    val beginTimeInHours: String,
    val endTimeInHours: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The day list is written first and the four strings follow; createFromParcel reads them
        // in the same order, so reordering either side breaks decoding.
        out.writeStringList(day)
        out.writeString(beginDate)
        out.writeString(endDate)
        out.writeString(beginTimeInHours)
        out.writeString(endTimeInHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValiditySlot> {
        override fun createFromParcel(parcel: Parcel): ValiditySlot {
            return ValiditySlot(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ValiditySlot?> {
            return arrayOfNulls(size)
        }
    }
}
