/*
 * Describes an image by pattern id, DAM id and name, builds a slash-separated path from them, and
 * carries all three through Android parcels in a fixed order.
 */
package com.cysanex.fid.android.smartcoupon.model

import android.os.Parcel
import android.os.Parcelable

import strings.PathSegment

import annotations.ParcelableModel

@ParcelableModel
data class Image(
    val imagePatternId: String,
    val damId: String,
    val imageName: String
) : Parcelable {

    // Joins the formatted pattern id, DAM id and image name into a path.
    fun buildPath(): String {
        // Each part goes through PathSegment.format on its own, and the results are joined with
        // slashes in the order pattern id, DAM id, name.
        return """${PathSegment.format(imagePatternId)}/${PathSegment.format(damId)}/${PathSegment.format(
            imageName
        )}"""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.imagePatternId)
        dest.writeString(this.damId)
        dest.writeString(this.imageName)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Reads in write order; a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel) = Image(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
