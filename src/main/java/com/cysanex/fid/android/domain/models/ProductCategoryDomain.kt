/*
 * Parcels a chain of categories by hand. writeToParcel writes the four fields, then a 1 or 0 flag
 * for the sub-node, and recurses into it while the flag is 1. createFromParcel reads them back in
 * the same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A product's category as the catalogue maps it: its id, name, level and id path, with the
 * category below it (null at the last level).
 */
data class ProductCategoryDomain(
    val id: String,
    val name: String,
    val level: Int,
    val path: String,
    val subNode: ProductCategoryDomain?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(level)
        out.writeString(path)
        // A three-level chain is written as three field groups with flags 1, 1, 0. The reader
        // depends on that exact order.
        subNode?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryDomain> = object : Parcelable.Creator<ProductCategoryDomain> {
            // A null string read back here becomes an empty string, so no field ends up null.
            override fun createFromParcel(parcel: Parcel): ProductCategoryDomain = ProductCategoryDomain(
                id = parcel.readString().orEmpty(),
                name = parcel.readString().orEmpty(),
                level = parcel.readInt(),
                path = parcel.readString().orEmpty(),
                subNode = if (parcel.readInt() == 0) null else createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<ProductCategoryDomain?> = arrayOfNulls(size)
        }
    }
}
