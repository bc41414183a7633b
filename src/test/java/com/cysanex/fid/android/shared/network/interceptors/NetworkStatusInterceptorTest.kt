/*
 * Puts NetworkStatusInterceptor, backed by a ConnectionManager on the Robolectric application, on
 * a bare OkHttpClient and checks whether calls reach the mock server. The offline test relies on
 * no network being announced after the manager is built. The online test announces one through the
 * callbacks registered with the shadowed ConnectivityManager.
 */
package com.cysanex.fid.android.shared.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.network.ConnectionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** Calls fail at once while the device is offline, and go through once a network is there. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusInterceptorTest {

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The second test relies on this manager having registered its network callback by the time
     * the test body runs, since it is built with the test instance.
     */
    private val connectionManager = ConnectionManager(context)
    private val client = OkHttpClient.Builder()
        .addInterceptor(NetworkStatusInterceptor(connectionManager))
        .build()

    @After
    fun stopServer() = server.shutdown()

    private fun call() = client.newCall(Request.Builder().url(server.url("/baskets")).build()).execute()

    @Test
    fun offlineCallFailsWithoutReachingTheServer() {
        // execute() itself throws the NetworkException, and the server records no request.
        assertThrows(NetworkException::class.java) { call() }
        assertEquals(0, server.requestCount)
    }

    @Test
    fun callGoesThroughOnceTheNetworkIsAvailable() {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // Calls onAvailable on each registered callback with a shadow network whose id is 1, as
        // the system does when a network connects.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        server.enqueue(MockResponse().setBody("{}"))

        // use closes the response after its code is checked.
        call().use { assertEquals(200, it.code) }
        assertEquals(1, server.requestCount)
    }
}
