/*
 * Checks the ids that TokenAuthenticator2 puts on retries. Two 401 answers force two retries
 * before the final 200. Each retry must carry a 64-character uppercase hex X-Request-Id and a
 * 36-character X-Correlation-Id whose first eight characters are derived from the request id.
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each retry after a refused token goes out under a new X-Request-Id, with an X-Correlation-Id derived from it. */
class TokenAuthenticator2RequestIdTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Never expired, and renewal always yields a token, so each 401 leads to a retry.
     */
    private val refresher = object : TokenRefresher() {
        override fun isRenewalRequired() = false
        override fun getCachedToken() = Token("id", "access")
        override suspend fun renewToken(): Token? = Token("id2", "renewed")
    }

    @Test
    fun everyRetryGetsANewRequestIdAndACorrelationIdDerivedFromIt() {
        repeat(2) { server.enqueue(MockResponse().setResponseCode(401)) }
        server.enqueue(MockResponse().setBody("ok"))
        OkHttpClient.Builder().authenticator(TokenAuthenticator2(refresher, BearerSelectorImpl())).build()
            .newCall(Request.Builder().url(server.url("/api/v2/baskets")).header("Authorization", "Bearer old").build())
            .execute().close()

        // The first request is the original call and is not checked.
        server.takeRequest(5, TimeUnit.SECONDS)!!
        val retries = List(2) { server.takeRequest(5, TimeUnit.SECONDS)!! }
        retries.forEach { retry ->
            val requestId = retry.getHeader("X-Request-Id")!!
            val correlationId = retry.getHeader("X-Correlation-Id")!!
            assertTrue(requestId.matches(Regex("[0-9A-F]{64}")))
            // Reads the request id's first 8 hex digits as an unsigned 32-bit number and XORs it
            // with the fixed constant. It writes the result back as 8 uppercase hex digits;
            // padStart restores the leading zeros that toString(16) drops.
            val derived = (requestId.substring(0, 8).toUInt(16) xor 0x6b9e257cu).toString(16).padStart(8, '0').uppercase()
            assertEquals(derived, correlationId.substring(0, 8))
            assertEquals(36, correlationId.length)
        }
        // The two retries must not share a request id.
        assertNotEquals(retries[0].getHeader("X-Request-Id"), retries[1].getHeader("X-Request-Id"))
    }
}
