/*
 * Checks that the loyalty discount is requested with a baas_id read from the id token's payload.
 * The token is built from three dot-separated parts, and its middle part is URL-safe Base64 JSON
 * carrying the aud claim. Without a token the call must fail before any request is sent.
 */
package com.cysanex.fid.android.data.repositories

import android.util.Base64
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty discount is asked for the audience of the customer's id token; no token, no call. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDiscountRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The TokenProvider returns whatever token is passed in, including null.
     */
    private fun repository(token: Token?) = LoyaltyDiscountRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BffCustomersManagementApi::class.java),
        object : TokenProvider {
            override suspend fun getToken(): Token? = token
        },
    )

    @Test
    fun getLoyaltyDiscountSendsTheTokenAudienceAndFailsWithoutToken() = runBlocking {
        // NO_WRAP keeps the encoded payload on one line, so it fits inside the token string.
        val payload = Base64.encodeToString("""{"aud":"baas-77"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        server.enqueue(
            MockResponse().setBody("""{"data":{"immediate_discount":{"value":"2.50"},"deferred_discount":{"value":"1.20"}}}""")
        )

        // Only the middle part is read; the head and sig parts are arbitrary text.
        val discount = repository(Token(idToken = "head.$payload.sig", accessToken = "access-1"))
            .getLoyaltyDiscount().getOrThrow()

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // The aud value becomes the baas_id query parameter.
        assertEquals("/customers/me/loyalty_discount?baas_id=baas-77", request.path)
        assertEquals("access-1", request.getHeader("access-token"))
        assertEquals("Bearer head.$payload.sig", request.getHeader("Authorization"))
        // The discount values are kept as strings, not parsed into numbers.
        assertEquals("2.50", discount.immediateDiscount.amount)
        assertEquals("1.20", discount.deferredDiscount.amount)

        assertTrue(repository(null).getLoyaltyDiscount().isFailure)
        // The tokenless call sent no request, so the count stays at one.
        assertEquals(1, server.requestCount)
    }
}
