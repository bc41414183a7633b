/*
 * Holds one promo code offer as immutable data and lets Android carry it in a Parcel.
 * writeToParcel writes the scalar fields in declared order, then hands the same Parcel to
 * ValiditySlot and Terms. CREATOR.createFromParcel reads everything back in that exact order, so
 * both methods must change together.
 */
package com.cysanex.fid.android.domain.models.codepromo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class CodePromo(
    val validityStartDate: String,
    val validityEndDate: String,
    val rewardType: String,
    val rewardAmount: Double,
    val rewardAmountType: String,
    val libelle: String,
    val bffExpiringSoon: Boolean,
    val bffExpiringInDays: Int,
    val code: String,
    val newCustomer: Boolean,
    val validitySlot: ValiditySlot,
    val terms: Terms
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(validityStartDate)
        out.writeString(validityEndDate)
        out.writeString(rewardType)
        out.writeDouble(rewardAmount)
        out.writeString(rewardAmountType)
        out.writeString(libelle)
        // Booleans go out as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        out.writeInt(if (bffExpiringSoon) 1 else 0)
        out.writeInt(bffExpiringInDays)
        out.writeString(code)
        out.writeInt(if (newCustomer) 1 else 0)
        // The nested objects append their fields inline to this Parcel with no type header, so the
        // reader must call their CREATORs directly at the same position.
        validitySlot.writeToParcel(out, flags)
        terms.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodePromo> {
        override fun createFromParcel(parcel: Parcel): CodePromo {
            // Arguments are read strictly in write order; a read out of order shifts every later
            // field. Each !! throws if a string comes back null.
            return CodePromo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                ValiditySlot.createFromParcel(parcel),
                Terms.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CodePromo?> {
            return arrayOfNulls(size)
        }
    }
}
