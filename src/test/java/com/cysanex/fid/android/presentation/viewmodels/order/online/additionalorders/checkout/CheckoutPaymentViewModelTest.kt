/*
 * Tests the additional order's payment view model against a real payment gateway and repository
 * whose HTTP calls go to a local mock server, while the basket, the product lookup, the Firebase
 * id and the tracking are fixed in-test objects. Each test builds a fresh view model with
 * viewModel(), subscribes to its one-off events through events() on the main scope, and then
 * either sends intents or calls loadPaymentData. It then pumps the Robolectric main looper until
 * an event or a state appears. The stubbed use cases read basket and products at each call, so a
 * test sets them before loading, and productRequests records every product lookup.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutPaymentTracking
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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

/** The additional order's payment page: opened with the PSP token, its return confirms the order. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentViewModelTest {

    /**
     * One mock server answers both Retrofit clients built in viewModel(), and it serves enqueued
     * responses in the order they were added.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * MainScope dispatches on the main looper, so the collectors launched here only run while the
     * Robolectric looper is idled.
     */
    private val scope = MainScope()

    /**
     * Runs after every test: it cancels the collectors started by events() and frees the mock
     * server.
     */
    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * Returned by the stubbed RetrieveBasketUseCase at each call; reassign it before the view
     * model loads, so that the test sees a different basket.
     */
    private var basket = Basket()
    /**
     * Returned by the stubbed product lookup at each call, whatever gtins are asked.
     */
    private var products = emptyList<ProductPlp>()
    /**
     * Every Params the stubbed product lookup receives, in call order; the basket test expects
     * exactly one.
     */
    private val productRequests = mutableListOf<GetProductsByGtinsUseCase.Params>()

    /**
     * A ProductPlp where only the gtin varies: the name is always "Lait", there is one empty offer
     * for the same gtin, and every other field is empty, null or false.
     */
    private fun product(gtin: String) = ProductPlp(
        gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin)), taxeMessage = "",
        category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
        deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )

    /**
     * Wires the confirmation path as the app does: ConfirmPaymentUseCase, then PaymentGateway,
     * then PaymentRepositoryImpl. The repository's two Retrofit clients use Gson for the payment
     * API and kotlinx.serialization for the BFF, and both point at the mock server. Only the outer
     * use cases and the tracking are replaced.
     */
    private fun viewModel(): CheckoutPaymentViewModel {
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Auth headers are built from fixed tokens, so requests carry known values without any
        // sign-in.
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
        // ignoreUnknownKeys lets the BFF answers carry fields the data classes don't declare
        // without a parse failure.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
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
        return CheckoutPaymentViewModel(
            ConfirmPaymentUseCase(
                gateway,
                object : IsCitrusActivatedUseCase {
                    // Citrus reported off and a fixed Firebase id, so what ConfirmPaymentUseCase
                    // reads from these never varies.
                    override suspend fun invoke() = false
                },
                object : GetFirebaseIdUseCase {
                    override suspend fun invoke() = "firebase-9"
                },
            ),
            object : RetrieveBasketUseCase {
                override suspend fun invoke() = Result.success(basket)
            },
            object : GetProductsByGtinsUseCase {
                // Records the request before answering, so a test can check which gtins and store
                // services were asked.
                override suspend fun invoke(param: GetProductsByGtinsUseCase.Params): Result<List<ProductPlp>> {
                    productRequests += param
                    return Result.success(products)
                }
            },
            object : CheckoutPaymentTracking {
                // Tracking calls do nothing, and no test asserts on them.
                override fun sendScreenView() = Unit
                override fun sendEventStepThree() = Unit
                override fun sendTagAddPaymentInfoAction(paymentType: String?, paymentValue: Float, availableProducts: List<BasketProductConsolidated>) = Unit
                override fun sendEventValidatePayment() = Unit
            },
        )
    }

    /**
     * Appends each uiEvent to the returned list from a coroutine on the main scope. The list only
     * fills while the main looper runs, so a test subscribes before sending intents and then calls
     * awaitOne.
     */
    private fun CheckoutPaymentViewModel.events(): MutableList<MviContract.MviEvent> {
        val events = mutableListOf<MviContract.MviEvent>()
        scope.launch { uiEvent.collect { events += it } }
        return events
    }

    /**
     * Idles the main looper every 10 ms until at least one event arrives or 5 seconds pass. On
     * timeout it returns silently and leaves the next assertion to fail. The sleep gives the mock
     * server's thread time to answer between rounds.
     */
    private fun awaitOne(events: List<MviContract.MviEvent>) {
        val end = System.currentTimeMillis() + 5_000
        while (events.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePaymentPageOpensWithThePspTokenAndItsReturnConfirmsTheAdditionalOrder() {
        // One confirmation answer: order order-7 with a single sub order, 42, holding two of gtin
        // 3560070.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"online_order":{"one_order_id":"order-7",
                "sub_orders":[{"sub_order_id":42,"sub_order_type":"DRIVE",
                  "offers":[{"gtin":"3560070","name":"Lait","offer_id":"off-1","quantity":2}]}]}}}"""
            )
        )
        val viewModel = viewModel()
        val events = viewModel.events()

        // The submitted PSP token is expected as the payment URL state once the looper has run.
        viewModel.sendIntent(CheckoutPaymentViewModel.Intent.PspTokenSubmitted("psp-5"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("psp-5", viewModel.uiState.value.paymentUrl)

        // The redirect URL carries data and token query parameters. The second argument, "4.5", is
        // expected back as the confirmed order's fendaLixAmount of 4.5.
        viewModel.sendIntent(CheckoutPaymentViewModel.Intent.RedirectReturned("http://localhost/sdp/confirm/?data=payline-data&token=tok-3", "4.5"))
        awaitOne(events)

        // The confirmation request must contain both query values taken from the redirect URL.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("payline-data") && body.contains("tok-3"))
        // single() also fails the test if more than one event was emitted.
        val order = (events.single() as CheckoutPaymentViewModel.UiEvent.OrderConfirmed).order
        assertEquals("order-7", order.orderId)
        assertEquals(4.5, order.fendaLixAmount!!, 0.0)
    }

    @Test
    fun aReturnWithoutTokenOrARefusedConfirmationIsAnError() {
        val viewModel = viewModel()
        val events = viewModel.events()
        // The redirect has no token parameter, so an error event is expected and no request may
        // reach the server.
        viewModel.sendIntent(CheckoutPaymentViewModel.Intent.RedirectReturned("http://localhost/sdp/confirm/?data=payline-data", null))
        awaitOne(events)
        assertEquals("No token data available", (events.single() as CheckoutPaymentViewModel.UiEvent.Error).throwable.message)
        assertEquals(0, server.requestCount)

        // Now the token is present but the server answers 500; this is expected to surface as a
        // CheckoutPaymentResponseThrowable of PAYMENT_GENERIC_ERROR.
        server.enqueue(MockResponse().setResponseCode(500))
        // Drop the first error so that awaitOne waits for the new event instead of returning at
        // once.
        events.clear()
        viewModel.sendIntent(CheckoutPaymentViewModel.Intent.RedirectReturned("http://localhost/sdp/confirm/?data=payline-data&token=tok-3", null))
        awaitOne(events)

        val error = (events.single() as CheckoutPaymentViewModel.UiEvent.Error).throwable as CheckoutPaymentResponseThrowable
        assertEquals(PaymentErrorType.PAYMENT_GENERIC_ERROR, error.errorType)
    }

    @Test
    fun theBasketBeingPaidIsReadWithItsProductsAndQuantities() {
        // One offer, gtin 3560070 at quantity 2 with line amount 3.2, in facility service fs-1.
        basket = Basket(bffOffers = listOf(emptyOffer("3560070").copy(quantity = 2, lineAmount = 3.2)), facilityServiceId = FacilityServiceId("fs-1"))
        products = listOf(product("3560070"))
        val viewModel = viewModel()

        // Called directly, without an intent. The test expects one product lookup for the basket's
        // gtins and its facility service, the basket posted to basketLiveData, and one offer line
        // joining the product with the basket's quantity and amount.
        viewModel.loadPaymentData()
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup's Params must name exactly the basket's gtin and its facility service id.
        assertEquals(listOf(Gtin("3560070")) to listOf("fs-1"), productRequests.single().let { it.offerIds to it.storeServices })
        assertEquals(basket, viewModel.basketLiveData.value)
        val line = viewModel.offersFlow.value.single()
        assertEquals(Gtin("3560070"), line.productPlp.gtin)
        assertEquals(2, line.quantity)
        assertEquals(3.2, line.offerTotalAmount!!, 0.0)
    }
}
