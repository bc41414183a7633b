/*
 * Declares the Retrofit endpoints for loyalty cards, balance, operations and coupons; Retrofit
 * builds the implementation and each suspend method performs one HTTP call. Tokens travel as
 * headers on every call, and the loyalty card id travels as a header where an endpoint needs it.
 * Methods returning Response leave status checks to the caller, while getCoupon returns the body
 * directly.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCouponsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCreateCardBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffLoyaltyBalanceResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffOperationsResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.body.BffCouponUpdateBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface BffMidFidApiService {

    /**
     * Sends the card as the PUT body and names the target card in the Loyalty-card-Id header; a
     * success carries no body.
     */
    @PUT("customers/me/loyalty_card/card")
    suspend fun attachLoyaltyCard(
        @Body card: BffAttachCardBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String,
        @Header("Loyalty-card-Id") uid: String
    ): Response<Unit>

    @POST("customers/me/loyalty/card")
    suspend fun createLoyaltyCard(
        @Body createCardBody: BffCreateCardBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String,
    ): Response<Unit>

    /**
     * Reads the kpi endpoint but decodes its body as a coupons response.
     */
    @GET("customers/my/kpi")
    suspend fun getLoyaltyDiscounts(
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String
    ): Response<BffCouponsResponse>

    /**
     * A null storeService or status leaves its parameter out of the URL (status: the wanted coupon
     * statuses joined with commas).
     */
    @GET("customers/me/loyalty_card/coupons")
    suspend fun getCoupons(
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String,
        @Query("store_service") storeService: String? = null,
        @Query("status") status: String? = null,
    ): Response<BffCouponsResponse>

    /**
     * Sends no access-token header, only the bearer token and card id.
     */
    @GET("customers/me/loyalty_card/balance")
    suspend fun getLoyaltyBalance(
        @Header("Authorization") bearerToken: String,
        @Header("Loyalty-card-Id") uid: String
    ): Response<BffLoyaltyBalanceResponse>

    /**
     * The date is sent as a raw query string, so the caller must format it.
     */
    @GET("customers/me/loyalty_card/operations")
    suspend fun getLoyaltyOperations(
        @Header("Authorization") bearerToken: String,
        @Header("access-token") accessToken: String,
        @Header("Loyalty-card-Id") uid: String,
        @Query("date") date: String
    ): Response<BffOperationsResponse>

    /**
     * Sends fetch=true unless overridden, and a null leaves it out of the URL; because it has a
     * default before the headers, callers pass the headers by name.
     */
    @PUT("customers/me/loyalty_card/coupons")
    suspend fun putCoupons(
        @Body body: List<BffCouponUpdateBody>,
        @Query("fetch") fetch: Boolean? = true,
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String
    ): Response<BffCouponsResponse>

    /**
     * The leading slash resolves this path from the host root instead of under the base URL's
     * path; a non-success status throws instead of returning.
     */
    @GET("/retail/v2/customers-management/customers/me/loyalty_card/coupons/{id}")
    suspend fun getCoupon(
        @Path("id") id: String,
        @Query("availability_slot") session: String? = null,
        @Query("store_service") storeService: String,
        @Header("access-token") accessToken: String,
        @Header("Authorization") bearerToken: String
    ): BffCouponResponse
}
