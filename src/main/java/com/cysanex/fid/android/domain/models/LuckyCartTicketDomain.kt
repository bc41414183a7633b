/*
 * Holds an image URL and a redirection URL and makes them Parcelable, writing imageUrl then
 * redirectionUrl and reading them back in that order in CREATOR.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LuckyCartTicketDomain(
    val imageUrl: String,
    val redirectionUrl: String
) : Parcelable {

    //region Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(redirectionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyCartTicketDomain> {
        override fun createFromParcel(parcel: Parcel): LuckyCartTicketDomain {
            // Argument order must match the write order; a null string read here throws at the
            // non-null assertion.
            return LuckyCartTicketDomain(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LuckyCartTicketDomain?> {
            return arrayOfNulls(size)
        }
    }
    //endregion Parcelable
}
