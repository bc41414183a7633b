/*
 * Identifies an offer by a Gtin plus a ProductReference and parcels them back to back, each
 * through its own parcel logic. A top-level helper builds an instance from empty values.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductReference
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class OfferIdentifier(
        val gtin: Gtin,
        val cdbase: ProductReference
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        gtin.writeToParcel(parcel, flags)
        cdbase.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferIdentifier> {
        /**
         * gtin is read before cdbase to match the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): OfferIdentifier = OfferIdentifier(
                gtin = parcelableCreator<Gtin>().createFromParcel(parcel),
                cdbase = parcelableCreator<ProductReference>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<OfferIdentifier?> = arrayOfNulls(size)
    }
}

/**
 * Each call returns a new OfferIdentifier whose Gtin and ProductReference are built from empty
 * strings.
 */
fun emptyOfferIdentifier(): OfferIdentifier = OfferIdentifier(Gtin(""), ProductReference(""))
