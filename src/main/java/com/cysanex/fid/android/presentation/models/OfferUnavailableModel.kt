/*
 * Holds a list of offers together with an expanded flag, and can be written to and rebuilt from an
 * Android Parcel. writeToParcel writes the offer count, then each offer as a Parcelable, then the
 * flag as an int. CREATOR reads these back in that same order.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes
import app.listing.ProductCardTypeResolver

data class OfferUnavailableModel(val list: List<OfferModel>, var isExpanded: Boolean = false) : OfferModel, ProductCardTypeResolver {
    /**
     * Returns a constant and ignores the factory that is passed in.
     */
    override fun getType(typeFactory: ProductCardTypes.ProductCardTypeFactory): Int {
        return 11
    }

    override fun id(): Long {
        return -2
    }

    override fun toString(): String {
        return "OfferUnavailableModel(list=$list, isExpanded=$isExpanded)"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach {
            dest.writeParcelable(it, flags)
        }
        // The flag is written after all offers, so createFromParcel must read it only once the
        // offer loop has finished.
        dest.writeInt(if (isExpanded) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OfferUnavailableModel> {
        /**
         * The leading int sets how many offers are read: a count of 3 gives IntRange(0, 2), which
         * means three readParcelable calls, and a count of 0 gives an empty range, so no offer is
         * read.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = OfferUnavailableModel(
            IntRange(0, parcel.readInt() - 1).fold(mutableListOf<OfferModel?>()) { items, _ ->
                items.add(parcel.readParcelable(OfferUnavailableModel::class.java.classLoader))
                items
            } as List<OfferModel>,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<OfferUnavailableModel?> = arrayOfNulls(size)
    }
}
