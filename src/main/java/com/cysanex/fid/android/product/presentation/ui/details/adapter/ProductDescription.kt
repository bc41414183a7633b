/*
 * Holds one text as a product details sub-component and parcels it as a single string that its
 * creator reads back.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ProductDescription(val information: String) : ProductDetailsSubComponent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDescription> = ProductDescriptionCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(information)
    }

    class ProductDescriptionCreator : Parcelable.Creator<ProductDescription> {
        override fun createFromParcel(parcel: Parcel): ProductDescription {
            // The !! assumes the string came from writeToParcel's non-null field, and a null read
            // throws NullPointerException.
            return ProductDescription(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out ProductDescription?> {
            return arrayOfNulls(size)
        }

    }
}
