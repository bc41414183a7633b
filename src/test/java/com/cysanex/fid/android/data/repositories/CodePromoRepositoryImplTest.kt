/*
 * Runs the promo-code repository against a local mock HTTP server with a fixed token, checking
 * both the request it builds and how the reply is mapped. Two responses are queued before any
 * call. The first fetch consumes the JSON body and the second consumes a 503, so the order of the
 * two fetches matters. Each fetch builds a new repository, but both share the one server and its
 * queue.
 */
package com.cysanex.fid.android.data.repositories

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The customer's advantage codes are fetched with their token and card, and mapped to promo codes. */
@RunWith(RobolectricTestRunner::class)
class CodePromoRepositoryImplTest {

    /**
     * One server per test instance; the After method shuts it down so its port is released after
     * each test.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The JSON parser skips unknown keys, so reply fields the model lacks do not fail decoding.
     */
    private fun repository() = CodePromoRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BffCustomersManagementApi::class.java),
        object : TokenProvider {
            // The test expects the id token as a Bearer Authorization header and the access token
            // in an access-token header.
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        },
    )

    @Test
    fun fetchCodePromoMapsTheAdvantageCodesAndReportsFailures() = runBlocking {
        // A success body with a single advantage code under data, followed by a metadata block.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"advantage_codes":[{"advantage_code":{"validity_start_date":"2026-12-01",
                "validity_end_date":"2026-12-31","reward_type":"DISCOUNT","reward_amount":5.0,
                "reward_amount_type":"EURO","libelle":"Winter","bff_expiring_soon":true,"bff_expiring_in_days":3,
                "code":"WINTER5","new_customer":false,"validity_slot":{"day":["MONDAY"]},
                "terms":{"available_eans":["3000000000001"],"available_stores":[],"minimum_cart_amount":30.0}}}]},
                "metadata":{"self":"/customers/me/loyalty_card/advantage_codes","total_results":1,"total_pages":1}}"""
            )
        )
        // Served to the second fetch, which must come back as a failed Result rather than a thrown
        // exception.
        server.enqueue(MockResponse().setResponseCode(503))

        val codes = repository().fetchCodePromo(loyaltyCardId = "card-9", storeService = "drive").getOrThrow()

        // Waits at most five seconds; the non-null assertion fails the test if no request arrived.
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // The store service argument travels as the store_service query parameter.
        assertEquals("/customers/me/loyalty_card/advantage_codes?store_service=drive", request.path)
        assertEquals("access-1", request.getHeader("access-token"))
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        // The loyalty card id is sent as a header, not in the path.
        assertEquals("card-9", request.getHeader("Loyalty-card-Id"))
        assertEquals(listOf("WINTER5"), codes.map { it.code })
        assertEquals("Winter", codes.single().libelle)
        assertEquals(listOf("MONDAY"), codes.single().validitySlot.day)
        // The entry has new_customer false, and targetedCode is expected to be false for it.
        assertEquals(false, codes.single().terms.targetedCode)
        assertEquals(30.0, codes.single().terms.minimumCartAmount)

        val failure = repository().fetchCodePromo(loyaltyCardId = "card-9", storeService = "drive")
        // A 503 is reported with this fixed message rather than with the HTTP status.
        assertEquals("Error getting code promo list", failure.exceptionOrNull()?.message)
    }
}
