/*
 * Defines the contract for a suspending call, through SuspendUnaryFunction, that takes one gtin
 * and yields a ProductOfferSelection. Param parcels only the gtin, so its write and its read both
 * pass the work entirely to Gtin.
 */
package com.cysanex.fid.android.domain.interactors.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.product.Gtin
import product.offer.ProductOfferSelection

interface GetProductPdpNalUseCase :
    SuspendUnaryFunction<GetProductPdpNalUseCase.Param, ProductOfferSelection> {
    @Immutable
    data class Param(private val gtin: Gtin) : Parcelable {
        fun readGtin() = gtin

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) =
            gtin.writeToParcel(dest, flags)

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param =
                Param(parcelableCreator<Gtin>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }
}
