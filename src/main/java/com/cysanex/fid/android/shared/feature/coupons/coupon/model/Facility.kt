/*
 * Carries a facility name and banner string and writes both to a Parcel in that order, so the
 * Creator can rebuild the object.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

import android.os.Parcel
import android.os.Parcelable

data class Facility(
    val name: String,
    val banner: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(banner)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Facility> {
        /**
         * Reads fields in the order writeToParcel wrote them; swapping either side would swap name
         * and banner.
         */
        override fun createFromParcel(parcel: Parcel): Facility = Facility(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<Facility?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facility> = Creator()
    }
}
