/*
 * Parcels a pair of non-null strings, id then cdbase, and reads them back in the same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OfferIdentifierDomain(
    val id: String,
    val cdbase: String,
) : Parcelable {
    /**
     * The !! assertions throw if a slot holds null, which the non-null properties keep
     * writeToParcel from producing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(cdbase)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferIdentifierDomain> {
            override fun createFromParcel(parcel: Parcel): OfferIdentifierDomain = OfferIdentifierDomain(parcel)

            override fun newArray(size: Int): Array<OfferIdentifierDomain?> = arrayOfNulls(size)
        }
    }
}
