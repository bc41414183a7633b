package com.cysanex.fid.android.account.data.service

import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.account.data.entities.RevokeTokenResponse

import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.POST as o_2
import retrofit2.http.Query as t_2

import org.jetbrains.annotations.Nullable as k_2

import retrofit2.Response

interface LoginApiService {

    /**
     * Login, login by code and refresh all use the same path. Only the default q value tells them
     * apart, so overriding query changes which flow runs.
     */
    @e_2
    @o_2("iam/oauth2/CarrefourConnect/access_token")
    @k_2
    suspend fun loginWithoutOtp(@d_2(encoded = true) body: Map<String, String>,
                                @j_2 headers: Map<String, String>,
                                @t_2("q") query: String = "login"): Response<LoginResponse>

    /**
     * Headers come before the body here, unlike the other two calls, so positional callers must
     * keep this order.
     */
    @e_2
    @o_2("iam/oauth2/CarrefourConnect/access_token")
    @k_2
    suspend fun loginByCode(@j_2 headers: Map<String, String>,
                            @d_2(encoded = true) body: Map<String, String>,
                            @t_2("q") query: String = "loginbycode"): Response<LoginResponse>

    @e_2
    @o_2("iam/oauth2/CarrefourConnect/access_token")
    @k_2
    suspend fun refreshToken(@d_2(encoded = true) body: Map<String, String>,
                             @j_2 headers: Map<String, String>,
                             @t_2("q") query: String = "refresh"): Response<LoginResponse>

    @o_2("iam/oauth2/CarrefourConnect/token/revoke")
    @k_2
    suspend fun revokeToken(@t_2("token") token: String,
                            @t_2("token_type_hint") token_type_hint: String,
                            @j_2 headers: Map<String, String>): Response<RevokeTokenResponse>
}
