/*
 * Holds one labelled block of description text with an optional list of pictograms, and writes and
 * reads it as one Parcel record that CatalogProduct nests inline. The picto list keeps null apart
 * from empty: null writes just 0, while an empty list writes 1 and then 0.
 */
package com.cysanex.fid.android.domain.models.catalog.productdetails

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class CatalogProductDescription(
  val label: String = "",
  val content: String = "",
  val pictos: List<CatalogProductPicto>? = null
) : Parcelable
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int)
  {
    out.writeString(label)
    out.writeString(content)
    // A leading 0 marks a null list, 1 a list that follows with its size
    pictos.let {
      if (it == null)
      {
        out.writeInt(0)
      }
      else
      {
        out.writeInt(1)
        out.writeInt(it.size)
        for (picto in it)
        {
          picto.writeToParcel(out, flags)
        }
      }
    }
  }

  class CatalogProductDescriptionCreator : Parcelable.Creator<CatalogProductDescription>
  {
    override fun createFromParcel(parcel: Parcel): CatalogProductDescription
    {
      val label = parcel.readString()!!
      val content = parcel.readString()!!
      // Any nonzero flag is taken as a present list, which matches the 1 the writer emits.
      val hasValue = parcel.readInt()
      val value = if (hasValue == 0)
      {
        null
      }
      else
      {
        val listSize = parcel.readInt()
        mutableListOf<CatalogProductPicto>().apply {
          repeat(listSize) {
            // Each picto consumes exactly its two strings, so the parcel position ends right after
            // the last one.
            this.add(CatalogProductPicto.CREATOR.createFromParcel(parcel))
          }
        }
      }

      return CatalogProductDescription(label, content, value)
    }

    override fun newArray(size: Int): Array<CatalogProductDescription?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<CatalogProductDescription> =
      CatalogProductDescriptionCreator()
  }

}
