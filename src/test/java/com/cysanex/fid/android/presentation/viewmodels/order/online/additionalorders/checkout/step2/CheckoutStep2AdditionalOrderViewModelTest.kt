/*
 * Tests step 2 of the additional order's checkout against a real payment repository. Its calls
 * reach a mock server that answers from a map keyed by path, while the basket, loyalty balance and
 * store lookup come from stubs fed by fields a test can set first. viewModel() installs the
 * dispatcher, clears any loyalty card left in the shared DataStore and builds the view model.
 * onInit() reads the basket and asks for the payment methods, and onValidatePayment synchronises
 * the basket before the order and payment calls. await() pumps the main looper until a value
 * appears, and collected() gathers the view model's events on the main scope.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import app.fendalix.FendaLixState
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.StoreId
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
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
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.analytics.PaymentAnalytics
import resource.Resource
import resource.dataOrNull
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Step 2 of the additional order's checkout: the additional basket with what the payment service says is left to pay
 * and its methods, in the order's store service; validating synchronises the basket, then makes the order and starts
 * its payment, which goes on to the payment page.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep2AdditionalOrderViewModelTest {

    /**
     * One mock server for both Retrofit clients; its dispatcher is replaced in viewModel().
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * MainScope runs on the main looper, so the collectors launched by collected() only progress
     * while await() idles it.
     */
    private val scope = MainScope()

    /** The payment service's answers, by path; a path not listed gets a 404. */
    private val answers = mutableMapOf<String, MockResponse>()
    /**
     * What the stubbed sync returns at each call; a failure set before validating stops the order.
     */
    private var synchronised: Result<Basket> = Result.success(BASKET)
    /**
     * What the stubbed basket read returns at each call; a failure set before onInit shows as a
     * basket error.
     */
    private var retrieved: Result<Basket> = Result.success(BASKET)
    /** The balance of the device's loyalty card, when a card is stored on it. */
    private var loyaltyBalance = LoyaltyBalance()

    /**
     * Cancels the event collectors and frees the mock server after every test.
     */
    @After
    fun stop() {
        scope.cancel()
        server.shutdown()
    }

    /**
     * A JDK dynamic proxy whose every method returns null, for collaborators the tests don't look
     * at; T must be an interface.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Money in the services' format, cents as unscaled_amount at scale 2; amount(1290) is 12.90
     * EUR and amount(29) is 0.29.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    private fun viewModel(): CheckoutStep2AdditionalOrderViewModel {
        // The dispatcher reads answers at request time and matches the full request path, query
        // included, so entries filled before or after this call both apply.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path] ?: MockResponse().setResponseCode(404)
        }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Auth headers are built from fixed tokens, so requests need no sign-in.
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
        // ignoreUnknownKeys lets answers carry fields the BFF data classes don't declare.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // Both clients, Gson for the payment API and kotlinx.serialization for the BFF, point at
        // the mock server.
        val repository = PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            tokenProvider,
        )
        // No loyalty card on this device: the loyalty DataStore lives as long as the JVM, so a card another test stored is cleared.
        val loyaltyPreferences = LoyaltyPreferencesStorage(context)
        runBlocking { loyaltyPreferences.clearLoyaltyCard() }
        // The service selection always fails, and only the analytics senders receive it.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        return CheckoutStep2AdditionalOrderViewModel(
            object : RetrieveBasketUseCase {
                override suspend fun invoke() = retrieved
            },
            object : SynchronizeCurrentBasketUseCase {
                override suspend fun invoke() = synchronised
            },
            object : ObserveLoyaltyBalanceUseCase {
                // Emits loyaltyBalance as it is when invoke is called, whatever params the view
                // model passes.
                override fun invoke(p1: FidObserveLoyaltyBalanceUseCase.Params) = flowOf(loyaltyBalance)
            },
            GetLoyaltyCardNumberFromPreferencesUseCase(loyaltyPreferences),
            // The order's drive: the store the additional basket belongs to, with its services.
            object : GetFacilityDetailsByAnabelKeyUseCase {
                // Store 0261 with service 150, for any key.
                override suspend fun invoke(p1: AnabelKey) = Result.success(Store(id = "0261", storeServices = listOf(StoreService(id = "150", name = "Massy"))))
            },
            ValidatePaymentUseCase(
                PaymentGateway(repository, OrderConfirmationBffMapper()),
                PaymentConfirmationMapper(OrderConfirmationBffMapper()),
                object : GetFirebaseIdUseCase {
                    // The Firebase id, citrus flag and device fingerprint are fixed, so what
                    // ValidatePaymentUseCase reads from them never varies.
                    override suspend fun invoke() = "firebase-1"
                },
                object : IsCitrusActivatedUseCase {
                    override suspend fun invoke() = false
                },
                object : GetDeviceFingerPrintUseCase {
                    override suspend fun getDeviceFingerprint(): String? = "fingerprint-1"
                },
            ),
            PaymentMethodsUseCase(repository, proxy()),
            EpayBalanceUseCase(repository),
            TicketRestaurantBalanceUseCase(repository),
            PaymentAnalytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                ),
            ),
            SavedStateHandle(),
        )
    }

    /**
     * Idles the main looper and polls read() every 10 ms for up to 10 s, returning the first
     * non-null value. It throws if nothing came, so the callers' casts always act on a value.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    /**
     * Gathers the view model's events on the main scope; a test subscribes before validating, or
     * the confirmation could be missed.
     */
    private fun CheckoutStep2AdditionalOrderViewModel.collected(): MutableList<FendaLixState> {
        val events = mutableListOf<FendaLixState>()
        scope.launch { this@collected.events.collect { events += it } }
        return events
    }

    /**
     * Takes the next recorded request in arrival order, waiting up to 5 s; the !! fails the test
     * if none came. Each call consumes one request, so tests read the calls in the order they were
     * sent.
     */
    private fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Test
    fun theStepShowsWhatIsLeftToPayThenHandsTheOrderOnToPayment() {
        // The methods answer: 12.90 left to pay, nothing yet from loyalty, epay or TRD, and CB as
        // the only method.
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setBody(
            """{"data":{"remaining_amount_to_pay":${amount(1290)},"loyalty_processed_amount":${amount(0)},
            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
            "payment_methods":[{"type":"CB","group":"CASH"}]}}"""
        )
        // Order creation returns order-7.
        answers["/customers/me/orders"] = MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-7"}}}""")
        // Payment start returns PSP token tok-2 for order-7, with 12.9 left to pay.
        answers["/retail/v3/mof/checkout_management/checkout/me/payments"] =
            MockResponse().setBody("""{"one_order_id":"order-7","psp":"payline","psp_token":"tok-2","remaining_amount_to_pay":12.9}""")
        val step2 = viewModel()
        val events = step2.collected()
        step2.onInit()

        // The methods appear once the methods answer is parsed; the card amount is what is left,
        // 1290 cents read as 12.9.
        val methods = await { step2.paymentMethodsStateFlow.value as? OnlinePaymentMethodAvailable }
        assertEquals(listOf(PaymentMethodState(PaymentMethodType.CB)), methods.methods)
        assertEquals(12.9, step2.cardFidAmountFlow.value, 0.0)
        // The first request is the methods call, and it carries the basket reference sub-basket-2.
        assertTrue(request().body.readUtf8().contains("sub-basket-2"))

        step2.onValidatePayment(PaymentMethodType.CB)

        // The first event is expected to be PaymentConfirmed, carrying the basket reference and a
        // bundle with the token and order id from the two answers.
        val confirmed = await { events.firstOrNull() } as FendaLixState.PaymentConfirmed
        assertEquals("sub-basket-2", confirmed.subBasketId)
        val payment = confirmed.confirmation as PaymentConfirmationModel.SdpPayment
        assertEquals("tok-2", payment.bundle.getString(PaymentConfirmationMapper.PSP_TOKEN))
        assertEquals("order-7", payment.bundle.getString(PaymentConfirmationMapper.ORDER_ID))
        // After the methods call, order creation comes next, then the payment start, whose body
        // names the order and the CB method.
        assertEquals("/customers/me/orders", request().path)
        val init = request().body.readUtf8()
        assertTrue(init, init.contains("order-7") && init.contains("\"CB\""))
    }

    @Test
    fun aBasketThatNoLongerSynchronisesMakesNoOrder() {
        // The methods call fails with 500 and the sync fails, so validating has to stop before any
        // order is made.
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setResponseCode(500)
        synchronised = Result.failure(IllegalStateException("basket gone"))
        val step2 = viewModel()
        step2.onInit()
        // Wait for any methods state, the error one included, then take the methods request so the
        // server is known to have received it.
        await { step2.paymentMethodsStateFlow.value }
        request()

        step2.onValidatePayment(PaymentMethodType.CB)

        // The sync failure lands in basketFlow, payment is no longer in progress, and the server
        // saw only the methods request.
        val error = await { step2.basketFlow.value as? Resource.Error }
        assertEquals("basket gone", error.throwable.message)
        assertEquals(false, step2.paymentInProgressFlow.value)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aBasketThatCannotBeReadIsAnError() {
        // The basket read fails, and onInit is expected to show it as a basket error.
        retrieved = Result.failure(IllegalStateException("no basket"))
        val step2 = viewModel()
        step2.onInit()

        val error = await { step2.basketFlow.value as? Resource.Error }
        assertEquals("no basket", error.throwable.message)
    }

    @Test
    fun aSmallLoyaltyBalanceShortOfWhatIsLeftIsUsedToTheCent() {
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setBody(
            """{"data":{"remaining_amount_to_pay":${amount(1290)},"loyalty_processed_amount":${amount(0)},
            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
            "payment_methods":[{"type":"CB","group":"CASH"}]}}"""
        )
        // A balance of 0.29, far below the 12.90 left.
        loyaltyBalance = LoyaltyBalance(balance = 0.29)
        val step2 = viewModel()
        // Stored after viewModel() cleared the DataStore and before onInit, so the step finds a
        // card on the device.
        runBlocking { LoyaltyPreferencesStorage(context).setLoyaltyCardNumber("9135720000000000017") }
        step2.onInit()
        await { step2.paymentMethodsStateFlow.value as? OnlinePaymentMethodAvailable }
        // Consume the methods request, so the next one taken is the one sent after pressing.
        request()

        // 0.29 € is below the amount that needs the secret code and short of the 12.90 € left: applied at once
        step2.onUseAllCardFidPressed()

        // Wait for a second request, which must carry a loyalty amount of the whole balance: 0.29
        // becomes amount(29), that is 29 cents at scale 2.
        await { server.requestCount.takeIf { it == 2 } }
        val sent = request().body.readUtf8()
        assertTrue(sent, sent.contains(""""loyalty_amount":${amount(29)}"""))
    }

    private companion object {
        /**
         * Reference sub-basket-2, total 12.90, facility 0261-150-6, store 150 and one offer; the
         * reference is what the tests expect in the methods request and in the confirmation.
         */
        val BASKET = Basket(
            reference = BasketReference("sub-basket-2"),
            amounts = BasketAmounts(totalMonetaryAmountIncludingTaxes = 12.9),
            facilityServiceId = FacilityServiceId("0261-150-6"),
            storeId = StoreId("150"),
            bffOffers = listOf(emptyOffer("3560070")),
        )
    }
}
