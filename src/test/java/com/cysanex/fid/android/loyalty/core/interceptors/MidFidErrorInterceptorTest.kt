/*
 * Checks the loyalty error interceptor through a real OkHttp call to a mock server. A 400 body
 * holding both error_code and message replaces the response message. A body with only a message
 * leaves the message alone.
 */
package com.cysanex.fid.android.loyalty.core.interceptors

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A refused loyalty call gets its error body's text as its message; other answers are kept. */
class MidFidErrorInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(MidFidErrorInterceptor()).build()

    @After
    fun stopServer() = server.shutdown()

    private fun messageOf(response: MockResponse): String {
        server.enqueue(response)
        // use closes the response once its message has been read.
        return client.newCall(Request.Builder().url(server.url("/cards")).build()).execute().use { it.message }
    }

    @Test
    fun midFidErrorBodyGivesTheMessage() {
        val refused = MockResponse().setResponseCode(400)
            .setBody("""{"error_code":"MF_01","message":"Card already attached"}""")

        assertEquals("Card already attached", messageOf(refused))
    }

    @Test
    fun otherErrorBodiesKeepTheirStatusText() {
        // Client Error is the mock server's own status text for a 4xx code.
        assertEquals("Client Error", messageOf(MockResponse().setResponseCode(400).setBody("""{"message":"x"}""")))
    }
}
