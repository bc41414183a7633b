/*
 * Defines a deprecated contract for a suspending call that maps a store service id and a gtin to a
 * Flow of Result2 holding a list of Offer. Param parcels the string first and the gtin after it,
 * and CREATOR reads them in that order.
 */
package com.cysanex.fid.android.domain.interactors.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import kotlinx.coroutines.flow.Flow
import app.card.Result2

@Deprecated("Use GetMixedProductDetailUseCase instead, to bo removed")
interface GetMixedProductsFlowUseCase :
    suspend (GetMixedProductsFlowUseCase.Param) -> Flow<Result2<List<Offer>>> {
    /**
     * The specific input parameter type of the unary function.
     *
     * @param storeService the store service id
     * @param gtin the product gtin id
     */
    @Immutable
    data class Param(
        private val storeService: String,
        private val gtin: Gtin
    ) : Parcelable {

        /**
         * These accessors expose the private constructor values.
         */
        fun readStoreService() = storeService
        fun readGtin() = gtin

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeService)
            gtin.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                // Reads the string before the gtin to mirror writeToParcel, and a null string
                // there throws a NullPointerException.
                return Param(parcel.readString()!!, parcelableCreator<Gtin>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }
}
