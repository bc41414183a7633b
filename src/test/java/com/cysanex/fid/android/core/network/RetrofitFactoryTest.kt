/*
 * Exercises RetrofitFactory against a MockWebServer, wired with real interceptors and a
 * TokenAuthenticator whose delegate each test supplies. A fixed token interceptor stamps "Bearer
 * old" on every request, so a scripted 401 drives the authenticator. The remote log stub records
 * each LogM entry so the tests can assert on it. The tests cover four cases: a renewed token that
 * keeps the custom headers, a failing renewal that surfaces as NetworkException, a gateway client
 * that hands a 401 back untouched, and a client built with redirect following turned off.
 */
package com.cysanex.fid.android.core.network

import android.content.Context
import android.net.ConnectivityManager
import com.cysanex.fid.android.core.auth.TokenAuthenticator
import com.cysanex.fid.android.core.auth.TokenInterceptor
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.logm.LogMAction
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.logm.LogMSeverity
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.network.ConnectionManager
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor
import com.cysanex.fid.android.shared.network.interceptors.UrlEncodingInterceptor
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Authenticator
import okhttp3.Interceptor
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
import retrofit2.Call
import retrofit2.http.GET

/** The API clients that the API modules build: headers, token, authenticator, LogM and redirects. */
@RunWith(RobolectricTestRunner::class)
class RetrofitFactoryTest {

    data class Basket(val id: String)

    interface BasketService {
        @GET("basket")
        fun basket(): Call<Basket>
    }

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Entries sent through the remote log stub. Additions are synchronized so that reports
     * arriving from different threads do not interleave on the list.
     */
    private val logged = mutableListOf<LogMEntry>()
    private val remoteLog = object : RemoteLogUseCase {
        override suspend fun invoke(param: LogMEntry): Result<Unit> {
            synchronized(logged) { logged.add(param) }
            return Result.success(Unit)
        }
    }

    @After
    fun stopServer() = server.shutdown()

    private fun factory(delegate: Authenticator): RetrofitFactory {
        val connectionManager = ConnectionManager(context)
        // Reports a network as available to every callback registered with the shadowed
        // ConnectivityManager, after ConnectionManager has been built, so the tests run with a
        // connection present.
        shadowOf(context.getSystemService(ConnectivityManager::class.java))
            .networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        val preferences = BaseAppPreferencesStorage(context)
        val buildInfo = ApplicationBuildInfo(context)
        // Stands in for the real token source: every request leaves with "Bearer old", which the
        // first-request assertions compare against.
        val token = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer old").build()) }
        return RetrofitFactory(
            context = context,
            tokenInterceptor = TokenInterceptor(token),
            tokenAuthenticator = TokenAuthenticator(CoroutineScope(Dispatchers.Unconfined), delegate, remoteLog, buildInfo, preferences),
            loggingInterceptor = LoggingInterceptor(),
            logMInterceptor = LogMInterceptor(remoteLog, preferences, buildInfo),
            remoteLogUseCase = remoteLog,
            networkStatusInterceptor = NetworkStatusInterceptor(connectionManager),
            emptyBodyInterceptor = EmptyBodyInterceptor(),
            urlEncodingInterceptor = UrlEncodingInterceptor(),
        )
    }

    /**
     * Builds a client for the server root with the given extra headers and prepares one basket
     * call. The caller decides when to execute it.
     */
    private fun RetrofitFactory.basket(headers: Map<String, String> = emptyMap()) =
        createRetrofit(server.url("/").toString(), headers).create(BasketService::class.java).basket()

    @Test
    fun refusedTokenIsRenewedByTheAuthenticatorWithTheHeadersKept() {
        val renew = Authenticator { _, response ->
            response.request.newBuilder().header("Authorization", "Bearer renewed").build()
        }
        // The first answer refuses the token. The second is reached only through the renewed retry
        // and carries the basket.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"id":"b1"}"""))

        val basket = factory(renew).basket(mapOf("X-Client" to "oneapp")).execute().body()

        assertEquals(Basket("b1"), basket)
        // takeRequest hands back requests in arrival order, so the first is the refused call and
        // the second is the retry. Both must keep X-Client.
        val first = server.takeRequest()
        assertEquals("Bearer old", first.getHeader("Authorization"))
        assertEquals("oneapp", first.getHeader("X-Client"))
        val retried = server.takeRequest()
        assertEquals("Bearer renewed", retried.getHeader("Authorization"))
        assertEquals("oneapp", retried.getHeader("X-Client"))
        // single() also proves that exactly one LogM entry was sent for the whole exchange, tagged
        // with the final 200 rather than the 401.
        val entry = logged.single()
        assertEquals(LogMAction.NETWORK_CALL to LogMSeverity.INFO, entry.action to entry.severity)
        assertEquals("200", entry.statusCode)
    }

    @Test
    fun failingRenewalIsLoggedAndRaisedAsNetworkException() {
        // The delegate throws instead of returning a request, modelling a refresh that cannot
        // succeed.
        val failing = Authenticator { _, _ -> throw IllegalStateException("refresh token expired") }
        server.enqueue(MockResponse().setResponseCode(401))

        val error = assertThrows(NetworkException::class.java) { factory(failing).basket().execute() }

        assertEquals("refresh token expired", error.message)
        // Filtered to NETWORK_CALL so that other entries logged during the failure do not break
        // single(). That entry carries ERROR and the 401 status.
        val entry = logged.single { it.action == LogMAction.NETWORK_CALL }
        assertEquals(LogMSeverity.ERROR, entry.severity)
        assertEquals("401", entry.httpStatus)
    }

    @Test
    fun gatewayWithoutErrorHandlingHandsTheRefusalBack() {
        val renew = Authenticator { _, response ->
            response.request.newBuilder().header("Authorization", "Bearer renewed").build()
        }
        server.enqueue(MockResponse().setResponseCode(401))

        // With addErrorHandlingInterceptor = false, the 401 comes back as a plain response even
        // though the delegate could renew the token.
        val response = factory(renew)
            .createCustomHeadersApiGatewayRetrofit(server.url("/").toString(), addErrorHandlingInterceptor = false)
            .create(BasketService::class.java).basket().execute()

        assertEquals(401, response.code())
        // A single recorded request shows that no retry was made.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun redirectIsHandedBackWhenFollowingIsOff() {
        server.enqueue(MockResponse().setResponseCode(302).setHeader("Location", "/login"))

        // An OkHttp authenticator returning null means no retry. The builder gets
        // followRedirects(false) before build.
        val response = factory { _, _ -> null }
            .createBuilder(server.url("/").toString()).followRedirects(false).build()
            .create(BasketService::class.java).basket().execute()

        assertEquals(302, response.code())
        // Only one request was made: the client did not follow the Location header to /login.
        assertEquals(1, server.requestCount)
    }
}
