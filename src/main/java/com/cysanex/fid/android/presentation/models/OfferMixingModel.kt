/*
 * Groups a discount with the list of product models it covers and shows them as one card with a
 * fixed type. The parcel holds the discount first, then the list size, then each product. CREATOR
 * reads them in that order and uses the size to know how many products follow.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import com.cysanex.fid.android.domain.models.offer.OfferDiscount
import app.listing.ProductCardTypeResolver

class OfferMixingModel(val discount: OfferDiscount,
                       val offers: List<OfferProductModel>
    ) : OfferModel, ProductCardTypeResolver {

    override fun getType(typeFactory: ProductCardTypeFactory): Int {
        return 14
    }

    /**
     * Every instance shares the id -1.
     */
    override fun id(): Long = -1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(discount, flags)
        // The count must come before the items because the reader has no other way to know where
        // the list ends.
        dest.writeInt(offers.size)
        for (item in offers)
            dest.writeParcelable(item, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferMixingModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): OfferMixingModel {
                // !! throws if no discount is present, which holds only when the data came from
                // writeToParcel.
                val discount = parcel.readParcelable<OfferDiscount>(OfferMixingModel::class.java.classLoader)!!
                val size = parcel.readInt()
                // The list is pre-sized to the stored count, and repeat reads exactly that many
                // entries.
                val offers = ArrayList<OfferProductModel?>(size).apply {
                    repeat(size) {
                        this.add(parcel.readParcelable(OfferMixingModel::class.java.classLoader))
                    }
                }
                return OfferMixingModel(discount, offers as List<OfferProductModel>)
            }

            override fun newArray(size: Int): Array<OfferMixingModel?> = arrayOfNulls(size)
        }
    }

}
