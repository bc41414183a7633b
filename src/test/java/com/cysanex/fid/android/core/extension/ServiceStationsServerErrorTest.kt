/*
 * Checks how toServiceStationsServerError reads a refused Retrofit response. A JSON body with code
 * and message supplies both, and a body it cannot read that way falls back to the HTTP status as
 * the error code.
 */
package com.cysanex.fid.android.core.extension

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** A refused ticket upload carries the code and text of its error body, else the HTTP status. */
class ServiceStationsServerErrorTest {

    /**
     * Builds a 409 error response with a JSON media type around the given raw text, so each test
     * varies only the body.
     */
    private fun refused(body: String) =
        Response.error<Unit>(409, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun errorBodyGivesCodeAndMessage() {
        val error = refused("""{"code":"CSC_KO_04","message":"Ticket already collected"}""").toServiceStationsServerError()

        assertEquals("CSC_KO_04", error.errorCode)
        assertEquals("Ticket already collected", error.message)
    }

    @Test
    fun bodyWithoutCodeGivesTheHttpStatus() {
        val error = refused("not json").toServiceStationsServerError()

        // The body is not JSON, so the code falls back to the status 409, given as text.
        assertEquals("409", error.errorCode)
    }
}
