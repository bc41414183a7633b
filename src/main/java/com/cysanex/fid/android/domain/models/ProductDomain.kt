/*
 * Holds a product's catalogue data and flattens it into an Android Parcel by hand. writeToParcel
 * writes the fields in a fixed order, and ProductDomainCreator reads them back in that same order.
 * Each nullable composite field is preceded by an int presence marker: 1 means present, 0 means
 * null. Enums travel as their names, lists as a count followed by their elements, and the nested
 * category and picture objects use their own parcel code. Any change to one method must be
 * mirrored in the other, or every later field will be misread.
 */
package com.cysanex.fid.android.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

data class ProductDomain(
    val category: ProductCategoryDomain?,
    val ean: String?,
    val flagsSortedByListPriority: List<OfferFlag>?,
    val images: List<ProductPictureDomain>?,
    val nutriScore: ProductNutriScore?,
    val origin: String?,
    val packaging: String?,
    val ref: String?,
    val title: String?,
    val isVariableWeight: Boolean,
    val isNotFood: Boolean,
    val brand: String,
    val containAlcohol: Boolean
) : Parcelable {
    class ProductDomainCreator : Parcelable.Creator<ProductDomain> {
        override fun createFromParcel(parcel: Parcel): ProductDomain {
            return ProductDomain(
                category = parcel.readInt().let {
                    // A 0 marker means the category was null; any other value means the category's
                    // fields follow immediately and are read by its own creator.
                    if (it == 0) null else ProductCategoryDomain.CREATOR.createFromParcel(
                        parcel
                    )
                },
                ean = parcel.readString(),
                flagsSortedByListPriority = if (parcel.readInt() == 0) null else mutableListOf<OfferFlag>().apply {
                    // Reads the element count written after the presence marker, then one enum
                    // name per element; valueOf throws if a name matches no OfferFlag constant.
                    repeat(parcel.readInt()) {
                        add(OfferFlag.valueOf(parcel.readString()!!))
                    }
                },
                images = if (parcel.readInt() == 0) null else mutableListOf<ProductPictureDomain>().apply {
                    // Each picture is read inline with no per-item marker, so every list element
                    // must be non-null when written.
                    repeat(parcel.readInt()) {
                        add(ProductPictureDomain.CREATOR.createFromParcel(parcel))
                    }
                },
                nutriScore = if (parcel.readInt() == 0) null else ProductNutriScore.valueOf(parcel.readString()!!),
                origin = parcel.readString(),
                packaging = parcel.readString(),
                ref = parcel.readString(),
                title = parcel.readString(),
                isVariableWeight = parcel.readInt() != 0,
                isNotFood = parcel.readInt() != 0,
                brand = parcel.readString()!!,
                containAlcohol = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductDomain?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format. For example, an images list of two pictures
     * produces 1, 2, then each picture's path and order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 followed by the category's own fields, or only 0 when the category is null.
        category?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(ean)
        flagsSortedByListPriority?.let { flagsList ->
            out.writeInt(1)
            out.writeInt(flagsList.size)
            flagsList.forEach { flag -> out.writeString(flag.name) }
        } ?: out.writeInt(0)
        images?.let { list ->
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach { picture -> picture.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        nutriScore?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
        out.writeString(origin)
        out.writeString(packaging)
        out.writeString(ref)
        out.writeString(title)
        // Booleans are stored as ints; createFromParcel treats any nonzero value as true.
        out.writeInt(if (isVariableWeight) 1 else 0)
        out.writeInt(if (isNotFood) 1 else 0)
        // brand is non-null, so it is written with no marker and read back with !!.
        out.writeString(brand)
        out.writeInt(if (containAlcohol) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDomain> = ProductDomainCreator()
    }
}
