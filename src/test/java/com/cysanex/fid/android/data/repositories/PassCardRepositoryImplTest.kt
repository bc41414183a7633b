/*
 * Checks that the pass card subscription URL is read from `data.url` of a BFF response for a
 * signed-in customer. The repository uses a kotlinx.serialization converter on the mock server and
 * a TokenProvider returning the given token. The id token goes in a Bearer `Authorization` header
 * and the access token in `access-token`. A server error yields null instead of a failure, and a
 * missing token throws RequireSignInThrowable before any request is made.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The pass card subscription page comes from the server for a signed-in customer only. */
@RunWith(RobolectricTestRunner::class)
class PassCardRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun repository(token: Token?) = PassCardRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true; explicitNulls = false }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BffPaymentApiService::class.java),
        object : TokenProvider {
            override suspend fun getToken(): Token? = token
        },
    )

    @Test
    fun subscriptionUrlNeedsASignedInCustomerAndIsNullOnError() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"url":"https://pass.example/subscribe?c=1"}}"""))
        // The 500 is taken by the second call on the same signed-in repository.
        server.enqueue(MockResponse().setResponseCode(500))
        val signedIn = repository(Token(idToken = "id-1", accessToken = "access-1"))

        assertEquals("https://pass.example/subscribe?c=1", signedIn.getPassCardSubscriptionUrl())
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // The `Authorization` value is the id token with a `Bearer ` prefix.
        assertEquals("Bearer id-1", request.getHeader("Authorization"))
        assertEquals("access-1", request.getHeader("access-token"))

        // On a server error the repository returns null rather than throwing.
        assertNull(signedIn.getPassCardSubscriptionUrl())
        // `assertThrows` takes a non-suspending lambda, so the suspend call is wrapped in its own
        // runBlocking.
        assertThrows(RequireSignInThrowable::class.java) { runBlocking { repository(null).getPassCardSubscriptionUrl() } }
        // Only two requests were made, so the signed-out call failed before sending anything.
        assertEquals(2, server.requestCount)
    }
}
