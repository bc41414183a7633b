package com.cysanex.fid.android.shared.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/** Sets the given headers on every request, replacing a header of the same name. */
class HeadersInterceptor private constructor(private val headers: Map<String, String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        headers.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }

    companion object {
        fun create(headers: Map<String, String>): Interceptor = HeadersInterceptor(headers)
    }
}

/** An interceptor that sets [headers] on every request. */
fun makeHeaderInterceptor(headers: Map<String, String>): Interceptor = HeadersInterceptor.create(headers)
