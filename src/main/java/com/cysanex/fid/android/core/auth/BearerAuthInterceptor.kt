/*
 * Attaches an Authorization bearer header to outgoing OkHttp requests when a token is available
 * and the selector returns a non-empty value; otherwise the request proceeds unchanged.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import okhttp3.Interceptor
import okhttp3.Response

class BearerAuthInterceptor(
    private val tokenRefresher: TokenRefresher,
    private val bearerSelector: BearerSelector
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        run {
            val origRequest = chain.request()
            // Locking on the refresher makes concurrent requests check and renew one at a time;
            // any thrown error becomes null, so the call proceeds without a header.
            val token: Token? = synchronized(tokenRefresher) { runCatching {
                when (tokenRefresher.isRenewalRequired()) {
                    false -> tokenRefresher.getToken()
                    true -> tokenRefresher.synchronouslyRenewToken()
                }
            }.getOrNull() }

            val bearer = token?.let { bearerSelector.selectBearerToken(origRequest, it) }
            if (bearer.isNullOrEmpty()) {
                chain.proceed(origRequest)
            } else {
                val requestWithBearerToken = origRequest.newBuilder()
                    .header("Authorization", "Bearer $bearer")
                    .build()
                chain.proceed(requestWithBearerToken)
            }
        }
}
