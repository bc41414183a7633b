/*
 * Holds an optional code and message text for a basket offer and parcels them as two strings. The
 * parcel constructor reads them back in the same order.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BasketOfferMessage(
    val code: String? = null,
    val message: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * with(dest) sends both writes to the destination parcel. Writing code before message must
     * match the constructor's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(code)
        writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<BasketOfferMessage> {
        override fun createFromParcel(parcel: Parcel): BasketOfferMessage = BasketOfferMessage(parcel)
        override fun newArray(size: Int): Array<BasketOfferMessage?> = arrayOfNulls(size)
    }
}
