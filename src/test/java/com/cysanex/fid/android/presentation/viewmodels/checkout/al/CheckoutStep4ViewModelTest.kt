/*
 * Builds CheckoutStep4ViewModel over the real payment chain. ConfirmPaymentUseCase and
 * CancelPaymentUseCase share a PaymentGateway over PaymentRepositoryImpl, whose two Retrofit
 * clients both point at one MockWebServer, so every HTTP call is answered by the next enqueued
 * response and recorded for inspection. Tokens and headers are fixed, the offer repository returns
 * no offers and the analytics senders get a service selection that always fails. Each test calls
 * handlePaymentUrl or payment4x and waits with awaitAnswer() until orderConfirmation or
 * mutableViewModelError is set. It then checks the confirmation, the error type and the requests
 * the server received.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.interceptors.LogMInterceptor
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.interactors.checkout.CancelPaymentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetOffersInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.logm.LogMEntry
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import java.net.ServerSocket
import kotlinx.coroutines.MainScope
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The payment step: the payment page's return confirms the order, whose confirmation the screen then shows. */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep4ViewModelTest {

    /**
     * One server per test instance; url() starts it on first use. Every view model built in a test
     * shares it, so enqueued responses and requestCount span all of them.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Shuts the server down after each test, releasing its port.
     */
    @After
    fun stopServer() = server.shutdown()

    /**
     * Answers null to every call, including toString, equals and hashCode; a method with a
     * primitive return type would throw NullPointerException on that null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): CheckoutStep4ViewModel {
        // One environment, shared by AuthHeadersBuilder and BaseHeaders.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Header builder with fixed tokens, shared by the checkout and orders header providers.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // Always returns a token with the same fixed values as the header repository.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // BFF client using kotlinx serialization with ignoreUnknownKeys, so response fields the
        // models do not declare are skipped instead of failing the parse.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // Both clients use server.url("/") as base URL, so payment API and BFF calls are served
        // from the same response queue, in call order.
        val gateway = PaymentGateway(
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
        // Succeeds for every log entry; the view model and LogMInterceptor both use it.
        val remoteLog = object : RemoteLogUseCase {
            override suspend fun invoke(param: LogMEntry) = Result.success(Unit)
        }
        // Always fails with IllegalStateException; it is the service selection given to both
        // analytics senders.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // MainScope runs on Dispatchers.Main, which under Robolectric is the main looper, so the
        // view model's coroutines advance as awaitAnswer() idles it.
        return CheckoutStep4ViewModel(
            MainScope(),
            ConfirmPaymentUseCase(
                gateway,
                object : IsCitrusActivatedUseCase {
                    override suspend fun invoke() = false
                },
                object : GetFirebaseIdUseCase {
                    override suspend fun invoke() = "firebase-9"
                },
            ),
            GetOffersInBasketUseCase(object : OfferRepository {
                // Returns an empty list whatever the ids, loyalty flag or location.
                override suspend fun getOfferList(offerIds: List<String>, hasLoyaltyCard: Boolean, localisationId: String?) =
                    Result.success(emptyList<OfferProductDomain>())
            }),
            CancelPaymentUseCase(gateway),
            remoteLog,
            LogMInterceptor(remoteLog, BaseAppPreferencesStorage(context), ApplicationBuildInfo(context)),
            LoggingInterceptor(false),
            CheckoutEventBusImpl(MainScope()),
            CheckoutStep4AnalyticsViewModel(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                )
            ),
        )
    }

    /**
     * Polls without failing: it returns on the first confirmation or error, or after 15 seconds,
     * and the caller's assertions decide the outcome.
     */
    private fun CheckoutStep4ViewModel.awaitAnswer() {
        // beyond the client's 10 s connect and read timeouts, so a slow machine still sees the answer
        val end = System.currentTimeMillis() + 15_000
        while (orderConfirmation.value == null && mutableViewModelError.value == null && System.currentTimeMillis() < end) {
            // Runs queued main-looper work, then sleeps briefly so work off the main thread can
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePaymentPageReturnConfirmsTheOrderAndItsConfirmationIsShownWithTheLoyaltyAmount() {
        // The BFF's confirmation answer: one order with a delivery address and one DELIVERY
        // sub-order, numbered 42, holding one offer. It is the only response queued, so the
        // confirm request is the first and only call.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7",
                "delivery_address":{"city":"Massy","city_code":"91300","street_address_one":"Jean","elevator":true},
                "sub_orders":[{"sub_order_id":42,"sub_order_type":"DELIVERY",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        val viewModel = viewModel()

        // The return address carries data and token as query parameters; "12.5" is the amount
        // later read back as fendaLixAmount.
        viewModel.handlePaymentUrl("http://localhost/sdp/confirm/?data=payline-data&token=tok-3", "12.5")
        viewModel.awaitAnswer()

        // The recorded confirm request's body must contain both query values. The body is also the
        // assertion message, so a failure shows it.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("payline-data") && body.contains("tok-3"))
        val confirmation = viewModel.orderConfirmation.value!!
        assertEquals("order-7", confirmation.orderId)
        // The numeric sub_order_id 42 comes back as the string "42".
        assertEquals("42", confirmation.orderNumber)
        // The string "12.5" comes back as the number 12.5, compared with zero tolerance.
        assertEquals(12.5, confirmation.fendaLixAmount!!, 0.0)
        assertEquals("Massy", confirmation.deliveryAddress?.city)
        assertEquals(listOf("Lait" to "3560070"), confirmation.products?.map { it.name to it.gtin })
        // The tracking service is taken from sub_order_type.
        assertEquals("DELIVERY", confirmation.trackingData.orderService)
    }

    @Test
    fun aReturnWithoutTokenOrARefusedConfirmationIsShownAsAnError() {
        val viewModel = viewModel()
        // Without a token the error is set synchronously: it is asserted without waiting, and a
        // requestCount of 0 shows that no request was sent.
        viewModel.handlePaymentUrl("http://localhost/sdp/confirm/?data=payline-data", null)
        assertTrue(viewModel.mutableViewModelError.value!!.message!!.startsWith("No token data available"))
        assertEquals(0, server.requestCount)

        // A 500 for the next request, sent by a new view model on the same server.
        server.enqueue(MockResponse().setResponseCode(500))
        val refused = viewModel()
        refused.handlePaymentUrl("http://localhost/sdp/confirm/?data=payline-data&token=tok-3", null)
        refused.awaitAnswer()

        // The cast fails if the error has another type; a refused confirmation maps to
        // PAYMENT_GENERIC_ERROR and leaves no confirmation.
        val error = refused.mutableViewModelError.value as CheckoutPaymentResponseThrowable
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, error.errorType)
        assertEquals(null, refused.orderConfirmation.value)
    }
    @Test
    fun theFourTimesPaymentPageFormGivesDataAndTokenToConfirmAndAPageWithoutItIsATechnicalError() {
        // First response: the four-times payment page, an HTML form whose action carries data and
        // token.
        server.enqueue(
            MockResponse().setBody(
                """<html><body>
                <form id="redirectionForm" action="http://localhost/pay?data=data-4x&token=tok-4x" method="post"></form>
                </body></html>"""
            )
        )
        // Second response: the confirmation for the request built from that form.
        server.enqueue(MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-9","sub_orders":[{"sub_order_id":43,"sub_order_type":"DELIVERY",
            "offers":[{"gtin":"3560071","name":"Pain","offer_id":"off-2","quantity":1}]}]}}}"""))
        val viewModel = viewModel()

        // The page is fetched from the server itself; "3" is the amount read back as 3.0.
        viewModel.payment4x(server.url("/payment4x").toString(), "3")
        viewModel.awaitAnswer()

        // takeRequest() returns requests in arrival order: first the page fetch, then the
        // confirmation whose body carries the form's values.
        assertEquals("/payment4x", server.takeRequest().path)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("data-4x") && body.contains("tok-4x"))
        assertEquals("order-9", viewModel.orderConfirmation.value!!.orderId)
        assertEquals(3.0, viewModel.orderConfirmation.value!!.fendaLixAmount!!, 0.0)

        // A page without the form, fetched by a new view model that is given no amount.
        server.enqueue(MockResponse().setBody("<html><body>no form</body></html>"))
        val noForm = viewModel()
        noForm.payment4x(server.url("/payment4x").toString(), null)
        noForm.awaitAnswer()

        assertEquals(PaymentErrorType.TECHNICAL_ERROR, (noForm.mutableViewModelError.value as CheckoutPaymentResponseThrowable).errorType)
        // Three requests in all: the page and the confirmation for the first view model, and only
        // the page for the second, so a missing form sends no confirmation.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun anUnreachableFourTimesPaymentPageIsATechnicalError() {
        val viewModel = viewModel()
        // a port nothing listens on any more, taken once the mock server holds its own: the connection is refused
        val closedPort = ServerSocket(0).use { it.localPort }

        // The refused connection must become TECHNICAL_ERROR, with no confirmation.
        viewModel.payment4x("http://localhost:$closedPort/payment4x", null)
        viewModel.awaitAnswer()

        assertEquals(PaymentErrorType.TECHNICAL_ERROR, (viewModel.mutableViewModelError.value as CheckoutPaymentResponseThrowable).errorType)
        assertEquals(null, viewModel.orderConfirmation.value)
    }
}
