/*
 * Holds a pictogram's identifier and URL, and parcels them as two strings in that order, which the
 * creator reads back in the same order.
 */
package com.cysanex.fid.android.domain.models.catalog.productdetails

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class CatalogProductPicto(
  val pictoID: String = "",
  val pictoURL: String = ""
) : Parcelable
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int)
  {
    out.writeString(pictoID)
    out.writeString(pictoURL)
  }

  class CatalogProductPictoCreator : Parcelable.Creator<CatalogProductPicto>
  {
    override fun createFromParcel(parcel: Parcel): CatalogProductPicto
    {
      // A null string in the parcel makes !! throw NullPointerException, but writeToParcel writes
      // only these two non-null fields.
      val pictoID = parcel.readString()!!
      val pictoURL = parcel.readString()!!

      return CatalogProductPicto(pictoID, pictoURL)
    }

    override fun newArray(size: Int): Array<CatalogProductPicto?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<CatalogProductPicto> = CatalogProductPictoCreator()
  }
}
