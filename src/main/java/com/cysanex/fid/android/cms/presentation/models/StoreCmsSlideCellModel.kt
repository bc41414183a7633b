/*
 * Holds one store CMS slide cell (image URL, title, optional LinkModel, alt text and two required
 * identifiers) and makes it parcelable. The link sits between the title and the alt text in both
 * writeToParcel and createFromParcel. Both methods must keep that mixed order field for field.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable

@Keep
@Immutable
data class StoreCmsSlideCellModel(
    val urlImage: String?,
    val title: String?,
    val linkModel: LinkModel?,
    val alt: String?,
    val contentId: String,
    val creativeSlot: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCmsSlideCellModel> = object : Parcelable.Creator<StoreCmsSlideCellModel> {
            override fun createFromParcel(source: Parcel): StoreCmsSlideCellModel {
                val urlImage = source.readString()
                val title = source.readString()
                // The LinkModel type is found through this class's class loader, and a null link
                // comes back as null.
                val linkModel = source.readParcelable<LinkModel?>(StoreCmsSlideCellModel::class.java.classLoader)
                val alt = source.readString()
                // Both identifiers are non-null, so a null string at either position throws
                // instead of building the cell.
                val contentId = source.readString()!!
                val creativeSlot = source.readString()!!
                return StoreCmsSlideCellModel(urlImage, title, linkModel, alt, contentId, creativeSlot)
            }

            override fun newArray(size: Int): Array<StoreCmsSlideCellModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(urlImage)
            writeString(title)
            writeParcelable(linkModel, flags)
            writeString(alt)
            writeString(contentId)
            writeString(creativeSlot)
        }
    }
}
