/*
 * Declares the Retrofit calls for the customer's account: reading it, changing identity, email,
 * phones and addresses, and reading advantage codes and the loyalty discount. Each call sends the
 * access token in the access-token header and the id token in the Authorization header.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CodePromoResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.LoyaltyDiscountResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAccountBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateAddressBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdatePhoneBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UpdateUserEmailBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.UserAccountResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

import retrofit2.Response

/**
 * The customers-management BFF (bffCustomersManagementBaseUrl): the customer's account, promo
 * codes and loyalty discount. Every call returns Response, so callers check isSuccessful.
 */
interface BffCustomersManagementApi {

    /**
     * Reads the whole account. Its reply is an AccountResponse, not the UserAccountResponse the
     * updates return.
     */
    @GET("customers/me")
    suspend fun fetchUserInfo(
        @Header("access-token") accessToken: String,
        @Header("Authorization") idToken: String,
    ): Response<AccountResponse>

    /**
     * Sends fetch=true by default, and passing null leaves the fetch query out. The body carries
     * civility, names and the OTP.
     */
    @PUT("customers/me")
    suspend fun updateInfo(
        @Query("fetch") fetch: Boolean? = true,
        @Body body: UpdateAccountBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") idToken: String,
    ): Response<UserAccountResponse>

    /**
     * Unlike the other updates, this call sends no fetch query, only the email body.
     */
    @PUT("customers/me/email")
    suspend fun updateEmail(
        @Body body: UpdateUserEmailBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") idToken: String,
    ): Response<UserAccountResponse>

    /**
     * Updates the phones, with the same fetch default as updateInfo.
     */
    @PUT("customers/me/phones")
    suspend fun updatePhone(
        @Query("fetch") fetch: Boolean? = true,
        @Body body: UpdatePhoneBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") idToken: String,
    ): Response<UserAccountResponse>

    /**
     * Updates the addresses, with the same fetch default as updateInfo.
     */
    @PUT("customers/me/addresses")
    suspend fun updateAddresses(
        @Query("fetch") fetch: Boolean? = true,
        @Body body: UpdateAddressBody,
        @Header("access-token") accessToken: String,
        @Header("Authorization") idToken: String,
    ): Response<UserAccountResponse>

    @GET("customers/me/loyalty_card/advantage_codes")
    suspend fun fetchCodePromo(
        @Header("access-token") authorization: String,
        @Header("Authorization") idToken: String,
        @Header("Loyalty-card-Id") loyaltyCardId: String,
        @Query("store_service") storeService: String,
    ): Response<CodePromoResponse>

    /**
     * Sends baas_id as a required query next to both tokens.
     */
    @GET("customers/me/loyalty_discount")
    suspend fun getLoyaltyDiscount(
        @Header("access-token") bearerToken: String,
        @Header("Authorization") idToken: String,
        @Query("baas_id") baasId: String,
    ): Response<LoyaltyDiscountResponse>
}
