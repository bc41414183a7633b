/*
 * Checks a loyalty card's one-time code check from end to end against a local mock HTTP server. A
 * real Retrofit client for BffCustomersOtpManagementApi feeds both OtpSmsRepositoryImpl and
 * LoyaltyOtpSmsRepositoryImpl, and ValidateLoyaltyOtpUseCase wraps them. Three queued answers are
 * consumed in order by three validate() calls, so the assertions only hold in the order written.
 */
package com.cysanex.fid.android.otpsms.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateLoyaltyOtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.ValidateLoyaltyOtpDomainStatus
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The loyalty card's code check (ValidateLoyaltyOtpUseCase): validated, not validated, a refused call a failure. */
class LoyaltyOtpSmsRepositoryImplTest {

    /**
     * Serves the enqueued responses first in, first out, and records each request it receives.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * ignoreUnknownKeys keeps parsing from failing on response fields that the response classes do
     * not declare.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build().create(BffCustomersOtpManagementApi::class.java)
    /**
     * A fixed token pair, so the header assertions can compare exact strings.
     */
    private val tokens = object : TokenRefresher {
        override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
    }
    /**
     * The same api and token source go to both repositories.
     */
    private val useCase = ValidateLoyaltyOtpUseCase(LoyaltyOtpSmsRepositoryImpl(OtpSmsRepositoryImpl(api, tokens), api, tokens))

    /**
     * runBlocking lets the test call the suspending use case synchronously; the card number "9130"
     * comes back later as a header.
     */
    private fun validate() = runBlocking { useCase(ValidateLoyaltyOtpUseCase.Params(cardNumber = "9130", otpUseCase = OtpUseCase.LOYALTY_CARD)) }

    @Test
    fun theCardsCodeIsCheckedByTheBff() {
        // Answers in call order: valid, invalid with a message, then a server error.
        server.enqueue(MockResponse().setBody("""{"data":{"is_valid":true},"metadata":{"self":"x"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"is_valid":false,"message":"no otp"},"metadata":{"self":"x"}}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(ValidateLoyaltyOtpDomainStatus.Validated.INSTANCE, validate().getOrThrow())
        // Only the first recorded request is inspected.
        val request = server.takeRequest()
        assertEquals("/customers/otp/loyalty-card/validate", request.path)
        // The id token, not the access token, is sent as the Bearer value.
        assertEquals("9130" to "Bearer id-token", request.getHeader("loyalty-card-id") to request.getHeader("Authorization"))
        // OtpUseCase.LOYALTY_CARD is sent as "loyalty-card" in the body.
        assertEquals("""{"useCase":"loyalty-card"}""", request.body.readUtf8())
        assertEquals(ValidateLoyaltyOtpDomainStatus.NotValidated.INSTANCE, validate().getOrThrow())
        // A 500 answer gives a failed Result rather than NotValidated.
        assertTrue(validate().isFailure)
    }
}
