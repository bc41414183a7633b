package com.cysanex.fid.android.shared.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * A successful answer without content gets an empty JSON object as its body, so that the JSON
 * converters read an object instead of failing at the end of the input.
 */
class EmptyBodyInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || body == null || body.contentLength() != 0L) {
            return response
        }
        return response.newBuilder()
            .body(EMPTY_BODY.toResponseBody("application/json".toMediaType()))
            .build()
    }

    private companion object {
        /** A valid empty JSON object, unlike a zero-length string. */
        const val EMPTY_BODY = "{}"
    }
}
