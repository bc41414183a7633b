/*
 * Checks the secure-token use case over a MockWebServer. The partner code goes into the path, the
 * login repository's bearer string becomes the Authorization header, and the decoded secure_token
 * is returned. Two answers are queued, one with a token and one with an empty data object, and the
 * two calls take them in turn.
 */
package com.cysanex.fid.android.utilities.domain.interactors

import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi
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

/** A partner's secure token is asked with the signed-in customer's id token; an answer without one fails. */
class UtilitiesGetSecureTokenUseCaseTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Only idTokenAsBearer may be read. Every other member throws, so any other use of the
     * repository makes the test fail.
     */
    private val signedIn = object : LoginRepository {
        // The value already carries the Bearer prefix, and the header is expected to hold it
        // verbatim, so the use case must not add a prefix of its own.
        override val idTokenAsBearer: String = "Bearer id-token"
        override suspend fun loginWithoutOtp(login: String, password: String): Result<AuthStateResponse> = error("not used")
        override suspend fun refreshToken(): Result<Boolean> = error("not used")
        override val accessToken: String get() = error("not used")
        override val uidIam: String get() = error("not used")
        override val uidLocal: String get() = error("not used")
        override suspend fun revokeToken(): Result<Unit> = error("not used")
        override fun clearCachedLoginInfo() = error("not used")
        override val user: AuthStateResponse? get() = error("not used")
    }

    /**
     * Each call builds a new use case over the same server and repository.
     */
    private fun useCase() = UtilitiesGetSecureTokenUseCase(
        signedIn,
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffUtilitiesManagementApi::class.java),
    )

    @Test
    fun thePartnersTokenIsAnsweredAndAnAnswerWithoutOneFails() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"secure_token":"tok-42"}}"""))
        // This answer has data but no secure_token, and it must end as a failed Result.
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))

        assertEquals("tok-42", useCase()("ARSENAL").getOrThrow())
        // This is the first call's request; the partner code appears as the last path segment.
        val request = server.takeRequest()
        assertEquals("/utilities/secure_token/ARSENAL", request.path)
        assertEquals("Bearer id-token", request.getHeader("Authorization"))

        // This call takes the second answer; getting no token must fail without throwing.
        assertTrue(useCase()("ARSENAL").isFailure)
    }
}
