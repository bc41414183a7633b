/*
 * A stateless placeholder model for a loading entry, with the id -1. It writes and reads one
 * throwaway int when parcelled. It defines no card type, and compareTo always returns 0.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

class OfferLoadingModel : OfferModel, Comparable<OfferClearModel> {

    override fun id(): Long = -1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The placeholder int is read and discarded in createFromParcel so that the parcel
        // position stays consistent.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferLoadingModel> {
            override fun createFromParcel(parcel: Parcel): OfferLoadingModel {
                parcel.readInt()
                return OfferLoadingModel()
            }

            override fun newArray(size: Int): Array<OfferLoadingModel?> = arrayOfNulls(size)
        }
    }

    override fun compareTo(other: OfferClearModel) = 0
}
