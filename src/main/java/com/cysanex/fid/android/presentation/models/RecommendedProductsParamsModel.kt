/*
 * Flattens a basket, an optional request type, two optional product lists and a card flag into a
 * Parcel, then rebuilds them from it. writeToParcel and CREATOR.createFromParcel form a matched
 * pair: the reader consumes values in exactly the order the writer emits them. Any field that is
 * added, removed or reordered must therefore change both sides together.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.models.BasketDomain

data class RecommendedProductsParamsModel(
    val basket: BasketDomain? = null,
    val shoppingListRequestType: RequestType? = RequestType.NONE,
    val lastFrequentPurchasesProducts: List<OfferProductModel>?,
    val lastMostRelevantProducts: List<OfferProductModel>?,
    val hasFidCard: Boolean
) : Parcelable {

    override fun describeContents() = 0
    /**
     * A list of two products is written as 1, 2, product, product, and a null list as a lone 0, so
     * null and empty lists stay distinct after a round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag
        if (basket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            basket.writeToParcel(dest, flags)
        }
        if (shoppingListRequestType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by constant name rather than ordinal, so reordering the enum constants does
            // not change what is read back.
            dest.writeString(shoppingListRequestType.name)
        }
        if (lastFrequentPurchasesProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastFrequentPurchasesProducts.size)
            for (product in lastFrequentPurchasesProducts) {
                dest.writeParcelable(product, flags)
            }
        }
        if (lastMostRelevantProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastMostRelevantProducts.size)
            for (product in lastMostRelevantProducts) {
                dest.writeParcelable(product, flags)
            }
        }
        // Written last, so createFromParcel must read it only after both lists have been consumed.
        if (hasFidCard) dest.writeInt(1) else dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedProductsParamsModel> {
        /**
         * Silences the warning for the casts below, which turn the nullable-element lists into
         * List<OfferProductModel>?; that cast is not checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecommendedProductsParamsModel {
            // Each presence flag read here must line up with one written by writeToParcel; reading
            // out of step would treat a size or flag as data.
            val basket = if (parcel.readInt() == 0) null else BasketDomain.CREATOR.createFromParcel(parcel)
            // valueOf throws IllegalArgumentException for a name the enum lacks, and !! throws if
            // the stored string is null.
            val requestType = if (parcel.readInt() == 0) null else RequestType.valueOf(parcel.readString()!!)
            val frequentPurchases: ArrayList<OfferProductModel?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OfferProductModel?>(size).apply {
                    for (i in 0 until size) {
                        // Uses this class's class loader to resolve the product class stored by
                        // writeParcelable.
                        add(parcel.readParcelable(RecommendedProductsParamsModel::class.java.classLoader))
                    }
                }
            }
            val relevantProducts: ArrayList<OfferProductModel?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OfferProductModel?>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable(RecommendedProductsParamsModel::class.java.classLoader))
                    }
                }
            }
            return RecommendedProductsParamsModel(
                basket,
                requestType,
                frequentPurchases as List<OfferProductModel>?,
                relevantProducts as List<OfferProductModel>?,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RecommendedProductsParamsModel?> {
            return arrayOfNulls(size)
        }
    }
}
