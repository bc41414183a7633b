/*
 * Holds one catalog product with its store details and description entries, and flattens it to an
 * Android Parcel and rebuilds it from one. writeToParcel writes the fields in a fixed order and
 * nests each description's bytes inline. CatalogProductCreator reads them back in exactly that
 * order, so changing the order on one side only shifts every later read. The platform finds the
 * creator through the static CREATOR field.
 */
package com.cysanex.fid.android.domain.models.catalog.productdetails

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable

@Immutable
data class CatalogProduct(
  val id: String = "",
  val catalogID: String = "",
  val ean: String = "",
  val name: String = "",
  val brand: String = "",
  val price: String = "",
  val promoImage: String = "",
  val shelf: String = "",
  val pageNum: Int = 0,
  val subShelf: String = "",
  val unitPrice: String = "",
  val legalInfo: String = "",
  val description: List<CatalogProductDescription> = listOf(),
  val catalogEndDate: String = "",
  val imageUrl: String = "",
  val storeType: CatalogDomainStoreType,
  val storeId: String,
  val isFood: Boolean
) : Parcelable
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int)
  {
    out.writeString(id)
    out.writeString(catalogID)
    out.writeString(ean)
    out.writeString(name)
    out.writeString(brand)
    out.writeString(price)
    out.writeString(promoImage)
    out.writeString(shelf)
    out.writeInt(pageNum)
    out.writeString(subShelf)
    out.writeString(unitPrice)
    out.writeString(legalInfo)
    // The count tells the reader how many inline description records follow; an empty list writes
    // 0 and reads back as an empty list.
    out.writeInt(description.size)
    for (item in description)
    {
      item.writeToParcel(out, flags)
    }
    out.writeString(catalogEndDate)
    out.writeString(imageUrl)
    // The store type travels as its constant name, and valueOf throws IllegalArgumentException if
    // the name matches no constant.
    out.writeString(storeType.name)
    out.writeString(storeId)
    // Stored as 1 or 0, and the reader takes any nonzero value as true.
    out.writeInt(if (isFood) 1 else 0)
  }

  class CatalogProductCreator : Parcelable.Creator<CatalogProduct>
  {
    override fun createFromParcel(parcel: Parcel): CatalogProduct
    {
      // Each !! throws NullPointerException on a null string, which writeToParcel never writes for
      // these non-null fields.
      val id = parcel.readString()!!
      val catalogID = parcel.readString()!!
      val ean = parcel.readString()!!
      val name = parcel.readString()!!
      val brand = parcel.readString()!!
      val price = parcel.readString()!!
      val promoImage = parcel.readString()!!
      val shelf = parcel.readString()!!
      val pageNum = parcel.readInt()
      val subShelf = parcel.readString()!!
      val unitPrice = parcel.readString()!!
      val legalInfo = parcel.readString()!!
      val listSize = parcel.readInt()
      val value = mutableListOf<CatalogProductDescription>()
      repeat(listSize) {
        // Each description consumes its own record and leaves the parcel position at the start of
        // the next one.
        value += CatalogProductDescription.CREATOR.createFromParcel(parcel)
      }
      val catalogEndDate = parcel.readString()!!
      val imageUrl = parcel.readString()!!
      val storeType = CatalogDomainStoreType.valueOf(parcel.readString()!!)
      val storeId = parcel.readString()!!
      val isFood = parcel.readInt() != 0

      return CatalogProduct(
        id,
        catalogID,
        ean,
        name,
        brand,
        price,
        promoImage,
        shelf,
        pageNum,
        subShelf,
        unitPrice,
        legalInfo,
        value,
        catalogEndDate,
        imageUrl,
        storeType,
        storeId,
        isFood
      )
    }

    override fun newArray(size: Int): Array<CatalogProduct?>
    {
      return arrayOfNulls(size)
    }
  }

  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<CatalogProduct> = CatalogProductCreator()
  }

}
