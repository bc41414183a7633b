/*
 * A model with no state that stands for a clear entry in a product-card list. It reports a fixed
 * card type and the id -1, and every instance compares equal to any other.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.listing.ProductCardTypeResolver

class OfferClearModel : OfferModel, Comparable<OfferClearModel>, ProductCardTypeResolver {

    override fun getType(typeFactory: ProductCardTypeFactory): Int {
        return 13
    }

    override fun id(): Long = -1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single placeholder int is written so the parcel has content; createFromParcel reads
        // and discards it to stay aligned.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferClearModel> {
            override fun createFromParcel(parcel: Parcel): OfferClearModel {
                parcel.readInt()
                return OfferClearModel()
            }

            override fun newArray(size: Int): Array<OfferClearModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Always 0, so sorting leaves these items in their existing relative order.
     */
    override fun compareTo(other: OfferClearModel) = 0
}
