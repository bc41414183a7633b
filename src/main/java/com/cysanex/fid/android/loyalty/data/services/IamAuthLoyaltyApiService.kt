package com.cysanex.fid.android.loyalty.data.services

import com.cysanex.fid.android.loyalty.data.models.entities.LoginIamLoyaltyResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The IAM sign-in with the loyalty card: the card number and its secret code give the loyalty id
 * and access tokens. Same token path as the account's LoginApiService, told apart by q.
 */
interface IamAuthLoyaltyApiService {

    @FormUrlEncoded
    @POST("iam/oauth2/CarrefourConnect/access_token")
    suspend fun loyaltyAuthentication(
        @HeaderMap headers: Map<String, String>,
        @Field("card_number") cardFidNumber: String,
        @Field("secret_code") secretCode: String,
        @Query("q") query: String = "loyalty",
    ): Response<LoginIamLoyaltyResponse>
}
