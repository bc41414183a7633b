/*
 * Holds five int counts, one to five, each defaulting to 0, and parcels them as five ints in that
 * fixed order with no flags or length.
 */
package com.cysanex.fid.android.domain.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReviewRates(
    val one: Int = 0,
    val two: Int = 0,
    val three: Int = 0,
    val four: Int = 0,
    val five: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(one)
        parcel.writeInt(two)
        parcel.writeInt(three)
        parcel.writeInt(four)
        parcel.writeInt(five)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewRates> {
        /**
         * Positional arguments are read back in write order; for example ReviewRates(1, 0, 2, 0,
         * 5) is written as 1, 0, 2, 0, 5 and rebuilt identically.
         */
        override fun createFromParcel(parcel: Parcel): ReviewRates {
            return ReviewRates(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReviewRates?> {
            return arrayOfNulls(size)
        }
    }
}
