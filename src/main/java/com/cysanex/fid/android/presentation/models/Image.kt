package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Image location made of a pattern id, a DAM id and a file name
 * @param imagePatternId pattern id, first part of the path
 * @param damId DAM id, second part of the path
 * @param imageName file name, last part of the path
 */
class Image(val imagePatternId: String = "",
            val damId: String = "",
            val imageName: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePatternId)
        parcel.writeString(damId)
        parcel.writeString(imageName)
    }

    class ImageCreator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // Reads the three strings in write order. The !! fails only if a parcel holds a null
            // string where writeToParcel always writes one.
            return Image(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Joins the parts with '/', e.g. "p1", "d2", "a.jpg" gives "p1/d2/a.jpg".
     */
    fun getFullPath(): String {
        return "$imagePatternId/$damId/$imageName"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = ImageCreator()
    }
}
