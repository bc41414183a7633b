/*
 * Builds Retrofit clients with GenericNetworkService.Builder against a MockWebServer and checks
 * what the builder's options do to calls, using the requests the server recorded. One test follows
 * a 401 that the authenticator answers; the other turns redirect following off and gets the 302
 * back.
 */
package com.cysanex.fid.android.shared.network

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

/** The API clients that the API modules build: their interceptors, authenticator and redirects. */
@RunWith(RobolectricTestRunner::class)
class GenericNetworkServiceClientTest {

    /**
     * A data class, so assertEquals compares by id; Gson fills it from the body's id field.
     */
    data class Basket(val id: String)

    interface BasketService {
        @GET("basket")
        fun basket(): Call<Basket>
    }

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * The common start of each client, which only sets the mock server's root as base URL; each
     * test adds its own options.
     */
    private fun builder() = GenericNetworkService.Builder(RuntimeEnvironment.getApplication())
        .baseUrl(server.url("/").toString())

    @Test
    fun interceptorsAddTheirHeadersAndAuthenticatorRetriesWithNewToken() {
        // The test expects this header on the first request and also on the authenticator's retry.
        val header = Interceptor { it.proceed(it.request().newBuilder().header("X-Client", "oneapp").build()) }
        // Answers the challenge with a copy of the failed request that carries a new Authorization
        // header. Only one 401 is queued, so it is asked only once.
        val authenticator = Authenticator { _, response ->
            response.request.newBuilder().header("Authorization", "Bearer renewed").build()
        }
        // The server serves queued answers in order: the 401 first, then the success that the
        // retry receives.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"id":"b1"}"""))

        val basket = builder()
            .addInterceptors(listOf(header))
            .addAuthenticator(authenticator)
            .addGsonConverterFactory()
            .pinningClientRequired(false)
            .build()
            .create(BasketService::class.java)
            .basket().execute().body()

        // The body comes from the retry, so the 401 never reaches the caller.
        assertEquals(Basket("b1"), basket)
        assertEquals("oneapp", server.takeRequest().getHeader("X-Client"))
        // The second recorded request is the retry.
        val retried = server.takeRequest()
        assertEquals("Bearer renewed", retried.getHeader("Authorization"))
        assertEquals("oneapp", retried.getHeader("X-Client"))
    }

    @Test
    fun redirectIsHandedBackWhenFollowingIsOff() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/login"))

        val response = builder()
            .followRedirects(false)
            .addGsonConverterFactory()
            .build()
            .create(BasketService::class.java)
            .basket().execute()

        // The 302 comes back as the Retrofit response itself; execute() does not throw for a code
        // outside 2xx. A request count of 1 shows /login was never requested.
        assertEquals(302, response.code())
        assertEquals(1, server.requestCount)
    }
}
