package com.cysanex.fid.android.loyalty.core.interceptors

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The loyalty (MidFid) BFF answers a refused call with an error body ("error_code", "message",
 * "more_information"). This gives the failed answer that body's text as its HTTP message, so the
 * error that the repositories raise from it carries the server's explanation; the body stays as it is.
 */
@Singleton
class MidFidErrorInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) return response
        val errorBody = runCatching {
            JsonParser.parseString(response.peekBody(MAX_ERROR_BODY_BYTES).string()) as? JsonObject
        }.getOrNull() ?: return response
        if (!errorBody.has(ERROR_CODE)) return response
        val message = listOf(MESSAGE, MORE_INFORMATION)
            .firstNotNullOfOrNull { key -> errorBody.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
            ?: return response
        return response.newBuilder().message(message).build()
    }

    private companion object {
        const val ERROR_CODE = "error_code"
        const val MESSAGE = "message"
        const val MORE_INFORMATION = "more_information"
        const val MAX_ERROR_BODY_BYTES = 64L * 1024
    }
}
