/*
 * Sends an ad event through the repository to a mock server, first getting a 204 and then a 500
 * with a JSON error body. Success is only checked as a successful Result, together with the exact
 * path and query that reached the server. The refusal must surface as a ResponseThrowable built
 * from the error body.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.data.provider.headers.CriteoHeaders
import com.cysanex.fid.android.data.service.CriteoApiService
import com.cysanex.fid.android.shared.io.ResponseThrowable
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** An ad event is sent to its tracking URL; a refused one comes back as the server's error. */
@RunWith(RobolectricTestRunner::class)
class CriteoRepositoryImplTest {

    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    /**
     * A bare Retrofit client with no converter, because the test never decodes a success body.
     */
    private fun repository() = CriteoRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/")).build().create(CriteoApiService::class.java),
        CriteoHeaders(),
        RuntimeEnvironment.getApplication(),
    )

    @Test
    fun trackEventCallsTheTrackingUrlAndReportsRefusals() = runBlocking {
        // An empty 204 reply must still count as success.
        server.enqueue(MockResponse().setResponseCode(204))
        // The error_code is a JSON string, while the assertion below expects the Int 42.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error_code":"42","message":"tracking down"}"""))
        // A full URL on the mock server, so the request path includes the query the caller
        // supplied.
        val trackingUrl = server.url("/beacon?event=view&id=7").toString()

        assertTrue(repository().trackEvent(trackingUrl).isSuccess)
        assertEquals("/beacon?event=view&id=7", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)

        // The cast fails the test if the failure is any other throwable type.
        val error = repository().trackEvent(trackingUrl).exceptionOrNull() as ResponseThrowable
        assertEquals(42, error.code)
        assertEquals("tracking down", error.message)
    }
}
