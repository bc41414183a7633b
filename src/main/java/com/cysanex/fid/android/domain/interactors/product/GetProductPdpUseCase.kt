/*
 * Defines the contract for a suspending call that takes a facility service id and a gtin and
 * returns a Flow of Result2 holding a Pair of one Product2 and a list of Product2. Param writes
 * the facility service id before the gtin, and CREATOR reads them back in that order.
 */
package com.cysanex.fid.android.domain.interactors.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import kotlinx.coroutines.flow.Flow
import app.card.Result2

interface GetProductPdpUseCase :
    suspend (GetProductPdpUseCase.Param) -> Flow<Result2<Pair<Product2, List<Product2>>>> {
    /**
     * The specific input parameter type of the unary function.
     *
     * @param facilityServiceId the facility service id
     * @param gtin the gtin
     */
    @Immutable
    data class Param(
        private val facilityServiceId: FacilityServiceId,
        private val gtin: Gtin
    ) : Parcelable {

        fun readFacilityServiceId() = facilityServiceId
        fun readGtin() = gtin

        /**
         * Returns 0, because no file descriptors are parceled.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            facilityServiceId.writeToParcel(parcel, flags)
            gtin.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                // Kotlin evaluates arguments from left to right, so the facility service id is
                // read before the gtin, in the order they were written.
                return Param(parcelableCreator<FacilityServiceId>().createFromParcel(parcel), parcelableCreator<Gtin>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }
}
