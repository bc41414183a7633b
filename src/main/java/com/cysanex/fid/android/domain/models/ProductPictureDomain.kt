/*
 * Describes one product image by its path and display order, and parcels these as a string
 * followed by an int. ProductDomain writes and reads these inline within its images list.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ProductPictureDomain(
    val path: String,
    val order: Int
) : Parcelable {
    class ProductPictureDomainCreator : Parcelable.Creator<ProductPictureDomain> {
        override fun createFromParcel(parcel: Parcel): ProductPictureDomain {
            // path is read with !!, so a parcel that holds a null string at this position throws.
            return ProductPictureDomain(
                path = parcel.readString()!!,
                order = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductPictureDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
        out.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPictureDomain> = ProductPictureDomainCreator()
    }
}
