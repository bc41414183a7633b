/*
 * Sends real OkHttp calls through TokenInterceptorDelegate with BearerSelectorImpl to a
 * MockWebServer and reads back the Authorization header the server received. The refresher always
 * offers the same cached pair, so only the request path decides which token is sent: a customers
 * consents path gets the access token, a baskets path the id token.
 */
package com.cysanex.fid.android.core.auth

import com.cysanex.fid.android.shared.network.Token
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which token an authenticated call carries: the customers (GDPR) API the access token, every other API the id token. */
class BearerSelectorImplTest {

    /**
     * Started as the instance is created, so each test has its own server; it is shut down after
     * each test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Never asks for renewal, so the interceptor uses the cached pair as it stands.
     */
    private val refresher = object : TokenRefresher() {
        override fun isRenewalRequired() = false
        override fun getCachedToken() = Token(idToken = "id-token", accessToken = "access-token")
        override suspend fun renewToken(): Token? = null
    }

    /**
     * Enqueues an answer first so the call does not hang, and closes the response to free the
     * connection. takeRequest waits up to 5 s, and !! fails when no request arrived.
     */
    private fun authorizationSentTo(path: String): String? {
        server.enqueue(MockResponse().setBody("ok"))
        OkHttpClient.Builder().addInterceptor(TokenInterceptorDelegate(refresher, BearerSelectorImpl())).build()
            .newCall(Request.Builder().url(server.url(path)).build()).execute().close()
        return server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization")
    }

    @Test
    fun customersApiGetsTheAccessTokenOtherApisTheIdToken() {
        assertEquals("Bearer access-token", authorizationSentTo("/api/v2/customers/42/consents"))
        assertEquals("Bearer id-token", authorizationSentTo("/api/v2/baskets/42"))
    }
}
