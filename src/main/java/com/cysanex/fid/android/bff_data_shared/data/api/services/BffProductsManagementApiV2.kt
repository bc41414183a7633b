/*
 * Declares a Retrofit service with three suspend GET calls to product endpoints, each returning
 * the raw Response so callers check the HTTP status and body themselves. Auth and tracing values
 * travel as headers, while store, slot, filter and paging values travel as query parameters. Query
 * parameters marked encoded = true are sent exactly as given, so callers must pre-encode reserved
 * characters.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffComplementaryProductsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPlpResponseV2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSubstitutedProductsResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import retrofit2.Response

interface BffProductsManagementApiV2 {

    /**
     * Paging defaults to page "0" and size "10". Passing null omits a header or query parameter,
     * and each list element repeats its key, e.g. filter=a&filter=b.
     */
    @GET("products/frequently_purchased_products")
    suspend fun getFrequentlyPurchasedProducts(
        @Header("Authorization") authorization: String,
        @Header("access-token") accessToken: String,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Query("store_services", encoded = true) storeServices: List<String>? = null,
        @Query("availability_slot", encoded = true) availabilitySlot: String? = null,
        @Query("page", encoded = true) page: String? = "0",
        @Query("size", encoded = true) size: String? = "10",
        @Query("filter", encoded = true) filter: List<String>? = null,
        @Query("sort", encoded = true) sort: List<String>? = null,
    ): Response<BffPlpResponseV2>

    /**
     * Here storeService and complementaryTo are required and are URL-encoded by Retrofit. HTTP
     * header names are case-insensitive, so the lowercase "authorization" matches the others.
     */
    @GET("products/complementary_products")
    suspend fun getComplementaryProductsResponse(
        @Header("authorization") authorization: String,
        @Header("access-token") accessToken: String,
        @Query("store_service") storeService: String,
        @Query("complementary_to") complementaryTo: String,
        @Query(value = "availability_slot", encoded = true) availabilitySlot: String? = null,
    ): Response<BffComplementaryProductsResponse>

    /**
     * Every header is optional, so the call can go out with no credentials. storeService is the
     * only required parameter.
     */
    @GET("products/substituted_products")
    suspend fun getSubstitutedProduct(
        @Header("Authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Query("store_service", encoded = true) storeService: String,
        @Query("store", encoded = true) store: String? = null,
        @Query("substitute_for", encoded = true) substituteFor: List<String>? = null,
        @Query(value = "availability_slot", encoded = true) availabilitySlot: String? = null,
    ): Response<BffSubstitutedProductsResponse>
}
