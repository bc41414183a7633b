package com.cysanex.fid.android.shared.network.interceptors

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs each request and answer with its headers and body, unless logging is off. */
class LoggingInterceptor(private val enabled: Boolean) : Interceptor {

    @Inject
    constructor() : this(true)

    private val logger = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    override fun intercept(chain: Interceptor.Chain): Response =
        if (enabled) logger.intercept(chain) else chain.proceed(chain.request())
}
