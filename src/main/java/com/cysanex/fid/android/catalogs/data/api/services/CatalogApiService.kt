/*
 * Declares the Retrofit endpoints for loading a store's catalogs and one catalog's details. Each
 * call suspends and returns the raw `Response`, so callers must check the HTTP status and body
 * themselves. Retrofit leaves out any header whose value is null.
 */
package com.cysanex.fid.android.catalogs.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCatalogsDetailsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CatalogResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CatalogApiService {

    /**
     * The store code is filled into the path and URL-encoded; the optional tracing and auth
     * headers come first so callers can name just `storeCode`.
     */
    @GET("stores/{store_code}")
    suspend fun getCatalogs(
        @Header("Authorization") authorization: String? = null,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Path("store_code") storeCode: String
    ): Response<CatalogResponse>

    /**
     * The catalog id is the whole relative path, resolved against the service's base URL.
     */
    @GET("{catalog_id}")
    suspend fun getCatalogDetails(
        @Header("Authorization") authorization: String? = null,
        @Path("catalog_id") catalog: String
    ): Response<BffCatalogsDetailsResponse>
}
