/*
 * Holds three parts of an image location, joins them into one URL, and writes them to a Parcel in
 * a fixed order.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val imagePatternId: String,
    val damId: String,
    val imageName: String
) : Parcelable {

    /**
     * Each part goes through removeLastSlash before being joined with "/" in the order pattern id,
     * dam id, image name.
     */
    fun fullUrl(): String = "${imagePatternId.removeLastSlash()}/${damId.removeLastSlash()}/${imageName.removeLastSlash()}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(imagePatternId)
            writeString(damId)
            writeString(imageName)
        }
    }

    class Creator : Parcelable.Creator<Image> {
        /**
         * Reads the three strings in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Image = Image(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
