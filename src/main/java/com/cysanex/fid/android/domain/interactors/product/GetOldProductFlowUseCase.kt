/*
 * Defines a deprecated contract for a suspending call that maps a store service id and a gtin to a
 * Flow of Result2 holding a single Offer. Param uses the same layout as in
 * GetMixedProductsFlowUseCase: the string, then the gtin, read back in the same order.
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

@Deprecated("Use GetProductDetailUseCase")
interface GetOldProductFlowUseCase :
    suspend (GetOldProductFlowUseCase.Param) -> Flow<Result2<Offer>> {
    /**
     * The specific input parameter type of the unary function.
     *
     * @param storeService the store service id
     * @param gtin the gtin id of the product
     */
    @Immutable
    data class Param(
        private val storeService: String,
        private val gtin: Gtin
    ) : Parcelable {

        fun readStoreService() = storeService
        fun readGtin() = gtin

        /**
         * Returns 0, declaring that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeService)
            gtin.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                // The order here must match writeToParcel, and a null first string makes the !!
                // throw.
                return Param(parcel.readString()!!, parcelableCreator<Gtin>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }
}
