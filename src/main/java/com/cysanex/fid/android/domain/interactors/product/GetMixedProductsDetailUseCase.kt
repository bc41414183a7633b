/*
 * Defines the contract for a suspending call that returns a Flow of Result2 wrapping a list of
 * Product2 for one store, facility service and gtin. Param is parceled in a fixed order: storeId,
 * facilityServiceId, gtin. CREATOR reads the fields back in exactly that order, because a Parcel
 * holds no field names.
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

interface GetMixedProductsDetailUseCase :
    suspend (GetMixedProductsDetailUseCase.Param) -> Flow<Result2<List<Product2>>> {
    /**
     * The specific input parameter type of the unary function.
     */
    @Immutable
    data class Param(
        private val storeId: String,
        private val facilityServiceId: FacilityServiceId,
        private val gtin: Gtin
    ) : Parcelable {

        fun readStoreId() = storeId
        fun readFacilityServiceId() = facilityServiceId
        fun readGtin() = gtin

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(storeId)
            // Each nested value writes its own fields, so the next value starts right after them
            // in the parcel.
            facilityServiceId.writeToParcel(parcel, flags)
            gtin.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                // The argument order matches the write order, and the !! throws if a null string
                // sits first.
                return Param(
                    parcel.readString()!!,
                    parcelableCreator<FacilityServiceId>().createFromParcel(parcel),
                    parcelableCreator<Gtin>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }
}
