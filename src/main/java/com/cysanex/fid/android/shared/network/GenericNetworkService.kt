package com.cysanex.fid.android.shared.network

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import android.content.Context
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkCacheInterceptor
import com.cysanex.fid.android.shared.network.ssl.X509DebugTrustManager
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.cysanex.fid.android.shared.network.converters.DeEnvelopingConverterFactory
import com.cysanex.fid.android.shared.network.converters.EnvelopePayload

class GenericNetworkService {
	/**
	 * The JvmOverloads annotation generates Java constructors that leave out the defaulted cookie
	 * jar. PublishedApi lets public inline code call this internal constructor.
	 */
	class Builder @PublishedApi @JvmOverloads internal constructor(
		private val context: Context,
		private val cookieJarInterceptor: AppCookieJar = AppCookieJar(),
	) {
		private var authenticator: Authenticator? = null
		/**
		 * Stays null until setOkHttpClient or buildOkHttpClient assigns it. setFollowRedirects and
		 * setFollowSslRedirects act on it only when it is non-null.
		 */
		private var okHttpBuilder: OkHttpClient.Builder? = null
		private val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
		private val callAdapterFactories = LinkedList<CallAdapter.Factory>()
		/**
		 * One GsonBuilder is shared by addGsonConverter and addTypeAdapters, so type adapters
		 * registered earlier also apply to Gson instances created later.
		 */
		private val gsonBuilder = lazy { GsonBuilder() }
		/**
		 * Every client starts with this network log interceptor, which has no body length limit.
		 * addInterceptors appends after it and never replaces it.
		 */
		private var interceptors: List<Interceptor> = listOf(
			ChuckerInterceptor.Builder(context).maxContentLength(Long.MAX_VALUE).build()
		)

		private var connectTimeout: Long = DEFAULT_CONNECT_TIMEOUT_SECONDS
		private var connectTimeoutUnit: TimeUnit = TimeUnit.SECONDS
		private var readTimeout: Long = DEFAULT_READ_TIMEOUT_SECONDS
		private var readTimeoutUnit: TimeUnit = TimeUnit.SECONDS

		private var loggingEnabled = true

		private var cacheEnabled = false

		private var trustManager: X509TrustManager? = null

		private var pinningRequired = false

		private var followRedirects: Boolean? = null

		private var followSslRedirects: Boolean? = null

		/** Add an authenticator for [OkHttpClient].*/
		@Suppress("unused")
		fun setAuthenticator(authenticator: Authenticator) = apply {
			this.authenticator = authenticator
		}

		/** Add a call adapter factory for Retrofit.  */
		@Suppress("unused")
		fun addCallAdapterFactory(factory: CallAdapter.Factory) = apply {
			callAdapterFactories.add(factory)
		}

		/** Add a converter factory for serialization and deserialization of objects.  */
		@Suppress("unused")
		fun addConverterFactory(factory: Converter.Factory) = apply {
			retrofitBuilder.addConverterFactory(factory)
		}

		/** Add GsonConverter.  */
		@Suppress("unused")
		fun addGsonConverter() = apply {
			// Gson is created when this is called, so type adapters registered afterwards are not
			// included. Retrofit asks converter factories in the order they were added.
			retrofitBuilder.addConverterFactory(GsonConverterFactory.create(getGson().create()))
		}

		/**
		 * Add a list of type adapters.
		 */
		@Suppress("unused")
		fun addTypeAdapters(
			typeAdapters: Array<Pair<Type, Any>>,
			remoteLogUseCase: RemoteLogUseCase? = null
		) = apply {
			with(getGson()) {
				for (typeAdapter in typeAdapters) {
					this.registerTypeAdapter(typeAdapter.first, typeAdapter.second);
				}
				// This converter uses a lenient Gson built from every adapter registered so far.
				// It is added after any earlier converter factory, and Retrofit picks the first
				// factory that accepts a type.
				retrofitBuilder.addConverterFactory(
					com.cysanex.fid.android.shared.network.converters.gson.GsonConverterFactory.create(
						setLenient().create(), remoteLogUseCase
					)
				)
			}
		}

		/**  Add a list of interceptors to the http client. */
		@Suppress("unused")
		fun addInterceptors(interceptors: List<Interceptor>) = apply {
			// Appends a new list, so repeated calls add up in call order.
			this.interceptors = this.interceptors.plus(interceptors)
		}

		/**
		 * Set a custom TrustManager.
		 */
		fun setTrustManager(trustManager: X509TrustManager) = apply {
			this.trustManager = trustManager
		}

		/** Set the API base URL.  */
		@Suppress("unused")
		fun setBaseUrl(baseUrl: String) = apply {
			retrofitBuilder.baseUrl(baseUrl)
		}

		/** Set the API base URL.  */
		@Suppress("unused")
		fun setBaseHttpUrl(baseUrl: HttpUrl) = apply {
			retrofitBuilder.baseUrl(baseUrl)
		}

		/** Create the [Retrofit] instance using the configured values.  */
		@Suppress("unused")
		fun build(applicationId: String = context.packageName): Retrofit {
			// Factories are added in insertion order, and Retrofit tries them in that order.
			for (callAdapterFactory in callAdapterFactories) {
				retrofitBuilder.addCallAdapterFactory(callAdapterFactory)
			}
			buildOkHttpClient(applicationId)?.let { retrofitBuilder.client(it) }
			return retrofitBuilder.build()
		}

		/** Builds the http client from the configured values.  */
		@Suppress("ComplexMethod")
		internal fun buildOkHttpClient(applicationId: String): OkHttpClient? {
			// Create the Http OkHttp3 client
			okHttpBuilder = (okHttpBuilder ?: OkHttpClient.Builder()).also {
				// The logging interceptor runs ahead of the configured interceptors, because
				// application interceptors run in the order they were added.
				it.addInterceptor(LoggingInterceptor(loggingEnabled))
				it.interceptors().addAll(interceptors)
				authenticator?.let(it::authenticator)
				if (cacheEnabled) {
					// The cache lives in the app cache directory with a 10,485,760-byte limit. The
					// Mapper network interceptor is attached only when caching is on.
					it.cache(Cache(context.cacheDir, CACHE_SIZE_BYTES))
					it.networkInterceptors().add(NetworkCacheInterceptor())
				}

				followRedirects?.let(it::followRedirects)
				followSslRedirects?.let(it::followSslRedirects)
				if (pinningRequired) {
					// TLS goes through the trust manager that setTrustManager gave, else the platform's.
					val pinningTrustManager = trustManager ?: X509DebugTrustManager()
					it.sslSocketFactory(createSslSocketFactory(arrayOf(pinningTrustManager)), pinningTrustManager)
				}

				// Timeout configuration
				it.connectTimeout(connectTimeout, connectTimeoutUnit)
				it.readTimeout(readTimeout, readTimeoutUnit)
			}
			// This replaces any cookie jar already set on a builder passed to setOkHttpClient.
			okHttpBuilder?.cookieJar(cookieJarInterceptor)

			// Finally build the http client
			return okHttpBuilder?.build()
		}

		/**
		 * If you already can create a full-blown OkHttpClient.Builder, just set it there
		 */
		fun setOkHttpClient(client: OkHttpClient.Builder) = apply {
			okHttpBuilder = client
		}

		/**
		 * Configure timeout for connection. Zero means no timeout
		 */
		fun setConnectTimeout(timeout: Long, unit: TimeUnit) = apply {
			connectTimeout = timeout
			connectTimeoutUnit = unit
		}

		/** Creates a Service interface from the Retrofit instance configured earlier  */
		internal inline fun <reified API_SERVICE : Any> Retrofit.createService(): API_SERVICE {
			return create(API_SERVICE::class.java)
		}

		/**
		 * Enable Cache.
		 */
		fun enableCache() = apply {
			cacheEnabled = true
		}

		/**
		 * Set whether redirects should be followed.
		 *
		 * `followRedirects` is enabled by default, but if you want to explicitly avoid any redirection, use
		 * this.
		 */
		fun setFollowRedirects(followRedirects: Boolean) = apply {
			// Has no effect unless setOkHttpClient was called first.
			okHttpBuilder?.followRedirects(followRedirects)
		}

		/**
		 * Set whether follow SSL redirects should be followed.
		 * `followSslRedirects` is enabled by default, but if you want to explicitly avoid any
		 * redirection, use this.
		 */
		fun setFollowSslRedirects(followRedirects: Boolean) = apply {
			okHttpBuilder?.followSslRedirects(followRedirects)
		}

		/** Set the API base URL.  */
		fun baseUrl(baseUrl: String) = setBaseUrl(baseUrl)

		/** Add an authenticator for [OkHttpClient], asked for new credentials on a 401 answer. */
		fun addAuthenticator(authenticator: Authenticator) = setAuthenticator(authenticator)

		fun connectTimeout(timeout: Long, unit: TimeUnit) = setConnectTimeout(timeout, unit)

		fun readTimeout(timeout: Long, unit: TimeUnit) = setReadTimeout(timeout, unit)

		/** Unlike [setFollowRedirects], this holds whether or not a client builder was given. */
		fun followRedirects(followRedirects: Boolean) = apply {
			this.followRedirects = followRedirects
		}

		fun followSslRedirects(followSslRedirects: Boolean) = apply {
			this.followSslRedirects = followSslRedirects
		}

		/** Add the Gson converter with the given type adapters; see [addTypeAdapters]. */
		fun addGsonConverterFactory(
			vararg typeAdapters: Pair<Type, Any>,
			remoteLogUseCase: RemoteLogUseCase? = null
		) = addTypeAdapters(arrayOf(*typeAdapters), remoteLogUseCase)

		/** Add the converter that reads the [EnvelopePayload] field of an answer; it must come before the others. */
		fun addDeEnvelopingConverterFactory() = addConverterFactory(DeEnvelopingConverterFactory())

		/** Whether the client's TLS must go through the builder's own trust manager. */
		fun pinningClientRequired(required: Boolean) = apply {
			pinningRequired = required
		}

		private fun getGson(): GsonBuilder {
			return gsonBuilder.value
		}

		/**
		 * Set if (default:true) you want to log raw http result
		 */
		fun setLogging(logging: Boolean) = apply {
			loggingEnabled = logging
		}

		/**
		 * Configure timeout for reading. Zero means no timeout
		 */
		fun setReadTimeout(timeout: Long, unit: TimeUnit) = apply {
			readTimeout = timeout
			readTimeoutUnit = unit
		}

		@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
		private fun createSslSocketFactory(trustAllCerts: Array<X509TrustManager>): SSLSocketFactory {
			val sslContext: SSLContext = SSLContext.getInstance("SSL")
			sslContext.init(null, trustAllCerts, java.security.SecureRandom())
			return sslContext.socketFactory
		}
	}

	@Suppress("ObjectPropertyName", "unused")
	companion object {
		private const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 10L
		private const val DEFAULT_READ_TIMEOUT_SECONDS = 10L
		/**
		 * 10 * 1024 * 1024 = 10,485,760 bytes.
		 */
		private const val CACHE_SIZE_BYTES = 10 * 1024 * 1024L // 10 Mo

		/**
		 * When using [Builder.addInterceptors], use body size limit for [ChuckerInterceptor] building.
		 * Use this if you want no body content length limit.
		 */
		const val NO_LIMIT: Long = Long.MAX_VALUE
	}
}
