/*
 * Carries one offer's price figures through an Android Parcel by writing five nullable Doubles and
 * one nullable String in a fixed field order. createFromParcel reads them back in that same order.
 * Each nullable Double is written as an Int flag, 0 for null or 1 for present, and the Double
 * follows only when the value is present. A reader must therefore consume the flag before deciding
 * whether a Double comes next.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BasketOfferPriceDomain(
    val startingPrice: Double?,
    val salePrice: Double?,
    val unitPrice: Double?,
    val pricePerUnit: String?,
    val discountAmount: Double?,
    val loyaltyAmount: Double?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        
        // The flag is needed because writeDouble has no null form: a startingPrice of 2.5 writes 1
        // then 2.5, while null writes only 0.
        if (this.startingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.startingPrice)
        }
        
        if (this.salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.salePrice)
        }
        
        if (this.unitPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.unitPrice)
        }

        // writeString accepts null on its own, so pricePerUnit gets no flag and sits between
        // unitPrice and discountAmount in the stream.
        parcel.writeString(this.pricePerUnit)
        
        if (this.discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.discountAmount)
        }
        
        if (this.loyaltyAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.loyaltyAmount)
        }
    }

    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<BasketOfferPriceDomain> {

        override fun createFromParcel(parcel: Parcel): BasketOfferPriceDomain {
            return BasketOfferPriceDomain(
                parcel.run {
                    // Any nonzero flag counts as present. The argument order must match the write
                    // order exactly, or values land in the wrong fields.
                    if (readInt() == 0) null else readDouble()
                },
                parcel.run {
                    if (readInt() == 0) null else readDouble()
                },
                parcel.run {
                    if (readInt() == 0) null else readDouble()
                },
                parcel.readString(),
                parcel.run {
                    if (readInt() == 0) null else readDouble()
                },
                parcel.run {
                    if (readInt() == 0) null else readDouble()
                }
            )
        }

        override fun newArray(size: Int): Array<BasketOfferPriceDomain?> {
            return arrayOfNulls(size)
        }
    }
}
