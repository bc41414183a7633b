/*
 * Holds the detail text, image list, author and legal mention of a carousel item, with Parcelable
 * done by hand, so writeToParcel and createFromParcel must keep their fields in the same order.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BobCarouselItemDetailEntity(
    val title: String? = null,
    val description: String? = null,
    val images: List<String> = listOf(),
    val author: String? = null,
    val mentionLegale: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order written here is the parcel layout: title, description, images, author,
     * mentionLegale, and null strings come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeStringList(images)
        parcel.writeString(author)
        parcel.writeString(mentionLegale)
    }

    companion object CREATOR : Parcelable.Creator<BobCarouselItemDetailEntity> {
        override fun createFromParcel(parcel: Parcel): BobCarouselItemDetailEntity {
            // images is non-null, so writeStringList always writes a list and
            // createStringArrayList never returns null for parcels written by this class, which
            // keeps the !! from throwing.
            return BobCarouselItemDetailEntity(
                title = parcel.readString(),
                description = parcel.readString(),
                images = parcel.createStringArrayList()!!,
                author = parcel.readString(),
                mentionLegale = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BobCarouselItemDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
