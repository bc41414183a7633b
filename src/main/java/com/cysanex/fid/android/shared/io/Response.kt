/*
 * Turns a failed Retrofit response into a ResponseThrowable by parsing its error body as
 * OneAppServerError with Gson, then filling any missing code or message from the HTTP status and a
 * caller-supplied message. Parsing failures are logged and treated the same as having no server
 * error.
 */
package com.cysanex.fid.android.shared.io

import com.cysanex.fid.android.shared.util.IntTypeAdapter
import com.cysanex.fid.android.shared_core.util.DebugTracer
import com.google.gson.GsonBuilder

import retrofit2.Response

internal fun <T> Response<T>.toOneAppServerError(): OneAppServerError? {
    // A response without an error body yields null, so toOneAppThrowable falls back to the HTTP
    // code.
    val body = errorBody() ?: return null
    return try {
        // The adapter is registered for the boxed Int type, so errorCode is read through
        // IntTypeAdapter.
        GsonBuilder()
            .registerTypeAdapter(Int::class.javaObjectType, IntTypeAdapter())
            .create()
            .fromJson(body.charStream(), OneAppServerError::class.java)
    } catch (e: Exception) {
        DebugTracer.error("OneApp response server error deserialization $e")
        null
    }
}

/**
 * Maps [Response] to [ResponseThrowable], preferring server error fields ([OneAppServerError])
 * when present and falling back to [message] when not.
 */
internal fun <T> Response<T>.toOneAppThrowable(message: String): ResponseThrowable {
    val serverError = this.toOneAppServerError()
    return if (serverError != null) {
        // Example: HTTP 400 with body {"error_code": 401} gives code 401; a body without
        // error_code gives 400.
        ResponseThrowable(
            code = serverError.errorCode ?: this.code(),
            message = serverError.message ?: message
        )
    } else {
        ResponseThrowable(
            code = this.code(),
            message = message
        )
    }
}
