/*
 * Holds a product's details for the presentation layer and flattens them into an Android Parcel by
 * hand, with the nested creator rebuilding them. writeToParcel and createFromParcel must handle
 * the fields in exactly the same order, because the parcel carries no field names. The nullable
 * category, flags, images and nutriScore each start with an int presence marker, and lists also
 * carry their size. Enums travel as their names and booleans as 0/1 ints. The customer review goes
 * through writeParcelable and readParcelable, using this class's class loader.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.ProductCategoryDomain
import com.cysanex.fid.android.domain.models.ProductPictureDomain
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import com.cysanex.fid.android.domain.models.product.CustomerReview

data class ProductModel(
    val category: ProductCategoryDomain?,
    val ean: String?,
    val flags: List<OfferFlag>?,
    val images: List<ProductPictureDomain>?,
    val nutriScore: ProductNutriScore?,
    val origin: String?,
    val packaging: String?,
    val ref: String?,
    val title: String?,
    val isVariableWeight: Boolean,
    val isNotFood: Boolean,
    val brand: String,
    val containAlcohol: Boolean,
    val customerReview: CustomerReview? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the wire format, so any added, removed or reordered field must
     * be mirrored in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        when (category) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                // Category fields are written inline with no class name, so the reader must call
                // ProductCategoryDomain.CREATOR directly.
                category.writeToParcel(out, flags)
            }
        }
        out.writeString(ean)
        // The this qualifier is needed because the Int parameter flags shadows the property.
        when (this.flags) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(this.flags.size)
                this.flags.forEach {
                    // Each enum is stored by name, and valueOf on the reading side throws if the
                    // name is not a current constant.
                    out.writeString(it.name)
                }
            }
        }
        when (images) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeInt(images.size)
                images.forEach {
                    // Each picture is written inline, like category, and passes on the parcel's
                    // Int flags.
                    it.writeToParcel(out, flags)
                }
            }
        }
        when (nutriScore) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(nutriScore.name)
            }
        }
        out.writeString(origin)
        out.writeString(packaging)
        out.writeString(ref)
        out.writeString(title)
        // Booleans are written as ints, and the reader treats any nonzero value as true.
        out.writeInt(if (isVariableWeight) 1 else 0)
        out.writeInt(if (isNotFood) 1 else 0)
        // Brand is non-null, so it has no marker, and the reader asserts it with !!.
        out.writeString(brand)
        out.writeInt(if (containAlcohol) 1 else 0)
        // writeParcelable records the class name before the contents and also accepts null.
        out.writeParcelable(customerReview,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductModel> = ProductModelCreator()
    }

    class ProductModelCreator : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            // This reads the marker that writeToParcel wrote, where 0 means null and anything else
            // means a category follows.
            val category = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    ProductCategoryDomain.CREATOR.createFromParcel(parcel)
                }
            }
            val ean = parcel.readString()
            val flags = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // For example, a marker of 1, a size of 2 and two names produce a two-element
                    // list, while a size of 0 gives an empty list rather than null.
                    ArrayList<OfferFlag>(size).apply {
                        for (i in 0 until size) {
                            // The !! holds because the writer always writes an enum name here,
                            // never null.
                            add(i, OfferFlag.valueOf(parcel.readString()!!))
                        }
                    }
                }
            }
            val images = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ProductPictureDomain>(size).apply {
                        for (i in 0 until size) {
                            add(i, ProductPictureDomain.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
            val nutriScore = parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    ProductNutriScore.valueOf(parcel.readString()!!)
                }
            }
            val origin = parcel.readString()
            val packaging = parcel.readString()
            val ref = parcel.readString()
            val title = parcel.readString()
            val isVariableWeight = parcel.readInt() != 0
            val isNotFood = parcel.readInt() != 0
            val brand = parcel.readString()!!
            val containAlcohol = parcel.readInt() != 0
            // ProductModel's class loader resolves the CustomerReview class name that
            // writeParcelable stored.
            val customerReview : CustomerReview? = parcel.readParcelable(ProductModel::class.java.classLoader)

            return ProductModel(category, ean, flags, images, nutriScore, origin, packaging, ref, title, isVariableWeight, isNotFood, brand, containAlcohol,customerReview)
        }

        override fun newArray(size: Int): Array<ProductModel?> = arrayOfNulls(size)
    }
}
