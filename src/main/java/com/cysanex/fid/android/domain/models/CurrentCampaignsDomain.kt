/*
 * Holds whether a campaign is valid plus its start and end date strings, and parcels them in that
 * order, writing the flag as the int 1 or 0.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CurrentCampaignsDomain(
    val isCampaignValid: Boolean = false,
    val startDate: String,
    val endDate: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isCampaignValid) 1 else 0)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<CurrentCampaignsDomain> {
        override fun createFromParcel(parcel: Parcel): CurrentCampaignsDomain {
            // Any nonzero int counts as valid, and !! throws if a date string is absent, since
            // both fields are non-null.
            return CurrentCampaignsDomain(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CurrentCampaignsDomain?> {
            return arrayOfNulls(size)
        }
    }

}
