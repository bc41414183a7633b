/*
 * Describes the stages of validating a payment. InitPayment carries a loyalty amount and an
 * optional card number. IsOnSite is a stateless marker that is read back as its shared instance.
 * Each class parcels itself by hand, so each CREATOR must read fields in the exact order that
 * writeToParcel wrote them.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable

sealed class ValidatePaymentType : Parcelable {

    data class InitPayment(
        val userLoyaltyAmount: String,
        val loyaltyCardNumber: String?
    ) : ValidatePaymentType(), Parcelable {
        override fun describeContents() = 0

        /**
         * Writes the amount first and then the card number; createFromParcel reads in the same
         * order, so changing either side alone would swap the two values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userLoyaltyAmount)
            out.writeString(loyaltyCardNumber)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<InitPayment> {
                override fun createFromParcel(parcel: Parcel): InitPayment {
                    // writeString accepts null and readString returns it, so a null card number
                    // survives the round trip. Only the amount is forced with !!, which throws if
                    // null was read.
                    return InitPayment(
                        userLoyaltyAmount = parcel.readString()!!,
                        loyaltyCardNumber = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<InitPayment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class IsOnSite : ValidatePaymentType(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: IsOnSite = IsOnSite()

            @JvmField
            val CREATOR = object : Parcelable.Creator<IsOnSite> {
                override fun createFromParcel(parcel: Parcel): IsOnSite {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<IsOnSite?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
