/*
 * Builds the cached client through GenericNetworkService.Builder and counts how many requests
 * reach the mock server when the same call is made twice. Each call passes its own Cache-Control
 * request header, so each test chooses how long an answer may be kept. The cache sits in the app's
 * cache directory, which the teardown deletes so that no answer carries over into the next test.
 */
package com.cysanex.fid.android.shared.network.interceptors

import android.content.Context
import com.cysanex.fid.android.shared.network.GenericNetworkService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** A cached client keeps an answer for the time its request asks for, and only then. */
@RunWith(RobolectricTestRunner::class)
class NetworkCacheInterceptorTest {

    interface StoreService {
        /**
         * Retrofit leaves a header out when its value is null, which is how the second test sends
         * no Cache-Control.
         */
        @GET("stores")
        fun stores(@Header("Cache-Control") cacheControl: String?): Call<List<String>>
    }

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() {
        server.shutdown()
        context.cacheDir.deleteRecursively()
    }

    private fun service() = GenericNetworkService.Builder(context)
        .setBaseUrl(server.url("/").toString())
        .enableCache()
        .addGsonConverter()
        .build()
        .create(StoreService::class.java)

    @Test
    fun answerIsServedFromTheCacheForTheAskedDuration() {
        server.enqueue(MockResponse().setBody("""["s1"]"""))
        val stores = service()

        // Only one answer is queued. The second call still gets s1 and the request count stays at
        // 1, so that answer came from the cache.
        assertEquals(listOf("s1"), stores.stores("max-age=60").execute().body())
        assertEquals(listOf("s1"), stores.stores("max-age=60").execute().body())
        assertEquals(1, server.requestCount)
    }

    @Test
    fun answerWithoutAskedDurationIsFetchedAgain() {
        server.enqueue(MockResponse().setBody("""["s1"]"""))
        server.enqueue(MockResponse().setBody("""["s2"]"""))
        val stores = service()

        // Without a Cache-Control header, each call is expected to reach the server: s1 first,
        // then s2.
        assertEquals(listOf("s1"), stores.stores(null).execute().body())
        assertEquals(listOf("s2"), stores.stores(null).execute().body())
        assertEquals(2, server.requestCount)
    }
}
