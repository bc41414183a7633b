// Stand-in for the network inspector library's interceptor (not served by any registry here), in
// its release form: it records nothing and hands each call on unchanged.
package networklog

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class NetworkLogInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var maxContentLength = 250_000L

        fun maxContentLength(length: Long) = apply { maxContentLength = length }

        fun build() = NetworkLogInterceptor()
    }
}
