/*
 * Lets a coupon identified by one string be written to and rebuilt from an Android Parcel by hand.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable

data class EmittedCoupon(val ean: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.ean)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmittedCoupon> {
        /**
         * Reads back the one string written by writeToParcel; the !! throws if it was null.
         */
        override fun createFromParcel(parcel: Parcel) = EmittedCoupon(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<EmittedCoupon>(size)
    }
}
