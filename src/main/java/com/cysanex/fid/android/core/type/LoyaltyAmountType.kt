/*
 * Models the outcome of a loyalty-amount operation as three subclasses, each fixing an icon and a
 * label drawable id through the sealed base constructor. The two cases that carry an amount are
 * data classes that parcel only their amount string. ResetLoyaltyAmount parcels only a marker int
 * and is read back as its shared instance. The resource ids are never parcelled; the subclass
 * constructor supplies them again on read.
 */
package com.cysanex.fid.android.core.type

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

sealed class LoyaltyAmountType(
    @DrawableRes val iconResId: Int,
    @DrawableRes val labelResId: Int
) : Parcelable {

    // Raw drawable resource ids
    data class SuccessLoyaltyAmount(
        val loyaltyAmount: String
    ) : LoyaltyAmountType(
        iconResId = 2131231736,
        labelResId = 2131231240
    ), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(loyaltyAmount)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SuccessLoyaltyAmount> {
                override fun createFromParcel(parcel: Parcel): SuccessLoyaltyAmount {
                    // The !! depends on a non-null amount having been written; loyaltyAmount is a
                    // non-null String, so parcels written by this class satisfy it, and a parcel
                    // holding null here throws.
                    return SuccessLoyaltyAmount(loyaltyAmount = parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<SuccessLoyaltyAmount?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same icon and label ids as FailedLoyaltyAmount, so iconResId and labelResId alone
     * cannot distinguish the two; check the type instead.
     */
    class ResetLoyaltyAmount : LoyaltyAmountType(
        iconResId = 2131231993,
        labelResId = 2131231239
    ), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; the shared instance carries no state
            out.writeInt(1)
        }

        companion object {
            val instance: ResetLoyaltyAmount = ResetLoyaltyAmount()

            @JvmField
            val CREATOR = object : Parcelable.Creator<ResetLoyaltyAmount> {
                override fun createFromParcel(parcel: Parcel): ResetLoyaltyAmount {
                    // Consumes the marker int so reading stays aligned with writeToParcel.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ResetLoyaltyAmount?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Data class, so two failures with the same amount string are equal and hash alike.
     */
    data class FailedLoyaltyAmount(
        val loyaltyAmount: String
    ) : LoyaltyAmountType(
        iconResId = 2131231993,
        labelResId = 2131231239
    ), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(loyaltyAmount)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<FailedLoyaltyAmount> {
                override fun createFromParcel(parcel: Parcel): FailedLoyaltyAmount {
                    return FailedLoyaltyAmount(loyaltyAmount = parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<FailedLoyaltyAmount?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
