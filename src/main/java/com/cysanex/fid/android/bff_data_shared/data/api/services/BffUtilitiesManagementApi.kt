/*
 * Declares the suspend Retrofit calls of the utilities BFF, each under the "utilities/" path:
 * alert banners, sponsored items, product scan, search suggestions, brand page, the checkout legal
 * page, pickup points and a partner token. Retrofit builds every request from the annotations
 * alone: braced path segments are filled from @Path values, @Query values are added to the URL and
 * @Header values become request headers. No call depends on another, so they can be made in any
 * order.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAlertBannersResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffBrandPageResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCmsLegalPageResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOneAdItemsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPickupPointDataResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSearchSuggestionsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSecureTokenResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffSponsoredItemsBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

/**
 * The utilities-management BFF (bffUtilitiesManagementBaseUrl). Every call returns Response, so
 * callers check the status themselves.
 */
interface BffUtilitiesManagementApi {

    /**
     * The ref fills the braced segment, and Retrofit URL-encodes it because encoded = true is not
     * set.
     */
    @GET("utilities/alert_banners/{meti_ref}")
    suspend fun getAlertBanners(
        @Path("meti_ref") metiRef: String,
    ): Response<BffAlertBannersResponse>

    /**
     * A null authorization leaves the header out.
     */
    @POST("utilities/sponsored_items")
    suspend fun getOneAdItems(
        @Header("Authorization") authorization: String?,
        @Body body: BffSponsoredItemsBody,
        @Header("X-Device-ID") deviceId: String,
        @Query("placement") placement: String,
    ): Response<BffOneAdItemsResponse>

    /**
     * The EAN is a path segment, while the facility service goes as the facility_services_id
     * query; both headers are non-null here, so they are always sent.
     */
    @GET("utilities/{ean}/product_scan")
    suspend fun getProductScan(
        @Path("ean") ean: String,
        @Query("facility_services_id") facility_services_id: String,
        @Header("Client-ID") clientId: String,
        @Header("X-Device-ID") deviceId: String,
    ): Response<BffProductScanResponse>

    /**
     * The keyword goes as a query value that Retrofit URL-encodes, so the caller need not escape
     * spaces or accents in a typed search.
     */
    @GET("utilities/search_suggestions")
    suspend fun getSearchSuggestion(
        @Header("X-Device-ID") deviceId: String,
        @Query("facility_services_id") facility_services_id: String,
        @Query("keyword") keyword: String,
    ): Response<BffSearchSuggestionsResponse>

    /**
     * Retrofit repeats the query once per list item: ids ["12", "34"] give
     * facility_service_ids=12&facility_service_ids=34, and an empty list adds no such query.
     */
    @GET("utilities/brand_page/{brand_page_id}")
    suspend fun getBrandPage(
        @Path("brand_page_id") brandPageId: String,
        @Query("facility_service_ids") facilityServiceIds: List<String>,
        @Query("slot_id") slotId: String,
    ): Response<BffBrandPageResponse>

    @GET("utilities/legal_pages/checkout_cgv")
    suspend fun getCheckoutCgv(): Response<BffCmsLegalPageResponse>

    /**
     * A null authorization or delivery code leaves it out.
     */
    @GET("utilities/pickup_points")
    suspend fun getPickupPoints(
        @Header("Authorization") authorization: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("delivery_code") deliveryCode: String?,
    ): Response<BffPickupPointDataResponse>

    /**
     * A token for the partner's site ([partner], e.g. ARSENAL), issued to the signed-in customer.
     */
    @GET("utilities/secure_token/{partner}")
    suspend fun getSecureToken(
        @Header("Authorization") authorization: String?,
        @Path("partner") partner: String,
    ): Response<BffSecureTokenResponse>
}
