/*
 * Hand-written Parcelable for a pair of prices. writeToParcel and CREATOR must handle the two
 * doubles in the same order, sale price then standard price, and each default is 0.0.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The unit prices of an online order's product: the price it was sold at and its standard price
 * (0.0 when unknown).
 */
data class OrdersOnlineDetailsProductPriceDomain(
    val salePrice: Double = 0.0,
    val standardPrice: Double = 0.0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(salePrice)
        dest.writeDouble(standardPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersOnlineDetailsProductPriceDomain> =
            object : Parcelable.Creator<OrdersOnlineDetailsProductPriceDomain> {
                // Reads in the write order. Both fields are doubles, so swapped reads would
                // silently exchange sale and standard price.
                override fun createFromParcel(source: Parcel) = OrdersOnlineDetailsProductPriceDomain(
                    salePrice = source.readDouble(),
                    standardPrice = source.readDouble()
                )

                // Lets the platform build typed arrays; every slot starts as null.
                override fun newArray(size: Int): Array<OrdersOnlineDetailsProductPriceDomain?> = arrayOfNulls(size)
            }
    }
}
