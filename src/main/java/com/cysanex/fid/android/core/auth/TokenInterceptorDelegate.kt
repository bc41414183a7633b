/*
 * Adds a bearer Authorization header to requests, renewing the token first when needed; without a
 * usable token or bearer, the request goes out unchanged.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptorDelegate(
    private val tokenRefresher: TokenRefresher,
    private val bearerSelector: BearerSelector
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Locking the shared refresher lets one request at a time check, renew and send.
        synchronized(tokenRefresher) {
            val originalRequest = chain.request()
            // Any exception here becomes null, so the request proceeds without a header.
            val token: Token? = kotlin.runCatching {
                if (tokenRefresher.isRenewalRequired()) {
                    tokenRefresher.synchronouslyRenewToken()
                } else {
                    tokenRefresher.getToken()
                }
            }.getOrNull()

            return token?.let {
                val bearer = bearerSelector.selectBearerToken(originalRequest, token)
                if (bearer.isEmpty()) {
                    return@let chain.proceed(originalRequest)
                }
                // header() replaces any existing Authorization value.
                val requestWithBearerToken = originalRequest.newBuilder()
                    .header("Authorization", "Bearer $bearer")
                    .build()
                chain.proceed(requestWithBearerToken)
            } ?: chain.proceed(originalRequest)
        }
    }
}
