/*
 * Declares the Retrofit suspend calls for OAuth2 tokens: three form-encoded POSTs to the same
 * access_token path, told apart only by their default q query value, and a revoke POST that sends
 * the token and its type hint in the query string.
 */
package com.cysanex.fid.android.account.data.service

import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.account.data.entities.RevokeTokenResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

import org.jetbrains.annotations.Nullable

import retrofit2.Response

interface LoginApiService {

    /**
     * With encoded = true, Retrofit sends the field names and values exactly as given, so callers
     * must percent-encode them first.
     */
    @FormUrlEncoded
    @POST("iam/oauth2/CarrefourConnect/access_token")
    @Nullable
    suspend fun loginWithoutOtp(@FieldMap(encoded = true) body: Map<String, String>,
                                @HeaderMap headers: Map<String, String>,
                                @Query("q") query: String = "login"): Response<LoginResponse>

    @FormUrlEncoded
    @POST("iam/oauth2/CarrefourConnect/access_token")
    @Nullable
    suspend fun loginByCode(@HeaderMap headers: Map<String, String>,
                            @FieldMap(encoded = true) body: Map<String, String>,
                            @Query("q") query: String = "loginbycode"): Response<LoginResponse>

    @FormUrlEncoded
    @POST("iam/oauth2/CarrefourConnect/access_token")
    @Nullable
    suspend fun refreshToken(@FieldMap(encoded = true) body: Map<String, String>,
                             @HeaderMap headers: Map<String, String>,
                             @Query("q") query: String = "refresh"): Response<LoginResponse>

    @POST("iam/oauth2/CarrefourConnect/token/revoke")
    @Nullable
    suspend fun revokeToken(@Query("token") token: String,
                            @Query("token_type_hint") token_type_hint: String,
                            @HeaderMap headers: Map<String, String>): Response<RevokeTokenResponse>
}
