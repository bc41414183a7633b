/*
 * Checks toThrowable on failed Retrofit responses: the error body's fields win when present, and
 * the HTTP status and default message are used otherwise.
 */
package com.cysanex.fid.android.shared.data.entities.extension

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The error that a failed response turns into. */
class ResponseThrowableTest {

    @Test
    fun serverErrorFieldsWinOverStatusAndDefaultMessage() {
        // error_code is a string in the body yet ends up as the integer 1170, and the body's
        // message replaces the "Error" default.
        val described = Response.error<Unit>(400, """{"error_code":"1170","message":"Slot gone"}""".toResponseBody())
            .toThrowable("Error")
        assertEquals(1170, described.code)
        assertEquals("Slot gone", described.message)

        // A body that is not JSON gives no fields, so the code falls back to the status 502 and
        // the message to the default.
        val bare = Response.error<Unit>(502, "<html/>".toResponseBody()).toThrowable("Error")
        assertEquals(502, bare.code)
        assertEquals("Error", bare.message)
    }
}
