/*
 * Tests the payment step view model against a MockWebServer, through a real PaymentRepositoryImpl,
 * OrderDataSource and ValidatePaymentUseCase. The server answers the payment-methods,
 * order-creation and payment-init paths from the answers map. The basket comes from fakes, the
 * loyalty card number from a real LoyaltyPreferencesStorage and the loyalty balance from a fake.
 * Each test fills answers, builds the model, starts collecting its events on a MainScope, and then
 * drives the step. It uses await, which polls the main looper until a value appears, and
 * request(), which takes the server's requests in the order they arrived. The scope, the stored
 * loyalty card and the server are all torn down after each test.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3

import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.PaymentMethodState
import app.remoteconfig.RemoteConfigEnabledUseCase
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
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyBalance
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics.CheckoutStep3Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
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
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resource.dataOrNull
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The payment step of the food checkout: the synchronised basket with what the payment service says is left
 * to pay and its methods, then the order made and its payment started on the method chosen.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep3ViewModelTest {

    /**
     * One server for the test, answering through the dispatcher that viewModel() installs.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Runs both the event collectors and the default event bus. It is cancelled after each test so
     * no collector outlives its test.
     */
    private val scope = MainScope()

    /** The payment service's answers, by path; a path not listed gets a 404. */
    private val answers = mutableMapOf<String, MockResponse>()

    @After
    fun stop() {
        // Cancels the collectors and the bus first, before the storage and server they depend on
        // go away.
        scope.cancel()
        // The card number is stored through the app context, so it is cleared here to keep it from
        // reaching the next test.
        runBlocking { LoyaltyPreferencesStorage(context).clearLoyaltyCard() }
        server.shutdown()
    }

    /**
     * Implements T with a dynamic proxy whose every method returns null. It fills constructor
     * slots whose calls the tests do not depend on.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Writes money as an unscaled amount at scale 2. For example, amount(4250) is 42.50 EUR,
     * matching the basket total of 42.5 and the asserted currentAmountInEuros().
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    /**
     * The basket reference is the sub-basket id expected both in the payment-methods request and
     * in the PaymentConfirmed event. booked is what the second test switches to reach SlotError.
     */
    private fun basket(booked: Boolean) = Basket(
        reference = BasketReference("sub-basket-1"),
        amounts = BasketAmounts(totalMonetaryAmountIncludingTaxes = 42.5),
        slot = BasketSlot(isBooked = booked),
        bffOffers = listOf(emptyOffer("3560070")),
    )

    /**
     * loyaltyBalance defaults to null, giving a LoyaltyBalance with no amount. Each call gets a
     * new bus on the shared scope unless the test passes its own.
     */
    private fun viewModel(
        basket: Basket,
        loyaltyBalance: Double? = null,
        bus: CheckoutEventBusImpl = CheckoutEventBusImpl(scope),
    ): CheckoutStep3ViewModel {
        // Reads answers when each request arrives, so the map's contents at request time decide
        // the response. Any path missing from the map gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path] ?: MockResponse().setResponseCode(404)
        }
        // A fixed application id and debug build type for the headers built below.
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Auth headers built from fixed access, id and uid tokens. The mock server ignores them.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // Always returns the same token, so order calls never lack one.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // The BFF payment API parses kotlinx JSON with ignoreUnknownKeys and talks to the same
        // mock server.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // Two Retrofit clients point at one server: Gson for PaymentApiService and kotlinx for the
        // order data source. Every path they call goes through the one dispatcher.
        val repository = PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context))),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            tokenProvider,
        )
        // Every remote-config flag is off, including the one on-site payment eligibility is
        // computed from.
        val noRemoteConfig = object : RemoteConfigEnabledUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // A selected store service that the step uses for both service-selection slots.
        val service = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "drive-1", name = "Massy")))
        }
        // A failing selection used only by the analytics senders.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        return CheckoutStep3ViewModel(
            IsEligibleToOnSitePaymentUseCase(noRemoteConfig),
            object : RetrieveBasketFromCacheUseCase {
                // The cached basket is the test's basket.
                override suspend fun invoke() = Result.success(basket)
            },
            object : ObserveBasketUseCase {
                override fun invoke() = emptyFlow<Basket>()
            },
            object : SynchronizeCurrentBasketUseCase {
                // Synchronisation returns the same basket, which is what basketResult is checked
                // against.
                override suspend fun invoke() = Result.success(basket)
            },
            PaymentMethodsUseCase(repository, proxy()),
            EpayBalanceUseCase(repository),
            TicketRestaurantBalanceUseCase(repository),
            object : GetLoyaltyCardBalanceUseCase {
                // The balance is the test's loyaltyBalance. The card number passed in is ignored.
                override suspend fun invoke(p1: String) = Result.success(LoyaltyBalance(loyaltyBalance))
            },
            GetLoyaltyCardNumberFromPreferencesUseCase(LoyaltyPreferencesStorage(context)),
            proxy(),
            ValidatePaymentUseCase(
                PaymentGateway(repository, OrderConfirmationBffMapper()),
                PaymentConfirmationMapper(OrderConfirmationBffMapper()),
                object : GetFirebaseIdUseCase {
                    // A fixed Firebase id passed into payment validation.
                    override suspend fun invoke() = "firebase-1"
                },
                object : IsCitrusActivatedUseCase {
                    // This feature is always reported off.
                    override suspend fun invoke() = false
                },
                object : GetDeviceFingerPrintUseCase {
                    // A fixed device fingerprint.
                    override suspend fun getDeviceFingerprint(): String? = "fingerprint-1"
                },
            ),
            proxy(),
            proxy(),
            service,
            service,
            CheckoutStep3Analytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                ),
                proxy(),
            ),
            bus,
            SavedStateHandle(),
            proxy(),
            proxy(),
        )
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 10 ms between reads. It returns
     * the first non-null value, and unlike a plain wait it throws "nothing came" when the time
     * runs out.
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
     * Starts collecting right after the model is built. The returned list fills as events arrive,
     * so tests can read it later by index.
     */
    private fun CheckoutStep3ViewModel.events(): MutableList<CheckoutStep3Events> {
        val events = mutableListOf<CheckoutStep3Events>()
        scope.launch { checkoutEventFlow.collect { events += it } }
        return events
    }

    /**
     * Takes the next request the server received, waiting up to 5 s. The !! turns a missing
     * request into a NullPointerException, and each call consumes one request in arrival order.
     */
    private fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Test
    fun theStepShowsTheBasketAndWhatIsLeftToPayThenPaysByCardThroughThePaymentService() {
        // Payment methods: 42.50 left to pay, nothing processed by loyalty, epay or the other
        // tender, and card (CB) as the one method.
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setBody(
            """{"data":{"remaining_amount_to_pay":${amount(4250)},"loyalty_processed_amount":${amount(0)},
            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
            "payment_methods":[{"type":"CB","group":"CASH"}]}}"""
        )
        // Order creation answers with the order id that the payment init and the confirmation must
        // carry.
        answers["/customers/me/orders"] = MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-7"}}}""")
        // Payment init answers with the token expected in the confirmation bundle.
        answers["/retail/v3/mof/checkout_management/checkout/me/payments"] =
            MockResponse().setBody("""{"one_order_id":"order-7","psp":"payline","psp_token":"tok-3","remaining_amount_to_pay":42.5}""")
        // A booked slot, so validation goes on to create the order.
        val viewModel = viewModel(basket(booked = true))
        val events = viewModel.events()

        // Waits until the methods answer has been turned into an available state holding CB.
        val methods = await { viewModel.paymentMethodsFlow.value as? OnlinePaymentMethodAvailable }
        assertEquals(listOf(PaymentMethodState(PaymentMethodType.CB)), methods.methods)
        assertEquals(42.5, viewModel.basketResult.value.dataOrNull()!!.amounts.totalMonetaryAmountIncludingTaxes, 0.0)
        // 42.50 comes from the 4250 at scale 2 in the methods answer.
        assertEquals(42.5, viewModel.currentAmountInEuros(), 0.0)
        // The first request is the payment-methods call, and its body carries the basket's
        // sub-basket id.
        assertTrue(request().body.readUtf8().contains("sub-basket-1"))

        // Validates the payment with CB as the chosen method.
        viewModel.onValidatePayment(false, PaymentMethodType.CB)

        // The first event must be PaymentConfirmed. The cast throws on any other event.
        val confirmed = await { events.firstOrNull() } as CheckoutStep3Events.PaymentConfirmed
        assertEquals("sub-basket-1", confirmed.subBasketId)
        // An SdpPayment whose bundle is keyed by the mapper's constants, holding the token and the
        // order id from the two answers.
        val payment = confirmed.confirmation as PaymentConfirmationModel.SdpPayment
        assertEquals("tok-3", payment.bundle.getString(PaymentConfirmationMapper.PSP_TOKEN))
        assertEquals("order-7", payment.bundle.getString(PaymentConfirmationMapper.ORDER_ID))
        // The second request creates the order.
        assertEquals("/customers/me/orders", request().path)
        // The third request starts the payment, and its body names both the order and the CB
        // method.
        val init = request().body.readUtf8()
        assertTrue(init, init.contains("order-7") && init.contains("\"CB\""))
    }

    @Test
    fun anUnbookedSlotMakesNoOrderAndARefusedPaymentIsReported() {
        // A 500 on payment methods leaves the step with no online method.
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setResponseCode(500)
        val unbooked = viewModel(basket(booked = false))
        val events = unbooked.events()
        // The payment service refused the methods: none offered
        await { unbooked.paymentMethodsFlow.value as? OnlinePaymentMethodUnavailable }
        // Drains the methods request so it is not left for a later request() call.
        request()

        // No method is chosen here. The unbooked slot should stop validation first.
        unbooked.onValidatePayment(false, null)

        // An unbooked slot reports SlotError.
        assertEquals(CheckoutStep3Events.SlotError, await { events.firstOrNull() })
        // requestCount counts every request received. A count of 1 means nothing after the methods
        // call reached the server, so no order was made.
        assertEquals(1, server.requestCount)

        // The order can be made for the second model, but methods still answer 500, so it too sees
        // no online method.
        answers["/customers/me/orders"] = MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"order-7"}}}""")
        // A 500 on payment init is the refusal the second model must report.
        answers["/retail/v3/mof/checkout_management/checkout/me/payments"] = MockResponse().setResponseCode(500)
        val refused = viewModel(basket(booked = true))
        val refusedEvents = refused.events()
        await { refused.paymentMethodsFlow.value as? OnlinePaymentMethodUnavailable }

        // Validates with CB on the booked basket, so the order is created and then the payment
        // init is refused.
        refused.onValidatePayment(false, PaymentMethodType.CB)

        // The refused payment is reported as PaymentError.
        assertEquals(CheckoutStep3Events.PaymentError, await { refusedEvents.firstOrNull() })
        // After the refusal, isEnabledFlow is false.
        assertEquals(false, refused.isEnabledFlow.value)
    }

    @Test
    fun aLoyaltyAmountFromTheThresholdWaitsForTheCardsSecretCodeAndAPotCoveringWhatIsLeftPaysAlone() {
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setBody(
            """{"data":{"remaining_amount_to_pay":${amount(4250)},"loyalty_processed_amount":${amount(0)},
            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
            "payment_methods":[{"type":"CB","group":"CASH"}]}}"""
        )
        // the customer's card on the device, 50 € on it; 42,50 € left to pay
        runBlocking { LoyaltyPreferencesStorage(context).setLoyaltyCardNumber("9135700000012345678") }
        // The card number was stored before this line so the model can read it at startup. The
        // balance fake answers 50.
        val viewModel = viewModel(basket(booked = true), loyaltyBalance = 50.0)
        val events = viewModel.events()
        // Waits for the methods answer to produce an available state.
        await { viewModel.paymentMethodsFlow.value as? OnlinePaymentMethodAvailable }
        // Waits for the loyalty state to show the 50 balance before any amount is entered.
        await { viewModel.loyaltyStateFlow.value.dataOrNull()?.takeIf { it.balance == 50.0 } }
        // Drains the first methods request so the next request() returns the one sent after the
        // loyalty amount.
        request()

        // 20 € of the pot: the card's secret code is asked first, nothing is used yet
        viewModel.onCardFidAmount(20.0)
        // 20 asks for the card's code. The event carries the stored card number, and
        // amountValidated stays 0 until the code is validated.
        assertEquals(CheckoutStep3Events.CheckFidCode("9135700000012345678"), await { events.firstOrNull() })
        assertEquals(0.0, viewModel.loyaltyStateFlow.value.dataOrNull()!!.amountValidated, 0.0)
        // the code validated: the 20 € are used, the payment methods asked again with them
        viewModel.onSecretCodeValidated()
        // Once the code is validated, the 20 is counted as used.
        await { viewModel.loyaltyStateFlow.value.dataOrNull()?.takeIf { it.amountValidated == 20.0 } }
        // The new methods request must contain 2000, which is 20 € written in cents the way
        // amount() writes money.
        assertTrue(request().body.readUtf8().contains("2000"))

        // the whole pot, once its code is validated, covers what is left: the order is to be paid with the pot alone
        viewModel.onUseAllCardFidPressed()
        // Waits until a third event exists. The test then checks that it is a new CheckFidCode for
        // the same card.
        await { events.getOrNull(2) }
        viewModel.onSecretCodeValidated()
        // With 50 on the card and 42.50 left, the whole pot covers the order, and FullFendaLix is
        // expected among the events.
        await { events.takeIf { CheckoutStep3Events.FullFendaLix in it } }
        assertEquals(CheckoutStep3Events.CheckFidCode("9135700000012345678"), events[2])
        // The loyalty state records that the whole amount is used.
        assertTrue(viewModel.loyaltyStateFlow.value.dataOrNull()!!.useAllAmount)
    }

    @Test
    fun aLoyaltyPaymentCancelledAtTheNextStepDropsTheAmountEvenAfterACancelWithNothingUsed() {
        answers["/retail/v1/customers-management/customers/me/orders/payment/methods"] = MockResponse().setBody(
            """{"data":{"remaining_amount_to_pay":${amount(4250)},"loyalty_processed_amount":${amount(0)},
            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
            "payment_methods":[{"type":"CB","group":"CASH"}]}}"""
        )
        // The card number is stored before the model is built so the model reads it at startup.
        runBlocking { LoyaltyPreferencesStorage(context).setLoyaltyCardNumber("9135700000012345678") }
        // The test keeps this bus so it can send checkout events that the model listens to.
        val bus = CheckoutEventBusImpl(scope)
        val viewModel = viewModel(basket(booked = true), loyaltyBalance = 50.0, bus = bus)
        // Waits for the methods answer to produce an available state.
        await { viewModel.paymentMethodsFlow.value as? OnlinePaymentMethodAvailable }
        // Waits for the 50 balance before the cancel is sent.
        await { viewModel.loyaltyStateFlow.value.dataOrNull()?.takeIf { it.balance == 50.0 } }

        // a cancel while no loyalty amount is used changes nothing
        bus.send(CheckoutEvent.CancelLoyaltyPaymentSuccess)
        // Lets the model handle the cancel before an amount is entered. With no amount used, the
        // cancel must leave the state as it was.
        shadowOf(Looper.getMainLooper()).idle()
        // 5 € of the pot, under the threshold: used at once
        viewModel.onCardFidAmount(5.0)
        // Waits until the 5 is counted as used.
        await { viewModel.loyaltyStateFlow.value.dataOrNull()?.takeIf { it.amountValidated == 5.0 } }

        // the loyalty payment cancelled at the next step: the 5 € are no longer used
        bus.send(CheckoutEvent.CancelLoyaltyPaymentSuccess)
        // After the cancel, amountValidated must drop back to 0.
        await { viewModel.loyaltyStateFlow.value.dataOrNull()?.takeIf { it.amountValidated == 0.0 } }
    }
}
