/*
 * Puts EmptyBodyInterceptor on a bare OkHttpClient and reads the body text of each answer from a
 * MockWebServer.
 */
package com.cysanex.fid.android.shared.network.interceptors

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A successful answer without content reads as an empty JSON object; other answers stay as they are. */
class EmptyBodyInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(EmptyBodyInterceptor()).build()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Serves one queued answer to a GET /basket and returns its body as text; use closes the
     * response.
     */
    private fun bodyOf(response: MockResponse): String {
        server.enqueue(response)
        return client.newCall(Request.Builder().url(server.url("/basket")).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun emptySuccessBecomesEmptyObject() {
        // A 200 with no body set has zero length.
        assertEquals("{}", bodyOf(MockResponse().setResponseCode(200)))
    }

    @Test
    fun contentAndEmptyErrorsAreKept() {
        assertEquals("""{"id":1}""", bodyOf(MockResponse().setBody("""{"id":1}""")))
        // An empty 500 stays an empty string, because only successes are replaced.
        assertEquals("", bodyOf(MockResponse().setResponseCode(500)))
    }
}
