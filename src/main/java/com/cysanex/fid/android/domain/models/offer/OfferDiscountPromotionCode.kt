/*
 * Carries a promotion code and its discount amount, parcelled as a string followed by a double.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class OfferDiscountPromotionCode(
    val promoCode: String,
    val promoCodeDiscount: Double,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promoCode)
        parcel.writeDouble(promoCodeDiscount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferDiscountPromotionCode> {
        /**
         * The !! throws if the string slot holds null; writeToParcel writes the non-null promoCode
         * there.
         */
        override fun createFromParcel(parcel: Parcel): OfferDiscountPromotionCode = OfferDiscountPromotionCode(
            promoCode = parcel.readString()!!,
            promoCodeDiscount = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<OfferDiscountPromotionCode?> = arrayOfNulls(size)
    }
}
