/*
 * Bundles a page, a list of facets and a list of offers into one Parcelable result. writeToParcel
 * writes the page fields inline, then each list as its size followed by its items. CREATOR reads
 * the values back in exactly that order.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable

public data class ProductListResultModel(
    val page: PageModel = PageModel(0, 0),
    val facets: List<FacetModel> = emptyList(),
    val offerList: List<OfferModel> = mutableListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Page and facets are written with their own writeToParcel, so no class header is written.
        // The reader must therefore call their CREATOR directly instead of readParcelable.
        page.writeToParcel(out, flags)
        out.writeInt(facets.size)
        facets.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(offerList.size)
        offerList.forEach {
            // writeParcelable records each offer's concrete class, so different OfferModel
            // implementations can be rebuilt by readParcelable.
            out.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductListResultModel> {

        /**
         * Named arguments are still evaluated in source order, so the reads follow the written
         * order of page, facet size, facets, offer size and offers. A size of 2 gives IntRange(0,
         * 1), which means two reads.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = ProductListResultModel(
            page = PageModel.CREATOR.createFromParcel(parcel),
            facets = IntRange(0, parcel.readInt() - 1).fold(mutableListOf()) { items, _ ->
                items.add(FacetModel.CREATOR.createFromParcel(parcel))
                items
            },
            offerList = IntRange(0, parcel.readInt() - 1).fold(mutableListOf<OfferModel?>()) { items, _ ->
                items.add(parcel.readParcelable(ProductListResultModel::class.java.classLoader))
                items
            } as List<OfferModel>
        )

        override fun newArray(size: Int): Array<ProductListResultModel?> = arrayOfNulls(size)
    }
}
