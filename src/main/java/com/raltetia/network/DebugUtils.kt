package com.raltetia.network

import okhttp3.Interceptor

/**
 * Interceptors that a debug build adds to the SDK's HTTP client.
 */
interface DebugUtils {
    val networkInterceptors: List<Interceptor>
}
