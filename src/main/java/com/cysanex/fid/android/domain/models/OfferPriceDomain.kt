/*
 * Carries an offer's optional prices and moves them through an Android Parcel. writeToParcel
 * writes startingPrice, salePrice, pricePerUnit, discountAmount and loyaltyAmount in that fixed
 * order, and CREATOR.createFromParcel reads them back in the same order, so changing the order on
 * one side alone misaligns every later read. The string is written directly, while each Double
 * sits behind an int flag.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 *   Offer Prices
 */
data class OfferPriceDomain(
    val startingPrice: Double?,
    val salePrice: Double?,
    val pricePerUnit: String?,
    var discountAmount: Double?,
    var loyaltyAmount: Double?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        if (startingPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(startingPrice)
        }
        if (salePrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(salePrice)
        }
        out.writeString(pricePerUnit)
        // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null
        // Double, which it will not do for a var property.
        val discountAmount = this.discountAmount
        if (discountAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(discountAmount)
        }
        val loyaltyAmount = this.loyaltyAmount
        if (loyaltyAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(loyaltyAmount)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OfferPriceDomain?> = object : Parcelable.Creator<OfferPriceDomain?> {

            override fun createFromParcel(parcel: Parcel): OfferPriceDomain {
                // A 0 flag yields null without reading a double; for startingPrice null and
                // salePrice 9.5 the reader sees 0, then 1 and 9.5.
                val startingPrice: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val salePrice: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val pricePerUnit = parcel.readString()
                val discountAmount: Double? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                val loyaltyAmount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                }
                return OfferPriceDomain(startingPrice, salePrice, pricePerUnit, discountAmount, loyaltyAmount)
            }

            // Returns an array of nulls of the requested size, matching the nullable element type
            // of this Creator.
            override fun newArray(size: Int): Array<OfferPriceDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
