/*
 * Describes one carousel entry by slug, title, optional external link, image URL and image
 * description text, parcelled by hand as five strings in a fixed order.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BobCarouselItemEntity(
    val slug: String,
    val title: String,
    val externalLink: String?,
    val imageUrl: String,
    val imageContentDescriptionAlt: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
        parcel.writeString(title)
        // Only this field may be null; writeString records the null so the matching readString
        // returns it.
        parcel.writeString(externalLink)
        parcel.writeString(imageUrl)
        parcel.writeString(imageContentDescriptionAlt)
    }

    companion object CREATOR : Parcelable.Creator<BobCarouselItemEntity> {
        override fun createFromParcel(parcel: Parcel): BobCarouselItemEntity {
            // The arguments are positional and must follow the write order above; the !! on every
            // field except externalLink throws if a parcel holds null there.
            return BobCarouselItemEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BobCarouselItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
