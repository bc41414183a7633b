/*
 * Holds a code and a message text and parcels them as two strings, which are read back in the same
 * order.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfferMessage(
    val code: String,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferMessage> {
        /**
         * Both reads use !!, so a null in either slot throws; writeToParcel writes the two
         * non-null properties there.
         */
        override fun createFromParcel(parcel: Parcel): OfferMessage = OfferMessage(
            code = parcel.readString()!!,
            message = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OfferMessage?> = arrayOfNulls(size)
    }
}
