/*
 * Carries four nullable category level strings between Android components by writing them into a
 * Parcel and rebuilding them in the same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CategoryModel(
    val level1: String?,
    val level2: String?,
    val level3: String?,
    val level4: String?,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryModel> = CategoryModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each level is written as a string, and the Parcel keeps a null as null, so createFromParcel
     * must read them back in exactly this level1-to-level4 order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(level1)
        out.writeString(level2)
        out.writeString(level3)
        out.writeString(level4)
    }

    class CategoryModelCreator : Parcelable.Creator<CategoryModel> {
        override fun createFromParcel(parcel: Parcel): CategoryModel {
            return CategoryModel(
                level1 = parcel.readString(),
                level2 = parcel.readString(),
                level3 = parcel.readString(),
                level4 = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
