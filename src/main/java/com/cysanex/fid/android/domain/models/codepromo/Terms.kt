/*
 * Describes a promo code's usage limits, eligible EANs and stores, and targeting, and flattens
 * them into the Parcel of the enclosing CodePromo. A flag before each optional limit and before
 * the minimum cart amount lets null survive the round trip.
 */
package com.cysanex.fid.android.domain.models.codepromo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class Terms(
    val limitCustomer: Int?,
    val limitOffer: Int?,
    val availableEans: List<String>,
    val availableStores: List<String>,
    val targetedCode: Boolean,
    val minimumCartAmount: Double?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (limitCustomer == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(limitCustomer)}
        if (limitOffer == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(limitOffer)}
        out.writeStringList(availableEans)
        out.writeStringList(availableStores)
        out.writeInt(if (targetedCode) 1 else 0)
        // Example: a minimumCartAmount of 20.0 is written as int 1 followed by double 20.0; null
        // is written as int 0 alone.
        if (minimumCartAmount == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(minimumCartAmount)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
