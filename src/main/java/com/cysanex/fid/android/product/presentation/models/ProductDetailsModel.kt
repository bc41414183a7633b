/*
 * Holds product details (an allergo-box flag, a component list and an optional eco score) and
 * writes them to a Parcel field by field, which the Parcel constructor reads back in exactly that
 * order. The flag is written as int 1 or 0, and the list as a count followed by each component's
 * own parcel form. The eco score is a presence int followed by its enum name only when present.
 */
package com.cysanex.fid.android.product.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.product.presentation.ui.details.adapter.ProductDetailsComponent

/**
 * contains product's details data
 */

data class ProductDetailsModel (
    val isAllergoBox: Boolean,
    val componentList: List<ProductDetailsComponent>,
    val ecoscore: ProductEcoScore?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductDetailsModel> {

        override fun createFromParcel(parcel: Parcel): ProductDetailsModel {
            return ProductDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<ProductDetailsComponent>().apply {
            repeat(parcel.readInt()) {
                add(ProductDetailsComponent.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let{ ProductEcoScore.valueOf(parcel.readString()!!) }
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAllergoBox) 1 else 0)

        parcel.writeInt(componentList.size)
        componentList.forEach { it.writeToParcel(parcel, flags) }

        if (ecoscore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ecoscore.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }
}
