/*
 * Holds a count and a total as a Parcelable. writeToParcel writes count and then total, and
 * createFromParcel reads them back in that order because Kotlin evaluates constructor arguments
 * from left to right.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

public data class PageModel(val count: Int, val total: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(count)
        out.writeInt(total)
    }

    companion object CREATOR : Parcelable.Creator<PageModel> {

        override fun createFromParcel(parcel: Parcel) = PageModel(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<PageModel?> = arrayOfNulls(size)
    }
}
