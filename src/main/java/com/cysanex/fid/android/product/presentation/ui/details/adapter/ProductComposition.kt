/*
 * Bundles ingredient text, nutrition items, allergens, alcohol volume text and an optional allergy
 * box, each paired with a section label, and parcels them as one flat sequence. writeToParcel and
 * the creator walk the fields in the same fixed order, so any change on one side must be mirrored
 * on the other or every later read is shifted. Labels and allergens travel as enum names, lists as
 * a count then items, and the two nullable fields sit behind a 1/0 presence int.
 */
package com.cysanex.fid.android.product.presentation.ui.details.adapter

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.AllergenType
import com.cysanex.fid.android.domain.models.product.NutritionalItem
import com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsSubComponentType
import androidx.annotation.Keep

@Keep
class ProductComposition(
    val ingredientsLabel: ProductDetailsSubComponentType,
    val ingredientsDescription: String,
    val nutritionalLabel: ProductDetailsSubComponentType,
    val nutritionalItems: List<NutritionalItem>?,
    val allergensLabel: ProductDetailsSubComponentType,
    val allergens: List<AllergenType>,
    val alcoholVolumeLabel: ProductDetailsSubComponentType,
    val alcoholVolumeDescription: String,
    val allergoBox: AllergoBoxSubComponent?
) : ProductDetailsSubComponent() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductComposition> = ProductCompositionCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(ingredientsLabel.name)
            writeString(ingredientsDescription)
            writeString(nutritionalLabel.name)
            // A leading 1 or 0 tells whether the nullable value follows
            nutritionalItems?.let {
                writeInt(1)
                // The count tells the reader how many items to take, so three items are written as
                // 1, 3, then three parcelables.
                writeInt(it.size)
                nutritionalItems.forEach {
                    // writeParcelable records each item's class name before its body, which
                    // readParcelable needs to find the creator.
                    writeParcelable(it, flags)
                }

            } ?: run {
                writeInt(0)
            }

            writeString(allergensLabel.name)
            // The allergen list is not nullable, so it has no presence marker and is written as
            // its size and then each enum name.
            writeInt(allergens.size)
            allergens.forEach {
                writeString(it.name)
            }

            writeString(alcoholVolumeLabel.name)
            writeString(alcoholVolumeDescription)

            allergoBox?.let {
                writeInt(1)
                // The allergy box writes its own body without a class name, so the reader calls
                // AllergoBoxSubComponent.CREATOR directly.
                it.writeToParcel(out, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }

    class ProductCompositionCreator : Parcelable.Creator<ProductComposition> {
        override fun createFromParcel(parcel: Parcel): ProductComposition {

            // Each !! relies on the writer having stored a non-null string here, and a label name
            // that is null or unknown throws instead of yielding a default.
            val ingredientsLabel = ProductDetailsSubComponentType.valueOf(parcel.readString()!!)
            val ingredientsDescription = parcel.readString()!!
            val nutritionalLabel = ProductDetailsSubComponentType.valueOf(parcel.readString()!!)
            // A zero marker means the writer had no nutrition list and yields null, while an empty
            // list written as 1, 0 reads back as an empty list.
            val nutritionalItems = if (parcel.readInt() == 0) null else {
                val nutritionalCount = parcel.readInt()
                ArrayList<NutritionalItem>(nutritionalCount).also { items ->
                    repeat(nutritionalCount) {
                        items.add(
                            parcel.readParcelable(
                                ProductComposition::class.java.classLoader
                            )!!
                        )
                    }
                }
            }
            val allergensLabel = ProductDetailsSubComponentType.valueOf(parcel.readString()!!)
            val allergensCount = parcel.readInt()
            val allergens = ArrayList<AllergenType>(allergensCount)
            repeat(allergensCount) {
                allergens.add(AllergenType.valueOf(parcel.readString()!!))
            }
            val alcoholVolumeLabel = ProductDetailsSubComponentType.valueOf(parcel.readString()!!)
            val alcoholVolumeDescription = parcel.readString()!!
            val allergoBox =
                if (parcel.readInt() != 0) AllergoBoxSubComponent.CREATOR.createFromParcel(parcel) else null

            return ProductComposition(
                ingredientsLabel,
                ingredientsDescription,
                nutritionalLabel,
                nutritionalItems,
                allergensLabel,
                allergens,
                alcoholVolumeLabel,
                alcoholVolumeDescription,
                allergoBox
            )
        }

        override fun newArray(size: Int): Array<out ProductComposition?> {
            return arrayOfNulls(size)
        }
    }

}
