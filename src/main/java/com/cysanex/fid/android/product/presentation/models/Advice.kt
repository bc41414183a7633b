/*
 * Carries an advice type and its text, and parcels them as two strings, the enum name then the
 * value; the Parcel constructor reads them back in that same order.
 */
package com.cysanex.fid.android.product.presentation.models

import android.os.Parcel
import android.os.Parcelable

/**
 * contains an advice to display
 */
data class Advice(val typeProduct: ProductAdviceType, val value: String): Parcelable {
    /**
     * A name that is not a ProductAdviceType constant makes valueOf throw, and a null string fails
     * the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        ProductAdviceType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeProduct.name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Advice> {
        override fun createFromParcel(parcel: Parcel): Advice {
            return Advice(parcel)
        }

        override fun newArray(size: Int): Array<Advice?> {
            return arrayOfNulls(size)
        }
    }


}
