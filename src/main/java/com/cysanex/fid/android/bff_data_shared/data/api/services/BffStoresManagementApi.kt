package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCategoryTreeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffDriveOmrAvailability
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffEligibilityDataResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSlotDetailsEnvelop
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSlotExpressDataResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSlotsDataResponse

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

    /**
     * The slots of a store service. Every query is optional (a null one is left out of the URL): the slot type
     * (e.g. "H1H3"), the express slot generation, the slots per day, and the yield's basket and place.
     */
    @GET("{store_service}/slots")
    suspend fun getSlots(
        @Path("store_service") storeService: String,
        @Query("slot_type") slotType: String? = null,
        @Query("generate_express") generateExpress: Boolean? = null,
        @Query("max_slot_per_day") maxSlotPerDay: Int? = null,
        @Query("cart_total_amount") cartTotalAmount: Double? = null,
        @Query("product_count") productCount: Int? = null,
        @Query("cart_id") cartId: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("max_delivery_cost") maxDeliveryCost: Double? = null,
    ): Response<BffSlotsDataResponse>

    @GET("{store_service}/slots/express")
    suspend fun getSlotExpress(
        @Path("store_service") storeService: String,
        @Query("attribute_id") attributeId: Int? = null,
    ): Response<BffSlotExpressDataResponse>

    @GET("{store_service}/slots/{slot_id}")
    suspend fun getSlotDetails(
        @Path("store_service") storeService: String,
        @Path("slot_id") slotId: String,
    ): Response<BffSlotDetailsEnvelop>
}
