/*
 * Defines the contract for a suspending call that turns store service ids and favorite gtins into
 * a Flow of ProductPlp lists. Its Param holds both lists and parcels them by hand. writeToParcel
 * writes the string list, then the gtin count, then each gtin, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.cysanex.fid.android.domain.interactors.product

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow

interface GetFavoriteProductsFlowUseCase :
    suspend (GetFavoriteProductsFlowUseCase.Param) -> Flow<List<ProductPlp>> {
    /**
     * The specific input parameter type of the unary function.
     *
     * @param storeServiceIdList the store service id list
     * @param gtinList the list of favorite gtin ids
     */
    @Immutable
    data class Param(
        private val storeServiceIdList: List<String>,
        private val gtinList: List<Gtin>
    ) : Parcelable {

        fun readStoreServiceIdList() = storeServiceIdList

        fun readGtinList() = gtinList

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(storeServiceIdList)
            // The count tells createFromParcel how many gtin records follow: two gtins give the
            // int 2 and then two records.
            parcel.writeInt(gtinList.size)
            gtinList.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {

                // Throws a NullPointerException if a null list was stored at this position.
                val storeId = parcel.createStringArrayList()!!
                val gtinSize = parcel.readInt()

                val gtinList = ArrayList<Gtin>(gtinSize)

                repeat(gtinSize) {
                    gtinList.add(parcelableCreator<Gtin>().createFromParcel(parcel))
                }

                return Param(storeId, gtinList)
            }

            override fun newArray(size: Int): Array<Param?> {
                return arrayOfNulls(size)
            }
        }
    }
}
