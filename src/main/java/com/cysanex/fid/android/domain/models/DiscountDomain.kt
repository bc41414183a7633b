/*
 * Pairs an optional discount code with an optional amount and parcels them, the code as a nullable
 * string and the amount behind a 0/1 presence flag.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A plain class, not a data class, so == compares identity rather than fields.
 */
class DiscountDomain(
    val discountCode : String?,
    val amount : Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountCode)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<DiscountDomain> {
        override fun createFromParcel(parcel: Parcel): DiscountDomain {
            return DiscountDomain(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<DiscountDomain?> {
            return arrayOfNulls(size)
        }
    }

}
