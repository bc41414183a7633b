/*
 * Pairs a loyalty card id with its type as an immutable Parcelable value, stored as two strings
 * with the id first.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class BasketLoyaltyCard(val id: String, val type: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketLoyaltyCard> = LoyaltyCardCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
    }

    class LoyaltyCardCreator : Parcelable.Creator<BasketLoyaltyCard> {
        override fun createFromParcel(parcel: Parcel): BasketLoyaltyCard {
            // Reads id then type, mirroring writeToParcel. Swapping the order would silently
            // exchange the two fields, and a null string throws through !!.
            return BasketLoyaltyCard(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketLoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }
}
