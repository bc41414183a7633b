/*
 * Holds an offer by ean, optional quantity and price, and a digital-card flag, and writes it to an
 * Android Parcel. As a data class, equals, hashCode and copy use all four fields, and because
 * price is a var, changing it changes hashCode. The parcel holds the ean, then flag-and-value
 * pairs for quantity and price, then the boolean as an int.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OrderOfferModel(
    val ean: String?,
    val quantity: Int?,
    var price: Double?,
    val isDigitalCard: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.ean)
        if (quantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (price == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // price is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // asserts it is still non-null.
            dest.writeDouble(price!!)
        }
        dest.writeInt(if (isDigitalCard) 1 else 0)
    }

    class OrderOfferModelCreator : Parcelable.Creator<OrderOfferModel> {
        /**
         * Reads back in the write order: ean, quantity pair, price pair, boolean.
         */
        override fun createFromParcel(source: Parcel): OrderOfferModel {
            val ean = source.readString()
            val quantity: Int? = if (source.readInt() == 0) null else source.readInt()
            val price: Double? = if (source.readInt() == 0) null else source.readDouble()
            // Any nonzero int reads as true.
            val isDigitalCard: Boolean = source.readInt() != 0
            return OrderOfferModel(
                ean = ean,
                quantity = quantity,
                price = price,
                isDigitalCard = isDigitalCard
            )
        }

        override fun newArray(size: Int): Array<OrderOfferModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderOfferModel> = OrderOfferModelCreator()
    }

}
