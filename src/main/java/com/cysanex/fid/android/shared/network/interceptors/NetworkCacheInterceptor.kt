package com.cysanex.fid.android.shared.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor of the cached clients: an answer keeps the cache rule that its request
 * asked for, so that the client's cache stores it for that time.
 */
class NetworkCacheInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val requestCacheControl = request.header(CACHE_CONTROL) ?: return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header(CACHE_CONTROL, requestCacheControl)
            .build()
    }

    private companion object {
        const val CACHE_CONTROL = "Cache-Control"
    }
}
