/*
 * Pairs a loyalty card type with a card number and parcels them as two strings, the type's
 * constant name first.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.type.LoyaltyCardType

data class UserCardModel(
    val cardType: LoyaltyCardType = LoyaltyCardType.FID,
    val loyaltyCardNumber: String = ""
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardType.name)
        dest.writeString(loyaltyCardNumber)
    }

    companion object CREATOR : Parcelable.Creator<UserCardModel> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no LoyaltyCardType
         * constant, and !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel) = UserCardModel(
            LoyaltyCardType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<UserCardModel>(size)
    }
}
