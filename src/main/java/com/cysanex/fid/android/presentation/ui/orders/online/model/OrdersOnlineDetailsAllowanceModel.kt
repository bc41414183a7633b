/*
 * Moves an allowance or charge line between components through an Android Parcel: writeToParcel
 * emits one double and then five strings, and the nested creator, exposed as the static CREATOR,
 * reads them back in that same order.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.model

import android.os.Parcel
import android.os.Parcelable
import annotations.ParcelableModel

@ParcelableModel
data class OrdersOnlineDetailsAllowanceModel(
    val allowanceChargeAmount: Double,
    val allowanceChargeType: String?,
    val allowanceOrChargeType: String?,
    val allowanceChargeDescription: String?,
    val promotionType: String?,
    val bracketIdentifier: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(allowanceChargeAmount)
        // Parcel.writeString accepts null and readString returns it, so the nullable strings need
        // no presence flag, unlike the nullable ints in NotificationModel.
        out.writeString(allowanceChargeType)
        out.writeString(allowanceOrChargeType)
        out.writeString(allowanceChargeDescription)
        out.writeString(promotionType)
        out.writeString(bracketIdentifier)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersOnlineDetailsAllowanceModel> = OrdersOnlineDetailsAllowanceModelCreator()
    }

    class OrdersOnlineDetailsAllowanceModelCreator : Parcelable.Creator<OrdersOnlineDetailsAllowanceModel> {
        /**
         * Reads must stay in write order, because swapping two strings would silently put values
         * into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): OrdersOnlineDetailsAllowanceModel =
            OrdersOnlineDetailsAllowanceModel(
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<OrdersOnlineDetailsAllowanceModel?> =
            arrayOfNulls(size)
    }
}
