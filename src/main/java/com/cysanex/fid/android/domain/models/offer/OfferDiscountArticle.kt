/*
 * Pairs a Gtin with a quantity and parcels them as the Gtin's own parcel data followed by one int.
 * OfferDiscount writes and reads these inline in its triggerArticles list.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.cysanex.fid.android.domain.models.product.Gtin
import androidx.annotation.Keep

@Keep
data class OfferDiscountArticle(
    val gtin: Gtin,
    val quantity: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gtin.writeToParcel(parcel, flags)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferDiscountArticle> {
        /**
         * The Gtin is read first because writeToParcel writes it before the quantity.
         */
        override fun createFromParcel(parcel: Parcel): OfferDiscountArticle = OfferDiscountArticle(
            gtin = parcelableCreator<Gtin>().createFromParcel(parcel),
            quantity = parcel.readInt()
        )

        override fun newArray(size: Int): Array<OfferDiscountArticle?> = arrayOfNulls(size)
    }
}
