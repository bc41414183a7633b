/*
 * Exercises TokenAuthenticator2, which answers a 401, and TokenInterceptorDelegate against a
 * MockWebServer. A fake refresher counts its renewals and stores each renewed token, even null, as
 * the cached one. Calls start with an old bearer and an old access-token header. The cases check
 * when renewal happens, which token a retry carries, the retry counter header, and when the client
 * gives up and returns the 401.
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
import org.junit.Assert.assertNull
import org.junit.Test

/** The token renewal of an authenticated call: a 401 is retried with a fresh token, a bounded number of times. */
class TokenAuthenticator2RenewalTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * expired drives isRenewalRequired; renewToken increments the counter and replaces the cached
     * token with the renewed value.
     */
    private class Refresher(var cached: Token?, private val renewed: Token?, private val expired: Boolean = false) : TokenRefresher() {
        var renewals = 0
        override fun isRenewalRequired() = expired
        override fun getCachedToken() = cached
        override suspend fun renewToken(): Token? {
            renewals++
            return renewed.also { cached = it }
        }
    }

    /**
     * Always picks the access token, whatever the request.
     */
    private val accessSelector = BearerSelector { _, token -> token.accessToken }

    /**
     * The request carries "Bearer old" and access-token "old", so the authenticator has a rejected
     * token to compare with the cached one.
     */
    private fun call(refresher: Refresher, maxRetries: Int = 2): okhttp3.Response {
        val client = OkHttpClient.Builder().authenticator(TokenAuthenticator2(refresher, accessSelector, maxRetries)).build()
        val request = Request.Builder().url(server.url("/basket"))
            .header("Authorization", "Bearer old").header("access-token", "old").build()
        return client.newCall(request).execute()
    }

    @Test
    fun rejectedTokenIsRenewedAndTheCallRetriedWithIt() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("ok"))
        // The cached access token equals the rejected "old", so a renewal is needed.
        val refresher = Refresher(cached = Token("id", "old"), renewed = Token("id2", "new"))

        val response = call(refresher)

        assertEquals(200, response.code)
        assertEquals(1, refresher.renewals)
        // Discards the original, rejected request.
        server.takeRequest(5, TimeUnit.SECONDS)
        val retried = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("Bearer new", retried.getHeader("Authorization"))
        assertEquals("new", retried.getHeader("access-token"))
        // The first retry carries a counter of 1, and both the bearer and the access-token header
        // get the new token.
        assertEquals("1", retried.getHeader("oneAppRetryCount"))
    }

    @Test
    fun tokenRenewedElsewhereIsUsedWithoutAnotherRenewal() {
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("ok"))
        // The cached "fresh" differs from the rejected "old", so the retry uses it and renewToken
        // is never called.
        val refresher = Refresher(cached = Token("id", "fresh"), renewed = Token("id3", "never"))

        call(refresher)

        assertEquals(0, refresher.renewals)
        server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("Bearer fresh", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))
    }

    @Test
    fun givesUpAfterMaxRetriesOrWhenNoTokenCanBeRenewed() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401)) }
        val refresher = Refresher(cached = Token("id", "old"), renewed = Token("id2", "new"))
        // With maxRetries 1, the original call and one retry both get 401, so that 401 is returned
        // after 2 requests.
        assertEquals(401, call(refresher, maxRetries = 1).code)
        assertEquals(2, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(401))
        // With no cached token, one renewal attempt returns null and the call ends with the 401.
        val noToken = Refresher(cached = null, renewed = null)
        assertEquals(401, call(noToken).code)
        assertEquals(1, noToken.renewals)
        assertNull(noToken.cached)
    }

    @Test
    fun interceptorSendsTheBearerRenewingAnExpiredTokenFirstAndNoneWithoutToken() {
        repeat(2) { server.enqueue(MockResponse().setBody("ok")) }
        // Uses only the interceptor, with no authenticator, to check what the first attempt sends.
        fun send(refresher: Refresher) = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptorDelegate(refresher, accessSelector)).build()
            .newCall(Request.Builder().url(server.url("/account")).build()).execute().close()

        // expired makes the interceptor renew before sending, so the request goes out with the new
        // token.
        val expired = Refresher(cached = Token("id", "old"), renewed = Token("id2", "new"), expired = true)
        send(expired)
        assertEquals(1, expired.renewals)
        assertEquals("Bearer new", server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))

        // With no token at all, the request goes out without an Authorization header.
        send(Refresher(cached = null, renewed = null))
        assertNull(server.takeRequest(5, TimeUnit.SECONDS)!!.getHeader("Authorization"))
    }
}
