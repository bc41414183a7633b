/*
 * Packs one basket offer's identifiers, amounts, discount and enabled state into a Parcel and
 * rebuilds it on the other side. writeToParcel writes fields in a fixed order, and the parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * the two must always change together. Each nullable number and the nested discount is preceded by
 * an int presence flag, strings go through writeString directly, and enabled is stored as an int.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable

class BasketOffer(
    val id: String?,
    val label: String?,
    val quantity: Int?,
    val priceDiscountAmount: Double?,
    val code: String?,
    val salePrice: Double?,
    val discountAmount: Double?,
    val discount: DiscountDomain?,
    val offerTotalAmount: Double?,
    val enabled: Boolean
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else DiscountDomain.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0
    ) {
    }

    /**
     * Returns 0 because the parcel holds only strings, numbers and a nested parcelable, with no
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write must match the constructor step for step. For example, a null quantity writes
     * only 0, while a quantity of 3 writes 1 and then 3, and the reader takes one or two ints to
     * match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (priceDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceDiscountAmount)
        }
        parcel.writeString(code)
        if (salePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(salePrice)
        }
        if (discountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discountAmount)
        }
        // The nested discount writes its own fields into this parcel right after the flag, so
        // DiscountDomain.CREATOR must be read at exactly this position.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        if (offerTotalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(offerTotalAmount)
        }
        // Written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (enabled) 1 else 0)
    }

    /**
     * Android looks this object up by the name CREATOR, and createFromParcel only hands off to the
     * parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BasketOffer> {
        override fun createFromParcel(parcel: Parcel): BasketOffer {
            return BasketOffer(parcel)
        }

        /**
         * Gives an array of nulls of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<BasketOffer?> {
            return arrayOfNulls(size)
        }
    }
}
