/*
 * Moves a slide offer cell's seven text fields across Android Parcel boundaries: writeToParcel
 * writes them in declaration order, and the nested Creator, exposed as CREATOR, reads them back in
 * that order, so both must change together.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import annotations.ParcelableModel

@[ParcelableModel Keep]
data class SlideOfferCellModel(
    val urlImage: String?,
    val alt: String?,
    val title: String?,
    val dates: String?,
    val query: String?,
    val contentId: String,
    val creativeSlot: String,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(urlImage)
        parcel.writeString(alt)
        parcel.writeString(title)
        parcel.writeString(dates)
        parcel.writeString(query)
        parcel.writeString(contentId)
        parcel.writeString(creativeSlot)
    }

    // Reads the fields back in the order written by writeToParcel
    class Creator : Parcelable.Creator<SlideOfferCellModel> {
        /**
         * The last two reads use !! because contentId and creativeSlot are non-null, so a null
         * string there throws.
         */
        override fun createFromParcel(parcel: Parcel): SlideOfferCellModel =
            SlideOfferCellModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<SlideOfferCellModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlideOfferCellModel> = Creator()
    }
}
