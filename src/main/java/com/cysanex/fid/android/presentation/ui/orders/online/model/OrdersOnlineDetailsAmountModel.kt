/*
 * Carries an amount as an unscaled long, a scale and a currency string, and lets it pass through
 * an Android Parcel. writeToParcel puts an int flag before each nullable number, 0 for null and 1
 * for present, and createFromParcel reads the flags and values back in the same order.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable

data class OrdersOnlineDetailsAmountModel(
    val unscaledAmount: Long?,
    val scale: Int?,
    val currency: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For null only the flag 0 is written, so the reader must not read a long.
        if (unscaledAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(unscaledAmount)
        }
        if (scale == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scale)
        }
        dest.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<OrdersOnlineDetailsAmountModel> {
        override fun createFromParcel(parcel: Parcel): OrdersOnlineDetailsAmountModel {
            return OrdersOnlineDetailsAmountModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrdersOnlineDetailsAmountModel?> {
            return arrayOfNulls(size)
        }
    }
}
