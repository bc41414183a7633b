/*
 * Checks the consent use cases against a local mock server. They share a ConsentsRepository built
 * from a kotlinx-serialization Retrofit client and a TokenProvider. Reading returns the known
 * opt-ins. Refused-and-missing puts the refused ones first, adds unlisted codes as not specified,
 * and leaves out accepted ones. Updating first reads the consents with a GET and then sends a PUT.
 * The server answers in queue order, so each call needs its response queued before it runs.
 */
package com.cysanex.fid.android.consent.domain.interactors

import com.cysanex.fid.android.consent.data.api.BffConsentsApi
import com.cysanex.fid.android.consent.data.repositories.ConsentsRepository
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The consent job on a local BFF: consents read, the refused and missing ones, one updated; errors fail. */
class ConsentUpdateConsentsUseCaseTest {

    /**
     * Counts every request received. The failure test uses that count to show which calls reached
     * the network.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A null token stands for a signed-out user. A present token's access token is sent as a
     * header.
     */
    private fun repository(token: Token?) = ConsentsRepository(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffConsentsApi::class.java),
        object : TokenProvider {
            override suspend fun getToken(): Token? = token
        },
    )

    /**
     * Two groups. "email" has a known accepted code and a code the model does not know. "ads" has
     * one refused code.
     */
    private val consents = """{"data":{"consents":[{"name":"email","optins":[
        {"name":{"code":"OPTIN_CARREFOUR_EMAIL","label":"E-mail"},"choice":"ACCEPTED","use_case":"signup"},
        {"name":{"code":"OPTIN_UNKNOWN","label":"?"},"choice":"ACCEPTED"}]},
        {"name":"ads","optins":[{"name":{"code":"OPTIN_PARTNER_PERSONALIZED_ADVERTISING"},"choice":"REFUSED"}]}]}}"""

    @Test
    fun readsConsentsAndUpdatesOne() = runBlocking {
        val repository = repository(Token(idToken = "id-1", accessToken = "access-1"))
        server.enqueue(MockResponse().setBody(consents))
        // The unknown code is dropped, use_case is kept for the email opt-in, and the ads opt-in
        // has none.
        val read = ConsentGetConsentsUseCase(repository)().getOrThrow()
        assertEquals(
            listOf(
                ConsentOptIn(ConsentName.OPTIN_CARREFOUR_EMAIL, ChoiceOptIn.ACCEPTED, "signup"),
                ConsentOptIn(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ChoiceOptIn.REFUSED),
            ),
            read,
        )
        // The access token is sent in an access-token header.
        assertEquals("access-1", server.takeRequest().getHeader("access-token"))

        server.enqueue(MockResponse().setBody(consents))
        // The refused ads opt-in comes first.
        val pending = ConsentGetRefusedAndMissingConsentsUseCase(repository)().getOrThrow()
        assertEquals(ConsentOptIn(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ChoiceOptIn.REFUSED), pending.first())
        // The accepted email opt-in is left out.
        assertTrue(pending.none { it.name == ConsentName.OPTIN_CARREFOUR_EMAIL })
        // An SMS code that is absent from the response is added as NO_SPECIFIED.
        assertTrue(ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS, ChoiceOptIn.NO_SPECIFIED) in pending)
        // Removes this call's request record, so the next takeRequest calls read the update's
        // requests.
        server.takeRequest()

        server.enqueue(MockResponse().setBody(consents))
        // A 204 status with no body is treated as success.
        server.enqueue(MockResponse().setResponseCode(204))
        // Only an opt-in marked hasBeenUpdated is expected in the request body.
        val accepted = ConsentOptIn(ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING, ChoiceOptIn.ACCEPTED, hasBeenUpdated = true)
        assertTrue(ConsentUpdateConsentsUseCase(repository)(UpdateConsentsUseCase.Params(listOf(accepted))).isSuccess)
        // The update starts by reading the current consents with a GET.
        assertEquals("GET", server.takeRequest().method)
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/customers/me/consents", put.path)
        // Only the "ads" group is sent, holding just its changed opt-in with the new choice. The
        // email group, the label and the use_case are not sent.
        assertEquals(
            """{"consents":[{"name":"ads","optins":[{"name":{"code":"OPTIN_PARTNER_PERSONALIZED_ADVERTISING"},"choice":"ACCEPTED"}]}]}""",
            put.body.readUtf8(),
        )
    }

    @Test
    fun failsOnAnHttpErrorOrWithoutSignIn() = runBlocking {
        // Read gets a 500 status and fails.
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue(ConsentGetConsentsUseCase(repository(Token(idToken = "id-1", accessToken = "access-1")))().isFailure)
        // This 500 status is the update's GET. The update fails, and no PUT follows.
        server.enqueue(MockResponse().setResponseCode(500))
        val update = ConsentUpdateConsentsUseCase(repository(Token(idToken = "id-1", accessToken = "access-1")))
        assertTrue(update(UpdateConsentsUseCase.Params(listOf(ConsentOptIn(ConsentName.OPTIN_CARREFOUR_SMS)))).isFailure)
        // With no token, the call fails without sending anything.
        assertTrue(ConsentGetRefusedAndMissingConsentsUseCase(repository(null))().isFailure)
        // Two requests in total, the read and the update's GET, which confirms that the signed-out
        // call never reached the server.
        assertEquals(2, server.requestCount)
    }
}
