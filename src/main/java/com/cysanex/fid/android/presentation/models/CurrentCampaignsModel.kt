/*
 * Holds whether a campaign is valid plus its start and end date strings, and flattens them into a
 * Parcel. The nested creator reads the three values back in the exact order writeToParcel wrote
 * them.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

data class CurrentCampaignsModel(
    val isCampaignValid: Boolean = false,
    val startDate: String,
    val endDate: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag travels as an int, and the reader takes any nonzero value as true.
        out.writeInt(if (isCampaignValid) 1 else 0)
        out.writeString(startDate)
        out.writeString(endDate)
    }

    class CurrentCampaignsModelCreator : Parcelable.Creator<CurrentCampaignsModel> {
        override fun createFromParcel(parcel: Parcel): CurrentCampaignsModel {
            return CurrentCampaignsModel(
                isCampaignValid = parcel.readInt() != 0,
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out CurrentCampaignsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentCampaignsModel> = CurrentCampaignsModelCreator()
    }
}
