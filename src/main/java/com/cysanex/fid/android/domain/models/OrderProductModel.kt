/*
 * Carries one ordered product's name, GTIN, quantity and two prices, and lets it cross an Android
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that
 * same order, so any change to one must be mirrored in the other.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OrderProductModel(
    val name: String?,
    val gtin: String?,
    val quantity: Int?,
    val salePrice: Float?,
    val standardPrice: Float?
) : Parcelable {

    // Each nullable number is written as a presence flag (0 = null, 1 = set) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go in directly because writeString also accepts null.
        parcel.writeString(name)
        parcel.writeString(gtin)
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (salePrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(salePrice)
        }
        if (standardPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(standardPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderProductModel> {
            override fun createFromParcel(parcel: Parcel): OrderProductModel {
                // Each flag is read before its value, so quantity 3 arrives as 1 then 3, while
                // null arrives as 0 alone and no value is read.
                return OrderProductModel(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<OrderProductModel?> {
                // Returns an empty array of the requested size, with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
