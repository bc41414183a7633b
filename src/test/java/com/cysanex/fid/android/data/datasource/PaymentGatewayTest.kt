/*
 * Drives PaymentGateway.confirmPayment through a real PaymentRepositoryImpl and
 * OrderConfirmationBffMapper against one MockWebServer. Two Retrofit clients share the server: a
 * Gson one for the payment API and a kotlinx.serialization one for the BFF order service. Headers
 * and tokens come from fixed stubs. The test checks the request sent, the mapped confirmation of a
 * validated order, and that an order without sub-orders ends in a failed Result.
 */
package com.cysanex.fid.android.data.datasource

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.type.OrderServiceType
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The payment page's outcome: the online payment confirmed and the validated order mapped to its confirmation. */
@RunWith(RobolectricTestRunner::class)
class PaymentGatewayTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * An environment built from a fixed application id and the debug build type, which the header
     * builders read.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })

    @After
    fun stopServer() = server.shutdown()

    /**
     * Lazy, so the gateway and its clients are built at first use inside the test.
     */
    private val gateway by lazy {
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // Always returns the same id and access tokens, so every call is authorised without a
        // refresh.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // ignoreUnknownKeys lets the BFF client accept responses that carry fields the models do
        // not declare.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        PaymentGateway(
            PaymentRepositoryImpl(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                    .create(PaymentApiService::class.java),
                OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
                CheckoutHeaders(headers),
                OrdersHeaders(headers),
                tokenProvider,
            ),
            OrderConfirmationBffMapper(),
        )
    }

    @Test
    fun theValidatedOrderIsMappedAndAnOrderWithoutSubOrderFails() = runBlocking {
        // The first answer is a validated order with one eLOYALTY payment and one DELIVERY
        // sub-order holding a single offer. Its amount is given as 4250 with scale 2.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7",
                "one_order_amount":{"unscaled_amount":4250,"scale":2,"currency":"EUR"},
                "delivery_address":{"city":"Massy","city_code":"91300","street_address_one":"Jean","elevator":true},
                "payment_info":[{"payment_choice":"eLOYALTY","payment_amount":{"unscaled_amount":500,"scale":2,"currency":"EUR"}}],
                "sub_orders":[{"sub_order_id":42,"sub_order_type":"DELIVERY",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        // The second answer, for the second confirmPayment, is an order whose sub_orders list is
        // empty.
        server.enqueue(MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-8","sub_orders":[]}}}"""))

        val confirmation = gateway.confirmPayment("payline-data", "tok-3", false, null).getOrThrow()

        // Waits up to five seconds for the recorded request. If none arrives, null makes the !!
        // fail the test instead of blocking.
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/customers/me/orders/payment", request.path)
        // The body sent to the payment endpoint names Payline under psp.
        assertTrue(request.body.readUtf8().contains("\"psp\":\"Payline\""))
        assertEquals("order-7", confirmation.orderId)
        // The order number is the sub-order id 42, turned into text.
        assertEquals("42", confirmation.orderNumber)
        assertEquals(OrderServiceType.DELIVERY, confirmation.providedServiceType)
        assertEquals("Massy", confirmation.deliveryAddress?.city)
        assertEquals("91300", confirmation.deliveryAddress?.postcode)
        assertEquals(listOf("Lait"), confirmation.offers?.map { it.name })
        // itemCount is 1 for a single offer line even though its quantity is 2, so lines are
        // counted, not units.
        assertEquals(1, confirmation.itemCount)

        // Against the second answer, with its empty sub_orders, the call must return a failed
        // Result rather than throw.
        assertTrue(gateway.confirmPayment("payline-data", "tok-4", false, null).isFailure)
    }
}
