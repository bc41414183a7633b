/*
 * Carries a product node's parent id and master category identifiers, and parcels them as five
 * strings. writeToParcel and the creator share the same field order with no markers, because
 * Parcel's string methods already encode null. masterCategoryName and masterCategoryNumber are
 * mutable, so a parcel captures whatever values they held at write time.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ProductNodeLocalityDomain(
    val parentId: String?,
    val masterCategoryRef: String?,
    var masterCategoryName: String?,
    var masterCategoryNumber: String?,
    val refCat1: String?
) : Parcelable {
    class ProductNodeLocalityDomainCreator : Parcelable.Creator<ProductNodeLocalityDomain> {
        override fun createFromParcel(parcel: Parcel): ProductNodeLocalityDomain {
            return ProductNodeLocalityDomain(
                parentId = parcel.readString(),
                masterCategoryRef = parcel.readString(),
                masterCategoryName = parcel.readString(),
                masterCategoryNumber = parcel.readString(),
                refCat1 = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductNodeLocalityDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings carry no field tags, so this order must match the read order in createFromParcel
     * exactly; swapping two lines silently swaps their values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parentId)
        out.writeString(masterCategoryRef)
        out.writeString(masterCategoryName)
        out.writeString(masterCategoryNumber)
        out.writeString(refCat1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductNodeLocalityDomain> = ProductNodeLocalityDomainCreator()
    }
}
