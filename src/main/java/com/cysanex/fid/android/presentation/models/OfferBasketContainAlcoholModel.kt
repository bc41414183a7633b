/*
 * Carries two flags, isChecked and showError, for a basket row about alcohol. Both are parcelled
 * as ints and restored in the same order. Instances order first by isChecked and then by
 * showError. The card type is a fixed constant, and every instance shares the id -1.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.listing.ProductCardTypeResolver

class OfferBasketContainAlcoholModel(
    val isChecked: Boolean,
    val showError: Boolean
    ) : OfferModel,
    Comparable<OfferBasketContainAlcoholModel>,
    ProductCardTypeResolver {

    override fun getType(typeFactory: ProductCardTypeFactory): Int {
        // A fixed constant that does not depend on typeFactory.
        return 12
    }

    override fun id(): Long = -1

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (showError) 1 else 0)
    }

    /**
     * Booleans compare false before true, so (isChecked=false, showError=true) sorts before (true,
     * false); showError only decides ties on isChecked.
     */
    override fun compareTo(other: OfferBasketContainAlcoholModel) =
        Comparator.comparing(OfferBasketContainAlcoholModel::isChecked)
            .thenComparing(OfferBasketContainAlcoholModel::showError)
            .compare(this, other)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferBasketContainAlcoholModel> {
            override fun createFromParcel(parcel: Parcel) = OfferBasketContainAlcoholModel(
                parcel.readInt() != 0,
                parcel.readInt() != 0)

            override fun newArray(size: Int): Array<OfferBasketContainAlcoholModel?> = arrayOfNulls(size)
        }
    }

}
