/*
 * Declares the legacy Retrofit GET to utilities/{gtin}/product_details. It sends a store_format
 * query parameter as well as the store GLN and store ID. It returns the same
 * BffProductScanResponse type as the current endpoint, so the repository maps both results the
 * same way.
 */
package com.cysanex.fid.android.scan.data.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BffDallaBexLegacyApiService {

    @GET("utilities/{gtin}/product_details")
    suspend fun getProductScanLegacy(
        @Path("gtin") gtin: String,
        @Query("store_gln") storeGln: String,
        @Query("store_format") storeFormat: String,
        @Query("store_id") storeId: String,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
    ): Response<BffProductScanResponse>

}
