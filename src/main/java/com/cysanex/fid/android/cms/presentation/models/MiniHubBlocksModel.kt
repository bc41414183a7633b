/*
 * Wraps a mini hub block's image URL, link, alt text, content id and creative slot as an immutable
 * value that can travel in a Parcel. writeToParcel and MiniHubBlocksModelCreator must handle the
 * five fields in the same order, so any added or moved field needs both changed.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class MiniHubBlocksModel(
    val urlImage: String?,
    val linkModel: LinkModel?,
    val alt: String?,
    val contentId: String,
    val creativeSlot: String,
) : Parcelable {
    class MiniHubBlocksModelCreator : Parcelable.Creator<MiniHubBlocksModel> {
        override fun createFromParcel(parcel: Parcel): MiniHubBlocksModel {
            // Reads follow write order, and a null content id or creative slot makes the !! throw
            // instead of building a model.
            return MiniHubBlocksModel(
                parcel.readString(),
                parcel.readParcelable<LinkModel>(MiniHubBlocksModel::class.java.classLoader),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MiniHubBlocksModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MiniHubBlocksModel> = MiniHubBlocksModelCreator()
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(urlImage)
        dest.writeParcelable(linkModel, flags)
        dest.writeString(alt)
        dest.writeString(contentId)
        dest.writeString(creativeSlot)
    }
}
