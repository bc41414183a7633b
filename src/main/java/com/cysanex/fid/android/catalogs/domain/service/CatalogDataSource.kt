/*
 * Fetches catalog data for the domain layer by delegating to ICatalogApiService. Each call gets
 * the headers from CatalogHeaders anew, and the service's Single is returned without being
 * transformed.
 */
package com.cysanex.fid.android.catalogs.domain.service

import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogDetailResponse
import com.cysanex.fid.android.catalogs.domain.data.pojo.CatalogResponsePojo
import com.cysanex.fid.android.data.provider.headers.CatalogHeaders
import io.reactivex.Single
import javax.inject.Inject

class CatalogDataSource @Inject constructor(private val catalogApiService:ICatalogApiService, private val catalogHeaders: CatalogHeaders) : ICatalogDataSource {

    override fun fetchAllCatalogsUsingStoreID(storeID: String): Single<CatalogResponsePojo> =
            catalogApiService.getCatalogs(catalogHeaders.getHeaders())

    /**
     * storeID is passed on as the identifier for the details request, ahead of the headers.
     */
    override fun fetchCatalogDetail(storeID: String): Single<CatalogDetailResponse> =
            catalogApiService.getCatalogDetails(storeID, catalogHeaders.getHeaders())

}
