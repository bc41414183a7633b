/*
 * Declares a Retrofit GET to store-product/{gtin}, with the store GLN and store ID sent as query
 * parameters. The three tracing headers default to null, and Retrofit leaves out null headers.
 */
package com.cysanex.fid.android.scan.data.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BffDallaBexApiService {

    @GET("store-product/{gtin}")
    suspend fun getProductScan(
        @Path("gtin") gtin: String,
        @Query("store_gln") storeGln: String,
        @Query("store_id") storeId: String,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
    ): Response<BffProductScanResponse>

}
