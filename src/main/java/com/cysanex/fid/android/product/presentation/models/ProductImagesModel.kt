/*
 * Holds a list of image URLs and a position, empty and zero by default. They are parcelled as a
 * string list then an int, and read back in that order by the Parcel constructor.
 */
package com.cysanex.fid.android.product.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * contains product's images data
 */
data class ProductImagesModel (
    /**
     * images url
     */
    val images: List<String> = listOf(),
    val position: Int = 0
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductImagesModel> {

        override fun createFromParcel(parcel: Parcel): ProductImagesModel {
            return ProductImagesModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductImagesModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null list read from the parcel fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }
}
