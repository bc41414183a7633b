/*
 * Use case that runs a catalog product search as a suspending function from Param to a Result that
 * wraps a paging flow. invoke passes the three Param fields straight to the repository and returns
 * its Result unchanged.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import android.os.Parcelable
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.parcelize.Parcelize

class CatalogsGetCatalogSearchPlpProductsUseCase @Inject constructor(
    private val repository: CatalogRepository
) : suspend (CatalogsGetCatalogSearchPlpProductsUseCase.Param) -> Result<Flow<CatalogPlpPagingData<ProductPlp>>> {
    @Parcelize
    data class Param(
        val storeServiceIdList: List<String>,
        val gtinList: List<Gtin>,
        val searchString: String
    ) : Parcelable

    override suspend operator fun invoke(
        param: Param
    ): Result<Flow<CatalogPlpPagingData<ProductPlp>>> = repository.getCatalogSearchProductsList(
        param.storeServiceIdList,
        param.gtinList,
        param.searchString
    )
}
