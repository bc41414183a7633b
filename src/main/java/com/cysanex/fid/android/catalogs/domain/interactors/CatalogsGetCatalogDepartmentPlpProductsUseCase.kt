/*
 * Asks CatalogRepository for a Result-wrapped flow of paged department PLP products, using the
 * store service ids, GTINs and search params in Param. Param is Parcelable, and its writer and
 * creator must handle the fields in the same order.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import android.os.Parcel
import android.os.Parcelable
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class CatalogsGetCatalogDepartmentPlpProductsUseCase @Inject constructor(
    private val repository: CatalogRepository,
) : suspend (CatalogsGetCatalogDepartmentPlpProductsUseCase.Param) -> Result<Flow<CatalogPlpPagingData<ProductPlp>>> {

    override suspend operator fun invoke(
        param: Param,
    ) = repository.getCatalogDepartmentProductsList(
        param.storeServiceIdList,
        param.gtinList,
        param.searchParams,
    )

    data class Param(
        val storeServiceIdList: List<String>,
        val gtinList: List<Gtin>,
        val searchParams: List<String>,
    ) : Parcelable {

        override fun describeContents(): Int = 0
        // Writes the store ids, then the GTIN count, then each GTIN, then the search params.
        // createFromParcel reads them back in exactly this order, so changing only one side
        // misreads every field that follows.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(storeServiceIdList)
            // The count goes first because the GTINs are written one at a time. With two GTINs,
            // the parcel holds 2 followed by two parcelables.
            out.writeInt(gtinList.size)
            gtinList.forEach { out.writeParcelable(it, flags) }
            out.writeStringList(searchParams)
        }

        @Suppress("UNCHECKED_CAST")
        companion object CREATOR : Parcelable.Creator<Param> {
            override fun createFromParcel(parcel: Parcel): Param {
                val storeServiceIdList = parcel.createStringArrayList()
                val gtinListSize = parcel.readInt()
                // Reads exactly gtinListSize GTINs one at a time, and the cast drops the
                // nullability of readParcelable's result.
                val gtinList = List(gtinListSize) { parcel.readParcelable<Gtin>(Param::class.java.classLoader) } as List<Gtin>
                val searchParams = parcel.createStringArrayList()
                return Param(
                    storeServiceIdList = storeServiceIdList!!,
                    gtinList = gtinList,
                    searchParams = searchParams!!,
                )
            }

            override fun newArray(size: Int): Array<Param?> = arrayOfNulls(size)
        }
    }

}
