/*
 * Builds Retrofit instances from one shared set of injected interceptors and a token
 * authenticator, differing in converter, headers and which auth pieces are switched on. Most
 * public methods delegate to createBuilder. It assembles a GenericNetworkService.Builder with a
 * fixed interceptor list, an optional authenticator and an optional cache, then registers type
 * adapters together with remoteLogUseCase. The caller finishes the builder with build.
 * createKotlinxSerializationRetrofit assembles its own builder instead, adding URL encoding,
 * caller interceptors, pinning control and a kotlinx.serialization JSON converter. Every build
 * call passes the same package string.
 */
package com.cysanex.fid.android.core.network

import android.content.Context
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.shared.network.GenericNetworkService
import com.cysanex.fid.android.shared.network.converters.kotlinx.serialization.create
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.network.interceptors.HeadersInterceptor
import com.cysanex.fid.android.shared.network.interceptors.UrlEncodingInterceptor
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit
import com.cysanex.fid.android.shared.data.serialization.BigDecimalSerializer

class RetrofitFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tokenInterceptor: TokenInterceptor,
    private val tokenAuthenticator: TokenAuthenticator,
    private val loggingInterceptor: LoggingInterceptor,
    private val logMInterceptor: LogMInterceptor,
    private val remoteLogUseCase: RemoteLogUseCase,
    private val networkStatusInterceptor: NetworkStatusInterceptor,
    private val emptyBodyInterceptor: EmptyBodyInterceptor,
    private val urlEncodingInterceptor: UrlEncodingInterceptor,
) {

    /**
     * Gson client whose extra headers go through a HeadersInterceptor. The authenticator stays on
     * because createBuilder defaults it to true, and enableCache switches on the builder's cache.
     */
    fun createRetrofit(
        baseUrl: String,
        headers: Map<String, String> = emptyMap(),
        enableCache: Boolean = false,
        withTokenInterceptor: Boolean = true
    ): Retrofit =
        createBuilder(
            baseUrl = baseUrl,
            interceptor = HeadersInterceptor.create(headers),
            enableCache = enableCache,
            withTokenInterceptor = withTokenInterceptor
        ).build("com.cysanex.fid.android")

    /**
     * [json] replaces the default decoder below; [needsCertificatePinning] has the client's TLS go
     * through the builder's own trust manager.
     */
    fun createKotlinxSerializationRetrofit(
        baseUrl: String,
        headers: Map<String, String> = emptyMap(),
        interceptors: List<Interceptor> = emptyList(),
        addTokenInterceptor: Boolean = true,
        json: Json? = null,
        needsCertificatePinning: Boolean = true,
    ): Retrofit {
        // Lets @Contextual BigDecimal properties use BigDecimalSerializer; without this
        // registration their serializer lookup fails at runtime.
        val module = SerializersModule {
            contextual(BigDecimal::class, BigDecimalSerializer)
        }
        // Tolerant decoding: unknown keys are skipped and loosely formatted values are accepted.
        // With coerceInputValues, a null or unknown enum value for a non-null property that has a
        // default falls back to that default. encodeDefaults writes default-valued properties,
        // while explicitNulls = false leaves null properties out and lets absent nullable fields
        // decode as null.
        val defaultJson = Json {
            ignoreUnknownKeys = true
            isLenient = true
            serializersModule = module
            encodeDefaults = true
            coerceInputValues = true
            explicitNulls = false
        }
        // Unlike createBuilder, this chain also holds urlEncodingInterceptor, and the caller's
        // interceptors are appended after the fixed ones. listOfNotNull drops the token
        // interceptor when addTokenInterceptor is false.
        val builder = GenericNetworkService.Builder(context)
            .setBaseUrl(baseUrl)
            .addInterceptors(
                listOfNotNull(
                    if (addTokenInterceptor) tokenInterceptor else null,
                    HeadersInterceptor.create(headers),
                    loggingInterceptor,
                    logMInterceptor,
                    networkStatusInterceptor,
                    emptyBodyInterceptor,
                    urlEncodingInterceptor,
                ) + interceptors
            )
            .pinningClientRequired(needsCertificatePinning)
        // Set unconditionally here, even when addTokenInterceptor is false.
        builder.setAuthenticator(tokenAuthenticator)
        // A supplied json is used as is, so none of the settings above apply to it, not even the
        // BigDecimal module.
        return builder
            .addConverterFactory(
                (json ?: defaultJson).create("application/json".toMediaType(), remoteLogUseCase)
            )
            .setLogging(true)
            .build("com.cysanex.fid.android")
    }

    /**
     * A Gson client that sends [headers]. [addErrorHandlingInterceptor] keeps the authenticator that
     * answers a 401 with a renewed token; without it the caller gets the 401 as it is.
     */
    fun createCustomHeadersApiGatewayRetrofit(
        baseUrl: String,
        headers: Map<String, String> = emptyMap(),
        addTokenInterceptor: Boolean = true,
        addErrorHandlingInterceptor: Boolean = true,
    ): Retrofit =
        createBuilder(
            baseUrl = baseUrl,
            interceptor = HeadersInterceptor.create(headers),
            withAuthenticator = addErrorHandlingInterceptor,
            withTokenInterceptor = addTokenInterceptor
        ).build("com.cysanex.fid.android")

    /** A Gson client that adds no headers of its own. */
    fun createNoHeaderApiGatewayRetrofit(baseUrl: String): Retrofit =
        createBuilder(baseUrl = baseUrl).build("com.cysanex.fid.android")

    /**
     * With no authenticator a 401 reaches the caller, yet the token interceptor still runs because
     * withTokenInterceptor keeps its default of true.
     */
    fun createSimpleRetrofit(baseUrl: String): Retrofit =
        createBuilder(baseUrl, withAuthenticator = false).build("com.cysanex.fid.android")


    /**
     * Returns the unbuilt builder so each caller finishes it with build. A null interceptor or
     * withTokenInterceptor = false just shortens the list through listOfNotNull.
     */
    fun createBuilder(
        baseUrl: String,
        interceptor: Interceptor? = null,
        withAuthenticator: Boolean = true,
        enableCache : Boolean = false,
        withTokenInterceptor: Boolean = true
    ): GenericNetworkService.Builder {
        val builder = GenericNetworkService.Builder(context)
            .setBaseUrl(baseUrl)
            .addInterceptors(
                listOfNotNull(
                    if (withTokenInterceptor) tokenInterceptor else null,
                    interceptor,
                    loggingInterceptor,
                    logMInterceptor,
                    networkStatusInterceptor,
                    emptyBodyInterceptor
                )
            )
        // Authenticator and cache are opt-in here. createSimpleRetrofit always turns the
        // authenticator off, and createCustomHeadersApiGatewayRetrofit may.
        if (withAuthenticator) {
            builder.setAuthenticator(tokenAuthenticator)
        }
        if (enableCache) {
            builder.enableCache()
        }
        // No custom adapters are registered; remoteLogUseCase goes to the converter setup, as it
        // does for the kotlinx converter.
        return builder
            .addTypeAdapters(
                typeAdapters = emptyArray(),
                remoteLogUseCase = remoteLogUseCase
            )
            .setLogging(true)
    }
}
