/*
 * Runs confirmOnSitePayment and initPayment through PaymentGateway and a real repository against a
 * MockWebServer. Their results then go to PaymentConfirmationMapper, and the tests read the
 * bundles it builds. The same OrderConfirmationBffMapper instance serves both the gateway and the
 * mapper under test. Each test queues a success and then a failure, so the first call sees the
 * good answer and the second must return a failed Result.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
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

/** The checkout's payments as the payment use cases go through the gateway and this mapper. */
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationMapperTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    private val bffMapper = OrderConfirmationBffMapper()
    /**
     * The mapper under test wraps the BFF mapper, so it and the gateway turn order data into
     * confirmations the same way.
     */
    private val mapper = PaymentConfirmationMapper(bffMapper)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Built on first use. Tokens and header values come from fixed stubs, so requests carry known
     * credentials.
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
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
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
            bffMapper,
        )
    }

    @Test
    fun anOrderPaidInStoreIsValidatedAndItsConfirmationCarriedAndARefusalFails() = runBlocking {
        // The on-site payment answer: order-9 with one DRIVE sub-order numbered 12 and a single
        // offer.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-9",
                "sub_orders":[{"sub_order_id":12,"sub_order_type":"DRIVE",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        // The second answer carries a PAYMENT_REFUSED error and no order, for the failing call.
        server.enqueue(MockResponse().setBody("""{"errors":{"online_order":[{"code":"PAYMENT_REFUSED"}]}}"""))

        val validated = gateway.confirmOnSitePayment("order-9", true, null).getOrThrow()
        // Maps the validated order with express pickup on and post-order substitution off. The
        // result is expected to be the FullFendaLix case.
        val model = mapper.transformFromBffValidateOrderResponse(validated, isExpressPickup = true, isPostOrderSubstitutionEnabled = false)

        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("PUT", request.method)
        // The order id travels in the query string of a PUT, not in the body.
        assertEquals("/customers/me/orders/payment?order_id=order-9", request.path)
        val body = request.body.readUtf8()
        // The body must hold both payment_on_site and citrus set to true. The first argument makes
        // a failure print the body.
        assertTrue(body, body.contains("\"payment_on_site\":true") && body.contains("\"citrus\":true"))
        val bundle = (model as PaymentConfirmationModel.FullFendaLix).bundle
        // getParcelable with only a key is deprecated, so the warning is suppressed for this read.
        @Suppress("DEPRECATION")
        val confirmation = bundle.getParcelable<OrderConfirmationDomain>(PaymentConfirmationMapper.ORDER_CONFIRMATION)!!
        assertEquals("order-9", confirmation.orderId)
        assertEquals("12", confirmation.orderNumber)
        assertEquals(listOf("Lait"), confirmation.offers?.map { it.name })
        // The express pickup flag given to the mapper is carried into the bundle.
        assertTrue(bundle.getBoolean(PaymentConfirmationMapper.IS_EXPRESS_PICKUP))

        // The refusal answer, with errors instead of data, must come back as a failed Result.
        assertTrue(gateway.confirmOnSitePayment("order-9", false, null).isFailure)
    }

    @Test
    fun aStartedOnlinePaymentAnswersThePaymentPageTokenAndAFailedStartFails() = runBlocking {
        // A started online payment: the order, the provider, its token and the amount still to
        // pay.
        server.enqueue(
            MockResponse().setBody("""{"one_order_id":"order-5","psp":"Payline","psp_token":"tok-7","remaining_amount_to_pay":12.5}""")
        )
        // A server error for the second start, which must yield a failure.
        server.enqueue(MockResponse().setResponseCode(500))

        // Starts payment for order-5 with 250L and four nulls. The request body is later checked
        // to hold both the order id and 250.
        val started = gateway.initPayment("order-5", 250L, null, null, null, null).getOrThrow()
        // Bundles the started payment with Massy, the text 2.5 and two flags. The asserts below
        // read 2.5 back as LOYALTY_AMOUNT, and the single true flag as IS_POST_ORDER_SUBSTITUTION.
        val model = mapper.transform(
            PaymentConfirmationMapper.Params.SdpPaymentParams(started, "Massy", "2.5", false, true)
        )

        val body = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("order-5") && body.contains("250"))
        val bundle = (model as PaymentConfirmationModel.SdpPayment).bundle
        // The token from the response is stored under PSP_TOKEN, next to the order id.
        assertEquals("tok-7", bundle.getString(PaymentConfirmationMapper.PSP_TOKEN))
        assertEquals("order-5", bundle.getString(PaymentConfirmationMapper.ORDER_ID))
        assertEquals("2.5", bundle.getString(PaymentConfirmationMapper.LOYALTY_AMOUNT))
        assertTrue(bundle.getBoolean(PaymentConfirmationMapper.IS_POST_ORDER_SUBSTITUTION))

        // The queued 500 makes this start fail.
        assertTrue(gateway.initPayment("order-6", 0L, null, null, null, null).isFailure)
    }
}
