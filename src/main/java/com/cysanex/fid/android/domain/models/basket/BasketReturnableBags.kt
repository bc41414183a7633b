/*
 * Holds a returnable-bag quantity and unit price as an immutable value that is written to and
 * rebuilt from a Parcel by hand.
 */
package com.cysanex.fid.android.domain.models.basket

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Immutable

@Immutable
data class BasketReturnableBags(
    val quantity: Int,
    val unitPrice: Double
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<BasketReturnableBags> {
    /**
     * Reads the int and then the double, the same order that writeToParcel writes them, because
     * any other order would misread the parcel.
     */
    override fun createFromParcel(parcel: Parcel): BasketReturnableBags {
      return BasketReturnableBags(
          quantity = parcel.readInt(),
          unitPrice = parcel.readDouble()
      )
    }

    override fun newArray(size: Int): Array<BasketReturnableBags?> {
      return arrayOfNulls<BasketReturnableBags?>(size)
    }
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(quantity)
    out.writeDouble(unitPrice)
  }

  override fun describeContents(): Int {
    return 0
  }
}
