/*
 * Tests PaymentRepositoryImpl against one MockWebServer reached by two Retrofit services. A Gson
 * `PaymentApiService` serves the payment start, confirmation and cancellation. A kotlinx
 * `BffPaymentApiService`, wrapped in OrderDataSource, serves the payment-methods call. Headers
 * come from AuthHeadersBuilder with fixed tokens, and two TokenProviders return the token under
 * test. The first test walks the order of a payment: methods offered, payment started with the PSP
 * token returned, then confirmed online. The second test checks that a refused cancel is a failure
 * and that a signed-out customer fails before any request.
 */
package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.data.entities.PaymentGroup
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.gson.JsonParser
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

/** The checkout payment: payment methods offered, the payment started, confirmed online and cancelled. */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryImplTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One environment with a debug build type is shared by every header builder in this class.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })

    @After
    fun stopServer() = server.shutdown()

    private fun repository(token: Token?): PaymentRepositoryImpl {
        // The header repository always supplies `access-1` and `id-1`, whatever token the test
        // passes. The token argument only reaches the repository through the two TokenProviders.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // The BFF service decodes with kotlinx.serialization and ignores unknown keys, while the
        // payment service below uses Gson.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        return PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(
                bff,
                object : TokenProvider {
                    override suspend fun getToken(): Token? = token
                },
                BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context)),
            ),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            object : TokenProvider {
                override suspend fun getToken(): Token? = token
            },
        )
    }

    /**
     * Builds a money object with scale 2, so `amount(4000)` is 40.00 EUR.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    @Test
    fun thePaymentMethodsAreOfferedAndThePaymentStartedAndConfirmed() = runBlocking {
        val repository = repository(Token(idToken = "id-1", accessToken = "access-1"))
        // Answers the payment-methods call: one CREDIT method with two fees, and one CASH method
        // whose type is null.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"remaining_amount_to_pay":${amount(4000)},"loyalty_processed_amount":${amount(500)},
                "epay_processed_amount":${amount(1000)},"trd_processed_amount":null,"trd_max_payable_amount":${amount(2500)},
                "payment_methods":[{"type":"4XCB","group":"CREDIT","fees":[{"value":${amount(120)}},{"value":${amount(30)}}]},
                {"type":null,"group":"CASH"}]}}"""
            )
        )
        // Loyalty amount 500, one sub-basket and an EpayBurn whose card number is `epay-9`. The
        // body checks below show where these land in the request.
        val methods = repository.paymentMethods(
            500, listOf("sub-basket-1"), true, null, null, EpayBurn(1000, "epay-9", "1234"), null, false
        ).getOrThrow()!!

        assertEquals(1000L, methods.epayProcessedAmount)
        // A null `trd_processed_amount` comes out as 0 instead of null.
        assertEquals(0L, methods.trdProcessedAmount)
        assertEquals(2500L, methods.trdMaxPayableAmount)
        // Only the 4XCB method is kept; the CASH entry with a null type is not in the list.
        assertEquals(listOf(PaymentMethodType._4XCB), methods.paymentMethods.map { it.type })
        assertEquals(PaymentGroup.CREDIT, methods.paymentMethods.single().group)
        // The credit cost is the sum of the method's fees: 120 + 30 = 150 cents.
        assertEquals(150L, methods.paymentMethods.single().creditCostInCents)
        val methodsRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/retail/v1/customers-management/customers/me/orders/payment/methods", methodsRequest.path)
        // The `access-token` header comes from the auth headers builder, which always gives
        // `access-1`.
        assertEquals("access-1", methodsRequest.getHeader("access-token"))
        val methodsBody = JsonParser.parseString(methodsRequest.body.readUtf8()).asJsonObject
        // The loyalty amount is sent as a money object whose `unscaled_amount` is the given number
        // of cents.
        assertEquals(500, methodsBody["loyalty_amount"].asJsonObject["unscaled_amount"].asInt)
        assertEquals("epay-9", methodsBody["epay_card_number"].asString)
        // The sub-basket ids are nested under `simulated_order_info`.
        assertEquals("sub-basket-1", methodsBody["simulated_order_info"].asJsonObject["sub_basket_ids"].asJsonArray[0].asString)

        // The `psp_token` of this response is what the confirmation step later sends back as
        // `payline_token`.
        server.enqueue(MockResponse().setBody("""{"one_order_id":"order-7","psp":"payline","psp_token":"tok-3"}"""))
        val started = repository.initPayment(
            orderGroupId = "order-7", amount = 4000, cards = listOf(PaymentMethodType.CB), paymentCallbackUrl = "app://paid"
        ).getOrThrow()
        assertEquals("tok-3", started.pspToken)
        val initRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST", initRequest.method)
        assertEquals("/retail/v3/mof/checkout_management/checkout/me/payments", initRequest.path)
        val initBody = JsonParser.parseString(initRequest.body.readUtf8()).asJsonObject
        assertEquals("order-7", initBody["one_order_id"].asString)
        // The amount of 4000 is sent unscaled, as cents.
        assertEquals(4000, initBody["amount"].asJsonObject["unscaled_amount"].asInt)
        assertEquals("app://paid", initBody["payment_callback_url"].asString)

        // An empty JSON object is enough for the confirmation to succeed.
        server.enqueue(MockResponse().setBody("{}"))
        // The `true` flag ends up as `consents.citrus` in the body, and `device-1` is sent in the
        // `device_id` header.
        assertTrue(repository.confirmOnlinePayment("payline-data", "payline", "tok-3", true, "device-1").isSuccess)
        val confirmRequest = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("PUT", confirmRequest.method)
        // This path has no `/retail` prefix, unlike the other payment calls.
        assertEquals("/customers/me/orders/payment", confirmRequest.path)
        assertEquals("device-1", confirmRequest.getHeader("device_id"))
        val confirmBody = JsonParser.parseString(confirmRequest.body.readUtf8()).asJsonObject
        assertEquals("payline-data", confirmBody["payline_data"].asString)
        assertEquals("tok-3", confirmBody["payline_token"].asString)
        assertTrue(confirmBody["consents"].asJsonObject["citrus"].asBoolean)
    }

    @Test
    fun aRefusedCancelAndASignedOutUserFail() = runBlocking {
        // The 500 carries an empty errors list and answers the cancel request.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"errors":[]}"""))
        assertTrue(repository(Token(idToken = "id-1", accessToken = "access-1")).cancelPayment("order-7").isFailure)
        // Cancelling puts the order id at the end of the loyalty payments path.
        assertEquals("/retail/v3/mof/checkout_management/checkout/me/payments/loyalty/order-7", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)

        val signedOut = repository(null)
        // Without a token these calls return a failed Result holding RequireSignInThrowable rather
        // than throwing.
        assertTrue(signedOut.initPayment("order-7", 4000, paymentCallbackUrl = null).exceptionOrNull() is RequireSignInThrowable)
        assertTrue(signedOut.confirmOnSitePayment(state = "order-7", isPreOrder = false, email = null).exceptionOrNull() is RequireSignInThrowable)
        // Only the cancel reached the server, so both signed-out calls stopped before sending a
        // request.
        assertEquals(1, server.requestCount)
    }
}
