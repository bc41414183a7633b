/*
 * Parcels a promo code together with its optional discount. The constructor reads the flag, then
 * the discount, then the code, in the order writeToParcel writes them.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OfferDiscountPromoCodeDomain(
    val promoCodeDiscount: Double?,
    val promoCode: String?,
) : Parcelable {
    // The discount is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeUnless { it == 0 }?.let { parcel.readDouble() },
        parcel.readString(),
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A discount of 5.0 writes 1 then 5.0, while null writes only 0, so the reader skips
        // readDouble.
        promoCodeDiscount?.also {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // The promo code needs no flag because writeString and readString carry null themselves.
        parcel.writeString(promoCode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferDiscountPromoCodeDomain> {
            override fun createFromParcel(parcel: Parcel): OfferDiscountPromoCodeDomain = OfferDiscountPromoCodeDomain(parcel)

            override fun newArray(size: Int): Array<OfferDiscountPromoCodeDomain?> = arrayOfNulls(size)
        }
    }
}
