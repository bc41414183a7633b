/*
 * Checks how the feedback repository builds quiz parameters from two sources: the customer's
 * online order history fetched over HTTP, and the account details cached on the device. The
 * history goes from the MockWebServer through the real OrderOnlineRepositoryImpl,
 * GetOrderOnlineListUseCase and OrderGetCustomerStatusUseCase to a new-customer status. Meanwhile,
 * the account proxy supplies the contact fields that end up in the user JSON. The test queues one
 * good history answer and then one 500 answer, so the second call must fail.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.data.entities.mapper.OHMOrdersOnlineEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsAllowanceEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsDeliveryAddressEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.OrdersOnlineDetailsProductEntityDataMapper
import com.cysanex.fid.android.data.entities.mapper.QuizRequestMapper
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHistoryHeaders
import com.cysanex.fid.android.data.service.BffOrderOnlineApiService
import com.cysanex.fid.android.data.service.OrderOnlineApiService
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.order.OrderGetCustomerStatusUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The feedback quiz of an online order: the customer's status from the order history and the customer's details. */
@RunWith(RobolectricTestRunner::class)
class OrderFeedbackRepositoryTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Debug build type and this application id; the same environment object feeds the mappers and
     * both header builders.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })

    /**
     * Shutting the server down after each test frees its port for the next one.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Lazy, so the whole dependency graph is built on first use inside the test.
     */
    private val repository by lazy {
        // The Gson converter is needed because the history responses are parsed from JSON.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
        // Every method called on this proxy returns false, whatever its arguments.
        val remoteConfig = Proxy.newProxyInstance(CheckRemoteConfigUseCase::class.java.classLoader, arrayOf(CheckRemoteConfigUseCase::class.java)) { _, _, _ ->
            false
        } as CheckRemoteConfigUseCase
        // The real orders repository is used, so the feedback path runs the real HTTP call and
        // entity mappers.
        val orders = OrderOnlineRepositoryImpl(
            retrofit.create(OrderOnlineApiService::class.java),
            retrofit.create(BffOrderOnlineApiService::class.java),
            OHMOrdersOnlineEntityDataMapper(environment, remoteConfig, Dispatchers.IO),
            OrdersOnlineDetailsEntityDataMapper(
                OrdersOnlineDetailsProductEntityDataMapper(),
                OrdersOnlineDetailsDeliveryAddressEntityDataMapper(),
                OrdersOnlineDetailsAllowanceEntityDataMapper(),
                remoteConfig,
                Dispatchers.IO,
            ),
            OrdersHistoryHeaders(BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            OrdersHeaders(
                AuthHeadersBuilder(
                    BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
                    object : AuthHeadersRepository {
                        override fun getAccessToken() = "access-1"
                        override fun getIdToken() = "id-1"
                        override fun getUidIam() = "uid-1"
                    },
                )
            ),
            object : TokenProvider {
                // A non-null token, so the history call is allowed to go out.
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
        )
        // the signed-in customer's cached details
        val account = Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
            check(method.name == "getLocalCachedUserInfo") { "${method.name} not expected" }
            // Any other method name fails the check with an IllegalStateException that names it.
            // The email, first name and single phone number here are what the user JSON assertions
            // read.
            AccountInfo(email = "ana@example.org", firstName = "Ana", lastName = "Roy", listPhone = listOf(Phone(number = "0601020304")))
        } as AccountRepository
        // The customer status comes from the online order list, mapped to presentation models,
        // which the status use case reads.
        OrderFeedbackRepository(
            account,
            OrderGetCustomerStatusUseCase(
                GetOrderOnlineListUseCase(orders, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
                OrdersOnlineModelDataMapper(),
            ),
            QuizRequestMapper(),
        )
    }

    @Test
    fun theQuizParamsTellTheCustomerAndAFailedOrderHistoryFails() = runBlocking {
        // One delivered drive order whose amount is 1234 at scale 2 (12.34), plus paging metadata;
        // the customer status is derived from this history.
        server.enqueue(
            MockResponse().setBody(
                """{"data":[{"online_order":{"one_order_id":"order-7","status":"DELIVERED","order_type":"DRIVE",
                "one_order_amount":{"unscaled_amount":1234,"scale":2,"currency":"EUR"},
                "creation_date_time":"2026-12-01T10:00:00","store":{"facility_service_id":"drive-1"}}}],
                "metadata":{"scrollhash":"hash-1","scrollpaging":"page-2"}}"""
            )
        )
        // Served to the second call at the end of the test.
        server.enqueue(MockResponse().setResponseCode(500))

        // The first argument comes back unchanged as optionalParam; the second, order-7, is the id
        // of the order in the history.
        val params = repository.getOrderFeedbackParams("2026-12-03T09:00:00", "order-7").getOrThrow()

        // The history is fetched without any scroll query parameters.
        assertEquals("/retail/v1/customers-management/customers/me/orders/online", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        // With this one-order history, the status is NO_NEW_CUSTOMER.
        assertEquals("NO_NEW_CUSTOMER", params.newCustomer)
        assertEquals("2026-12-03T09:00:00", params.optionalParam)
        assertEquals("quiz", params.critizrParams["mode"])
        // user is a JSON string stored inside the params map, so it is parsed before its fields
        // are read.
        val user = JSONObject(params.critizrParams["user"]!!)
        assertEquals("ana@example.org", user.getString("email"))
        assertEquals("Ana", user.getString("firstname"))
        assertEquals("0601020304", user.getString("phone"))

        // This call gets the 500 answer: a failed history makes the whole result a failure rather
        // than producing a default status.
        assertTrue(repository.getOrderFeedbackParams("2026-12-03T09:00:00", "order-7").isFailure)
    }
}
