/*
 * Declares the Retrofit endpoints for a department's category tree and a product's customer
 * reviews. Both return the raw `Response`, so non-2xx results reach the caller instead of being
 * thrown. The session, correlation and forwarding headers are optional, and Retrofit leaves out
 * any that are null.
 */
package com.cysanex.fid.android.catalogs.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCategoryTreeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffReviewsFeedbacks
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCatalogDepartmentBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CatalogBffStoreManagementApiService {

    /**
     * Uses POST even though it reads data, because the department filter is sent as a JSON body
     * rather than as query parameters.
     */
    @POST("ecatalogues/categories")
    suspend fun getCategories(
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null,
        @Body body: BffCatalogDepartmentBody
    ): Response<BffCategoryTreeResponse>

    /**
     * `size` is required and sent as a query parameter to cap how many reviews are returned for
     * the product's GTIN.
     */
    @GET("products/{gtin}/reviews")
    suspend fun getCustomersReviews(
        @Path("gtin") gtin: String,
        @Query("size") size: Int,
        @Header("X-Session-ID") sessionId: String? = null,
        @Header("X-Correlation-ID") correlationId: String? = null,
        @Header("X-Forwarded-For") forwardedFor: String? = null
    ): Response<BffReviewsFeedbacks>

}
