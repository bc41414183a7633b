/*
 * Declares the Retrofit gateway endpoints for the signed-in customer's loyalty card, all under the
 * LOYALTY_CARD path. Every method takes a header map built by the caller, so which card and token
 * a call uses is decided outside this interface. Answers come in three forms: a typed DTO, a raw
 * ResponseBody that the caller reads as text or decodes itself, or Response<Unit> where only the
 * status matters. Query and path parameters carry the per-call values.
 */
package com.cysanex.fid.android.loyalty.data.services

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithOtpBody
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffAttachCardWithSecretCodeBody
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyListOperationsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.LoyaltyListTransactionsResponse
import com.cysanex.fid.android.loyalty.data.models.entities.MidFidClubResponse
import com.cysanex.fid.android.loyalty.data.models.entities.PrimeMidFidBody
import com.cysanex.fid.android.loyalty.data.models.entities.UserChannelsMediaResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The loyalty card (MidFid) calls of the API gateway that LoyaltyRepositoryImpl makes, beside the
 * BFF's BffMidFidApiService. The card is named by the Loyalty-card-Id header. Answers the BFF
 * shapes (operation details, challenge) come as raw bodies, decoded by the repository.
 */
interface MidFidApiService {

    @GET("$LOYALTY_CARD/channels")
    suspend fun getUserChannels(@HeaderMap headers: Map<String, String>): Response<List<UserChannelsMediaResponse>>

    /**
     * store_ref and is_pending are query parameters, and Retrofit writes the Boolean as true or
     * false.
     */
    @GET("$LOYALTY_CARD/transactions")
    suspend fun getUserTransactions(
        @HeaderMap headers: Map<String, String>,
        @Query("store_ref") storeRef: String,
        @Query("is_pending") isPending: Boolean,
    ): Response<LoyaltyListTransactionsResponse>

    @GET("$LOYALTY_CARD/balances/operations")
    suspend fun getUserOperations(@HeaderMap headers: Map<String, String>): Response<LoyaltyListOperationsResponse>

    /**
     * This POST sends no body; the channel goes in the query string.
     */
    @POST("$LOYALTY_CARD/otp")
    suspend fun generateOtp(
        @HeaderMap headers: Map<String, String>,
        @Query("channel_id") channelId: String,
    ): Response<ResponseBody>

    /**
     * The code to check is sent in the query string, and there is no body.
     */
    @POST("$LOYALTY_CARD/otp/validation")
    suspend fun validateOtp(
        @HeaderMap headers: Map<String, String>,
        @Query("otp_code") otpCode: String,
    ): Response<ResponseBody>

    /**
     * The body is a plain map, so the caller chooses its keys.
     */
    @PUT("$LOYALTY_CARD/secret_code")
    suspend fun updateSecretCode(
        @HeaderMap headers: Map<String, String>,
        @Body body: Map<String, String>,
    ): Response<ResponseBody>

    @GET("$LOYALTY_CARD/clubs")
    suspend fun getClubs(@HeaderMap headers: Map<String, String>): Response<MidFidClubResponse>

    /**
     * Same path as getClubs, but as a PUT carrying a PrimeMidFidBody.
     */
    @PUT("$LOYALTY_CARD/clubs")
    suspend fun putClubs(
        @HeaderMap headers: Map<String, String>,
        @Body body: PrimeMidFidBody,
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes operationId into the path segment.
     */
    @GET("$LOYALTY_CARD/operations/{operationId}")
    suspend fun getOperationDetails(
        @HeaderMap headers: Map<String, String>,
        @Path("operationId") operationId: String,
    ): Response<ResponseBody>

    /**
     * A GET whose secret code is a query parameter.
     */
    @GET("$LOYALTY_CARD/google_wallet")
    suspend fun getGoogleWalletToken(
        @HeaderMap headers: Map<String, String>,
        @Query("secret_code") secretCode: String,
    ): Response<ResponseBody>

    /**
     * The OTP attach and the secret-code attach share the card prefix and differ only in the last
     * segment and the body type. Both answer Response<Unit>.
     */
    @PUT("$LOYALTY_CARD/card/otp")
    suspend fun attachLoyaltyCardWithOtp(
        @HeaderMap headers: Map<String, String>,
        @Body body: BffAttachCardWithOtpBody,
    ): Response<Unit>

    @PUT("$LOYALTY_CARD/card/secret_code")
    suspend fun attachLoyaltyCardWithSecretCode(
        @HeaderMap headers: Map<String, String>,
        @Body body: BffAttachCardWithSecretCodeBody,
    ): Response<Unit>

    /**
     * A DELETE with no body; the headers are what identify the card.
     */
    @DELETE("$LOYALTY_CARD/card")
    suspend fun detachLoyaltyCard(@HeaderMap headers: Map<String, String>): Response<Unit>

    @GET("$LOYALTY_CARD/challenges")
    suspend fun getChallengeFid(@HeaderMap headers: Map<String, String>): Response<ResponseBody>

    companion object {
        // Has no leading slash, so Retrofit resolves these paths against the base URL's own path.
        // A leading slash would resolve from the host root.
        private const val LOYALTY_CARD = "retail/v1/customers-management/customers/me/loyalty_card"
    }
}
