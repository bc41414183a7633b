/*
 * Builds the form parameters for OAuth token requests (authorization code with a code verifier,
 * password, and refresh token) and sends them through LoginApiService with headers from
 * LoginHeaders. Code login, password login and revocation return the raw Retrofit Response, so
 * callers must check the status and body themselves. Refresh instead runs inside handleHttpErrors
 * and turns the response into a Result. The three grant requests pass true to buildHeaders, while
 * revocation calls it with no argument.
 */
package com.cysanex.fid.android.account.data.datasource

import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.account.data.entities.RevokeTokenResponse
import com.cysanex.fid.android.account.data.headers.LoginHeaders
import com.cysanex.fid.android.account.data.service.LoginApiService
import com.cysanex.fid.android.core.extension.toThrowable
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import java.net.URLEncoder
import javax.inject.Inject
import retrofit2.Response

class RemoteLoginDataSource @Inject constructor(private val loginApiService: LoginApiService,
                                                private val loginHeaders: LoginHeaders) {

    /**
     * Only the redirect URI is URL-encoded with UTF-8 before it goes into the map. The code and
     * the verifier are passed as given.
     */
    private fun buildAuthCodeParams(authCode: String,
                                    redirectUri: String,
                                    codeVerifier: String): HashMap<String, String> {
        return hashMapOf(
            "grant_type" to "authorization_code",
            "code" to authCode,
            "redirect_uri" to "${URLEncoder.encode(redirectUri, "utf-8")}",
            "code_verifier" to codeVerifier
        )
    }

    suspend fun fetchLoginByAuthCode(authCode: String,
                                     redirectUri: String,
                                     codeVerifier: String): Response<LoginResponse> {
        // Headers are the first argument here, while the password and refresh calls pass the
        // parameter map first.
        return loginApiService.loginByCode(loginHeaders.buildHeaders(true),
            buildAuthCodeParams(authCode, redirectUri, codeVerifier))
    }

    /**
     * The password is URL-encoded but the username is sent as given. The scope and auth_chain
     * values are fixed for every password login.
     */
    private fun buildPasswordParams(username: String, password: String): HashMap<String, String> {
        return hashMapOf(
            "grant_type" to "password",
            "username" to username,
            "password" to "${URLEncoder.encode(password, "utf-8")}",
            "scope" to "openid iam",
            "auth_chain" to "mobile"
        )
    }

    suspend fun loginWithPassword(usernameOrEmail: String, password: String): Response<LoginResponse> {
        return loginApiService.loginWithoutOtp(buildPasswordParams(usernameOrEmail, password),
            loginHeaders.buildHeaders(true))
    }

    private fun buildRefreshParams(refreshToken: String): HashMap<String, String> {
        return hashMapOf(
            "grant_type" to "refresh_token",
            "refresh_token" to refreshToken
        )
    }

    /**
     * Succeeds only on a 2xx response with a non-null body. A 2xx with an empty body and any
     * non-2xx response both become failures carrying the response's error.
     */
    suspend fun refreshToken(refreshToken: String): Result<LoginResponse> {
        return handleHttpErrors {
            val response = loginApiService.refreshToken(buildRefreshParams(refreshToken),
                loginHeaders.buildHeaders(true))

            when {
                // A failed status becomes a failure whose message carries the code and the status
                // message, for example "Error refresh token. 401 -> Unauthorized".
                !response.isSuccessful -> Result.failure(
                    response.toThrowable("Error refresh token. ${response.code()} -> ${response.message()}"))
                response.body() != null -> Result.success(response.body() ?: LoginResponse())
                else -> Result.failure(
                    response.toThrowable("Error refresh token. Empty body"))
            }
        }
    }

    /**
     * The hint is forwarded unchanged, and the headers use buildHeaders' default argument.
     */
    suspend fun revokeToken(refreshToken: String, tokenTypeHint: String): Response<RevokeTokenResponse> {
        return loginApiService.revokeToken(
            token = refreshToken,
            token_type_hint = tokenTypeHint,
            headers = loginHeaders.buildHeaders()
        )
    }
}
