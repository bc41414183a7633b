/*
 * Sends a promotion code's name and amount through a Parcel as a String followed by a Double, and
 * reads them back in that same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BasketPromotionCode(
    val name: String,
    val amount: Double
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(amount)
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<BasketPromotionCode> {

        override fun createFromParcel(parcel: Parcel): BasketPromotionCode {
            return BasketPromotionCode(
                parcel.readString()!!,
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<BasketPromotionCode?> {
            return arrayOfNulls(size)
        }
    }
}
