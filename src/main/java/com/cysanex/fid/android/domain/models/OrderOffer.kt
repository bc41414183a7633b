/*
 * Holds one offer line of an order: optional name, ids, quantity and prices. It also chooses which
 * price applies through resolvePrice and writes itself to an Android Parcel. writeToParcel and
 * OrderOfferCreator share one field order, and each nullable number is preceded by an int flag, 0
 * for null and 1 for present. OrderConfirmationDomain writes its offers with this writeToParcel
 * and reads them with CREATOR, so a layout change here also changes its parcel.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

class OrderOffer(
    val name: String?,
    val offerId: String?,
    val gtin: String?,
    val quantity: Int?,
    val salePrice: Float?,
    val standardPrice: Float?
) : Parcelable {

    /**
     * Returns salePrice when it is above zero, otherwise standardPrice, with a missing value
     * counted as 0. salePrice 3 and standardPrice 2 give 3.0. salePrice null or 0 with
     * standardPrice 2.5 gives 2.5. Both null give 0.0. Widening from Float keeps float rounding,
     * so 2.1f becomes 2.0999999046325684.
     */
    fun resolvePrice(): Double {
        val basePrice = salePrice ?: 0F
        val standardPrice = standardPrice ?: 0F
        // A negative salePrice also falls through, so salePrice -1 with standardPrice 2 gives 2.0.
        return if (basePrice > 0F) basePrice.toDouble() else standardPrice.toDouble()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(this.name)
        dest.writeString(this.offerId)
        dest.writeString(this.gtin)
        // quantity null gives int 0, and quantity 3 gives int 1 followed by int 3.
        if (quantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (salePrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Prices stay floats in the parcel, so no precision is gained or lost between write
            // and read.
            dest.writeFloat(salePrice)
        }
        if (standardPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(standardPrice)
        }
    }

    /**
     * Reads the three strings, then three flag-and-value pairs, mirroring writeToParcel step by
     * step.
     */
    class OrderOfferCreator : Parcelable.Creator<OrderOffer> {
        override fun createFromParcel(source: Parcel): OrderOffer {
            val name = source.readString()
            val offerId = source.readString()
            val gtin = source.readString()
            // A zero flag means null and skips the value read.
            val quantity: Int? = if (source.readInt() == 0) null else source.readInt()
            val salePrice: Float? = if (source.readInt() == 0) null else source.readFloat()
            val standardPrice: Float? = if (source.readInt() == 0) null else source.readFloat()
            return OrderOffer(
                name = name,
                offerId = offerId,
                gtin = gtin,
                quantity = quantity,
                salePrice = salePrice,
                standardPrice = standardPrice
            )
        }

        override fun newArray(size: Int): Array<OrderOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderOffer> = OrderOfferCreator()
    }

}
