/*
 * Registers module-scoped network dependencies that build on one another: a lenient Json, debug
 * utilities, a header interceptor made from the partner app config and device locale, an
 * OkHttpClient, and the RoktApi Retrofit service. The client is built from DebugUtils and the
 * header interceptor, and the API from the Json instance and that client, each resolved through
 * get(). The base URL passed to the constructor reaches only the Retrofit builder.
 */
package com.raltetia.network.di

import android.content.Context
import android.net.TrafficStats
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtils
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktHeadersNetworkInterceptor
import com.raltetia.network.api.RoktApi
import kotlinx.serialization.json.Json
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

/**
 * Base module for network layer providing network components.
 */
abstract class BaseNetworkModule(
    private val context: Context,
    private val appConfig: PartnerAppConfig,
    private val baseUrl: String,
) : Module() {

    init {
        provideModuleScoped<Json> {
            Json {
                // Keys absent from the model classes are skipped instead of failing decoding.
                ignoreUnknownKeys = true
            }
        }

        // Requests for DebugUtils are bound to DebugUtilsImpl, whose provider follows.
        bind<DebugUtils, DebugUtilsImpl>()

        provideModuleScoped<DebugUtilsImpl> {
            DebugUtilsImpl()
        }

        provideModuleScoped<RoktHeadersNetworkInterceptor> {
            RoktHeadersNetworkInterceptor(appConfig, getLocale())
        }

        provideModuleScoped<OkHttpClient> {
            // The two get() calls resolve by parameter type to DebugUtils and the header
            // interceptor.
            providesOkHttpClient(
                get(),
                get(),
            )
        }

        provideModuleScoped<RoktApi> {
            providesRoktApi(
                get(),
                get(),
                baseUrl,
            )
        }
    }

    /**
     * Uses the first locale in the configuration's list, in its toString form such as "en_US".
     */
    private fun getLocale(): String = context.resources.configuration.locales[0].toString()

    private fun provideTrafficStatsInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val TAG = 0xBEEF
                // The tag covers only this request on the calling thread; finally clears it even
                // when proceed throws, so later traffic on that thread is not tagged.
                try {
                    TrafficStats.setThreadStatsTag(TAG)
                    return chain.proceed(chain.request())
                } finally {
                    TrafficStats.clearThreadStatsTag()
                }
            }
        }
    }

    private fun providesOkHttpClient(
        debugUtils: DebugUtils,
        roktHeadersNetworkInterceptor: RoktHeadersNetworkInterceptor,
    ): OkHttpClient {
        val connectionTimeout = 30L
        val readTimeout = 30L
        val writeTimeout = 30L

        // Interceptors run in the order added: headers first, then traffic tagging, then any debug
        // interceptors; the response cache is disabled and all three timeouts are 30 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(connectionTimeout, TimeUnit.SECONDS)
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
            .cache(null)
            .addInterceptor(roktHeadersNetworkInterceptor)
            .addInterceptor(provideTrafficStatsInterceptor())
            .also { clientBuilder ->
                debugUtils.networkInterceptors.forEach { interceptor ->
                    clientBuilder.addInterceptor(interceptor)
                }
            }
            .build()
    }

    private fun providesRoktApi(
        json: Json,
        client: OkHttpClient,
        baseUrl: String,
    ): RoktApi {
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
        // requireNotNull throws if the media type string cannot be parsed.
        val contentType = requireNotNull("application/json".toMediaTypeOrNull())
        return builder
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
            .create(RoktApi::class.java)
    }
}
