/*
 * Holds a facility's name and banner and carries them across Android parcels, with writeToParcel
 * and CREATOR using the same name-then-banner order.
 */
package com.cysanex.fid.android.smartcoupon.model

import android.os.Parcel
import android.os.Parcelable

import annotations.ParcelableModel

@ParcelableModel
data class Facility(
    val name: String,
    val banner: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.banner)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Facility> = object : Parcelable.Creator<Facility> {
            // Reads in the order writeToParcel wrote; a null string fails the !! check.
            override fun createFromParcel(parcel: Parcel) = Facility(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Facility>(size)
        }
    }
}
