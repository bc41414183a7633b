/*
 * Drives OtpSmsRepositoryImpl against a mock HTTP server through a real Retrofit client and a
 * fixed token source. The first test generates a code and then validates it, checking the path,
 * headers and body that generation sends. The second test queues six answers that six calls
 * consume in order, so moving a call shifts every later answer. Those six answers show how
 * is_valid with a message and the BFF's 400 error codes become result values or exceptions.
 */
package com.cysanex.fid.android.otpsms.data.repositories

import app.domain.errors.ErrorCode
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.shared.io.GenerateOtpLimitReachedException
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

/** The one-time code: generated for a phone, validated, and the phone's validated code looked up; the BFF's error codes map to outcomes. */
class OtpSmsRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private val repository = OtpSmsRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffCustomersOtpManagementApi::class.java),
        object : TokenRefresher {
            override suspend fun refresh(): Token = Token(idToken = "id-token", accessToken = "access-token")
        },
    )

    /**
     * Builds a 400 answer holding one customer error, so error("ws-429") carries the code
     * "ws-429".
     */
    private fun error(code: String) = MockResponse().setResponseCode(400)
        .setBody("""{"errors":{"customer":[{"code":"$code","reason":"r","service":"s"}]}}""")

    @Test
    fun aCodeIsGeneratedThenValidated() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"token":"otp-token","phone_number":"0612345678"},"metadata":{"self":"x"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"is_valid":true},"metadata":{"self":"x"}}"""))

        // The first argument is null and the body checked below holds only phone_number, so the
        // null is left out of the JSON.
        assertEquals("otp-token", repository.generateOtp(null, "0612345678").getOrThrow().data.token)
        val generate = server.takeRequest()
        assertEquals("/customers/otp/generate", generate.path)
        // Generation sends the access token in its own "access-token" header and the id token as
        // the Bearer value.
        assertEquals("access-token" to "Bearer id-token", generate.getHeader("access-token") to generate.getHeader("Authorization"))
        assertEquals("""{"phone_number":"0612345678"}""", generate.body.readUtf8())

        // is_valid true maps to ValidatedErrorCode.
        assertEquals(ErrorCode.ValidatedErrorCode.instance, repository.validateOtp("123456", "otp-token").getOrThrow())
        // The validation body carries the typed code first, then the token from generation.
        assertEquals("""{"code":"123456","token":"otp-token"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun theBffsAnswersAndErrorCodesBecomeOutcomes() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"is_valid":false,"message":"OTP has expired"},"metadata":{"self":"x"}}"""))
        server.enqueue(error("ws-429"))
        server.enqueue(error("ws-403"))
        server.enqueue(MockResponse().setBody("""{"data":{"otp":"123456","token":"otp-token"},"metadata":{"self":"x"}}"""))
        server.enqueue(error("ws-404"))
        server.enqueue(error("ws-500"))

        // An is_valid false answer with the message "OTP has expired" maps to ExpiredErrorCode,
        // still as a successful Result.
        assertEquals(ErrorCode.ExpiredErrorCode.instance, repository.validateOtp("1", "t").getOrThrow())
        // On validation, ws-429 is a successful Result holding LimitReachedErrorCode, not a
        // failure.
        assertEquals(ErrorCode.LimitReachedErrorCode.instance, repository.validateOtp("1", "t").getOrThrow())
        // On generation, ws-403 is a failure carrying GenerateOtpLimitReachedException.
        assertTrue(repository.generateOtp("0600000000", "0612345678").exceptionOrNull() is GenerateOtpLimitReachedException)
        // The otp and token come from the answer, and the queried phone number completes the
        // Validated value.
        assertEquals(OtpDomainStatus.Validated("123456", "otp-token", "0612345678"), repository.checkOtpValidity("0612345678").getOrThrow())
        // ws-404 maps to NotFound.
        assertEquals(OtpDomainStatus.NotFound, repository.checkOtpValidity("0612345678").getOrThrow())
        // ws-500 gives a failed Result.
        assertTrue(repository.checkOtpValidity("0612345678").isFailure)
    }
}
