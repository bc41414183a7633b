/*
 * Describes a basket promotion code with its amount, name and OfferDiscountType. It is parcelled
 * as a double followed by two strings.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import androidx.compose.runtime.Immutable

@Immutable
data class BasketPromotionCode(
    val amount: Double,
    val name: String,
    val discountType: OfferDiscountType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketPromotionCode> = PromotionCodeCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeString(name)
        // The enum travels by constant name, not ordinal, so reordering OfferDiscountType
        // constants does not change what is read back.
        out.writeString(discountType.name)
    }

    class PromotionCodeCreator : Parcelable.Creator<BasketPromotionCode> {
        override fun createFromParcel(parcel: Parcel): BasketPromotionCode {
            return BasketPromotionCode(
                parcel.readDouble(),
                parcel.readString()!!,
                OfferDiscountType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<BasketPromotionCode?> {
            return arrayOfNulls(size)
        }
    }
}
