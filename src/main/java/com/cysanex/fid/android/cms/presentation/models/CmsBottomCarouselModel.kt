/*
 * Holds one bottom-carousel CMS block (image URL, alt text, content id, creative slot, title,
 * dates and query) and lets it travel through an Android Parcel. writeToParcel writes the seven
 * fields as strings in declaration order. CREATOR's createFromParcel reads them back in that same
 * order, so both sides must change together.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import cms.CmsBlock

@Keep
@Immutable
data class CmsBottomCarouselModel(
    override val urlImage: String?,
    override val alt: String?,
    override val contentId: String,
    override val creativeSlot: String,
    val title: String?,
    val dates: String?,
    val query: String?
) : CmsBlock, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsBottomCarouselModel> = object : Parcelable.Creator<CmsBottomCarouselModel> {
            override fun createFromParcel(source: Parcel): CmsBottomCarouselModel {
                val urlImage = source.readString()
                val alt = source.readString()
                // contentId and creativeSlot are non-null constructor parameters, so a null string
                // at either position throws a NullPointerException instead of producing a model.
                val contentId = source.readString()!!
                val creativeSlot = source.readString()!!
                val title = source.readString()
                val dates = source.readString()
                val query = source.readString()
                return CmsBottomCarouselModel(urlImage, alt, contentId, creativeSlot, title, dates, query)
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<CmsBottomCarouselModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(urlImage)
            writeString(alt)
            writeString(contentId)
            writeString(creativeSlot)
            writeString(title)
            writeString(dates)
            writeString(query)
        }
    }
}
