package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCategoryTreeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDriveOmrAvailability
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffEligibilityDataResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * The stores-management BFF (bffStoresManagementBaseUrl, which ends in "stores/").
 */
interface BffStoresManagementApi {

    /**
     * The category ids go as one comma-separated value, sent as given.
     */
    @GET("categories")
    suspend fun getCategoryTreeWithStoreServices(
        @Query("category_ids", encoded = true) categoryIds: String,
    ): Response<BffCategoryTreeResponse>

    /**
     * The body type is returned directly, so a non-2xx reply throws an HttpException.
     */
    @GET("{store_service}/drive_availability")
    suspend fun getDriveAvailability(
        @Path("store_service") storeService: String,
    ): BffDriveOmrAvailability

    @GET("{store_id}/eligibility")
    suspend fun getEligibility(
        @Path("store_id") storeId: String,
        @Query("store_service") storeService: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): Response<BffEligibilityDataResponse>
}
