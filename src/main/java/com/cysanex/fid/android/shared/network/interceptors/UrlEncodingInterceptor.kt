package com.cysanex.fid.android.shared.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp leaves a '+' in a query as it is, and servers read it as a space: it is sent encoded, so
 * that a value such as a phone number or a search keeps its plus sign.
 */
class UrlEncodingInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val query = request.url.encodedQuery
        if (query == null || !query.contains('+')) return chain.proceed(request)
        val url = request.url.newBuilder().encodedQuery(query.replace("+", "%2B")).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
