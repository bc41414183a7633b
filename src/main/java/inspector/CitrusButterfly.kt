/*
 * Provides an OkHttp interceptor that hands each request to the chain unchanged and returns its
 * response. The constructor options and all builder settings are accepted and discarded.
 */
package inspector

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * No-op interceptor: passes every request through unchanged.
 */
class CitrusButterfly @JvmOverloads constructor(

    context: Context,
    showNotification: Any? = null,
    retentionPeriod: Any? = null,
    maxContentLength: Any? = null,
    headersToRedact: Any? = null
) : Interceptor {

    /**
     * The names are ignored, and the same instance is returned so calls can be chained.
     */
    fun redactHeaders(vararg names: String): CitrusButterfly {
        return this
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The original request goes on to the next interceptor, and its response comes back
        // untouched.
        return chain.proceed(request)
    }

    class Builder(private val context: Context) {

        fun setFlag(enabled: Boolean) = this

        fun redactHeaders(headerNames: Iterable<String>) = this

        fun redactHeaders(vararg headerNames: String) = this

        /**
         * Only the context reaches the interceptor, and earlier builder settings are dropped.
         */
        fun build() = CitrusButterfly(context)

        fun collector(collector: Collector) = this

        fun maxContentLength(length: Long) = this
    }
}
