/*
 * Wraps a slide footer cell's image URL, title, link, alt text, content id and creative slot as an
 * immutable value that can travel in a Parcel. writeToParcel and SlideFooterCellModelCreator must
 * process the six fields in one order, so a change on either side needs the same change on the
 * other.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class SlideFooterCellModel(
    val urlImage: String?,
    val title: String?,
    val linkModel: LinkModel?,
    val alt: String?,
    val contentId: String,
    val creativeSlot: String,
) : Parcelable {
    class SlideFooterCellModelCreator : Parcelable.Creator<SlideFooterCellModel> {
        override fun createFromParcel(parcel: Parcel): SlideFooterCellModel {
            // Order mirrors writeToParcel: two strings, the link, alt, then content id and
            // creative slot, where a null makes the !! throw.
            return SlideFooterCellModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<LinkModel>(SlideFooterCellModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SlideFooterCellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlideFooterCellModel> = SlideFooterCellModelCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlImage)
        dest.writeString(title)
        dest.writeParcelable(linkModel, flags)
        dest.writeString(alt)
        dest.writeString(contentId)
        dest.writeString(creativeSlot)
    }
}
