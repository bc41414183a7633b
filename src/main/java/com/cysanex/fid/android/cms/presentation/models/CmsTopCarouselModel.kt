/*
 * Holds a top-carousel CMS block's image URL, alt text, identifiers and optional LinkModel, and
 * makes it parcelable. writeToParcel writes four strings and then the link. createFromParcel reads
 * them in exactly that order, so reordering either side shifts every later read.
 */
package com.cysanex.fid.android.cms.presentation.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import cms.CmsBlock

@Keep
@Immutable
data class CmsTopCarouselModel(
    override val urlImage: String?,
    override val alt: String?,
    override val contentId: String,
    override val creativeSlot: String,
    val linkModel: LinkModel?
) : CmsBlock, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsTopCarouselModel> = object : Parcelable.Creator<CmsTopCarouselModel> {
            override fun createFromParcel(source: Parcel): CmsTopCarouselModel {
                val urlImage = source.readString()
                val alt = source.readString()
                // A null read for either required id throws here rather than yielding a model with
                // a null id.
                val contentId = source.readString()!!
                val creativeSlot = source.readString()!!
                // This class's class loader is used to look up the LinkModel type, and a null link
                // written by writeParcelable reads back as null.
                val linkModel = source.readParcelable<LinkModel?>(CmsTopCarouselModel::class.java.classLoader)
                return CmsTopCarouselModel(urlImage, alt, contentId, creativeSlot, linkModel)
            }

            override fun newArray(size: Int): Array<CmsTopCarouselModel?> {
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
            writeString(alt)
            writeString(contentId)
            writeString(creativeSlot)
            writeParcelable(linkModel, flags)
        }
    }
}
