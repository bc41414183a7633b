/*
 * Runs the step-3 payment screen and its view model in a Robolectric activity, using real payment
 * repository and use-case classes whose HTTP calls reach a MockWebServer. A path-keyed dispatcher
 * answers three endpoints: the payment-methods lookup, order creation, and payment start. Any
 * other path gets a 404. The slot sheet's view model is put into a separate ViewModelStore, which
 * is supplied through LocalViewModelStoreOwner so the screen can obtain it without dependency
 * injection. The first test follows the requests in arrival order from the methods lookup to the
 * payment confirmation. The second composes the loyalty payment screen alone, with no view model
 * or server.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import kotlinx.coroutines.MainScope
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.R
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService
import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationBffMapper
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders
import com.cysanex.fid.android.data.repositories.PaymentRepositoryImpl
import com.cysanex.fid.android.data.service.PaymentApiService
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
import com.cysanex.fid.android.presentation.ui.checkout.common.screen.LoyaltyPaymentScreen
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.CheckoutStep3ViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics.CheckoutStep3Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
import com.cysanex.fid.android.domain.interactors.service.UpdateStoreServiceUseCase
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
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The payment step's screen on its view model and the payment service: what is left to pay and the
 * methods offered, then paying by card makes the order and starts its payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class CheckoutStep3StatefulTest {

    /**
     * The server's dispatcher is set in viewModel, so requests made before that call would reach
     * an unconfigured server.
     */
    private val server = MockWebServer()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    /** Holds the slot sheet's view model the screen asks for (the test activity has no Hilt component). */
    private val slots = object : ViewModelStoreOwner {
        // A fresh store per test instance; close clears it, so the slot view model's onCleared
        // runs at teardown.
        override val viewModelStore = ViewModelStore()
    }

    @After
    fun close() {
        // The store is cleared only after the activity is destroyed and the looper idled, so the
        // screen has stopped using the slot view model by then.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        slots.viewModelStore.clear()
        server.shutdown()
    }

    /**
     * Same reflective null-returning interface object as in the step-2 test; it only fits
     * interfaces, and a call with a primitive return type would throw on unboxing.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Money in the payment-service format: unscaled cents with scale 2, so amount(4250) stands for
     * 42.50 EUR and amount(0) for zero.
     */
    private fun amount(cents: Int) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    private fun viewModel(basket: Basket): CheckoutStep3ViewModel {
        // Answers are keyed by the exact request path, including any query string, so a request
        // with parameters falls through to 404. The methods answer leaves 42.50 to pay and puts
        // nothing on loyalty, e-pay or meal vouchers. It offers one method, type CB in group CASH.
        // Order creation returns order-7, which the payment-start answer repeats along with 42.5
        // left to pay.
        val answers = mapOf(
            "/retail/v1/customers-management/customers/me/orders/payment/methods" to """{"data":{"remaining_amount_to_pay":${amount(4250)},
                "loyalty_processed_amount":${amount(0)},"epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},
                "trd_max_payable_amount":${amount(0)},"payment_methods":[{"type":"CB","group":"CASH"}]}}""",
            "/customers/me/orders" to """{"data":{"online_order":{"one_order_id":"order-7"}}}""",
            "/retail/v3/mof/checkout_management/checkout/me/payments" to
                """{"one_order_id":"order-7","psp":"payline","psp_token":"tok-3","remaining_amount_to_pay":42.5}""",
        )
        // A dispatcher rather than a queue lets requests arrive in any order and be repeated, with
        // each repeat getting the same answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        // Application id and build type are fixed, so the environment and headers built from them
        // do not depend on the test build.
        val environment = AppEnvironment(activity, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Authenticated headers are built from fixed token values, so no sign-in is needed for the
        // requests to be sent.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        // Never returns null, so every token lookup by the order data source or repository
        // succeeds.
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        // The customer-service API decodes with kotlinx serialization and ignores unknown keys; it
        // is reached through OrderDataSource.
        val bff = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffPaymentApiService::class.java)
        // Two Retrofit clients on the same server feed one repository: Gson for the checkout
        // payment service and kotlinx serialization for the customer-service calls. The one
        // dispatcher therefore serves both.
        val repository = PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(bff, tokenProvider, BaseHeaders(BaseAppPreferencesStorage(activity), environment, ApplicationBuildInfo(activity))),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            tokenProvider,
        )
        // All remote-config flags read as off, which is what the on-site payment eligibility check
        // is built on.
        val noRemoteConfig = object : RemoteConfigEnabledUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // service succeeds with a chosen store and fills both service parameters of the view
        // model; noService is used only for the analytics senders.
        val service = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "drive-1", name = "Massy")))
        }
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // The cached and synchronized basket are the same object passed in by the test, so the
        // view model sees one consistent basket.
        return CheckoutStep3ViewModel(
            IsEligibleToOnSitePaymentUseCase(noRemoteConfig),
            object : RetrieveBasketFromCacheUseCase {
                override suspend fun invoke() = Result.success(basket)
            },
            object : ObserveBasketUseCase {
                override fun invoke() = emptyFlow<Basket>()
            },
            object : SynchronizeCurrentBasketUseCase {
                override suspend fun invoke() = Result.success(basket)
            },
            PaymentMethodsUseCase(repository, proxy()),
            EpayBalanceUseCase(repository),
            TicketRestaurantBalanceUseCase(repository),
            object : GetLoyaltyCardBalanceUseCase {
                // A default-constructed loyalty balance for any card number.
                override suspend fun invoke(p1: String) = Result.success(LoyaltyBalance())
            },
            GetLoyaltyCardNumberFromPreferencesUseCase(LoyaltyPreferencesStorage(activity)),
            proxy(),
            ValidatePaymentUseCase(
                PaymentGateway(repository, OrderConfirmationBffMapper()),
                PaymentConfirmationMapper(OrderConfirmationBffMapper()),
                object : GetFirebaseIdUseCase {
                    override suspend fun invoke() = "firebase-1"
                },
                object : IsCitrusActivatedUseCase {
                    override suspend fun invoke() = false
                },
                object : GetDeviceFingerPrintUseCase {
                    override suspend fun getDeviceFingerprint(): String? = "fingerprint-1"
                },
            ),
            proxy(),
            proxy(),
            service,
            service,
            CheckoutStep3Analytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
                ),
                proxy(),
            ),
            CheckoutEventBusImpl(MainScope()),
            SavedStateHandle(),
            proxy(),
            proxy(),
        )
    }

    /** The slot sheet's view model (no slot is loaded here). */
    private fun slotList() {
        // Creates the SlotListViewModel in the slots store and drops the returned reference. The
        // instance stays in the store, so the screen gets this one when it asks the provided
        // owner. The factory ignores modelClass and casts unchecked, so it must only be asked for
        // SlotListViewModel.
        ViewModelProvider(slots.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SlotListViewModel(
                proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), proxy(), UpdateStoreServiceUseCase(proxy()), proxy(), proxy(), proxy(),
            ) as T
        })[SlotListViewModel::class.java]
    }

    /**
     * Same root search as the step-2 test, plus a forced measure and layout so the semantics
     * reflect the latest composition. The class's tall w400dp-h1200dp window gives the layout more
     * vertical room.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val root = root(activity.window.decorView)!!
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * First merged node whose text contains the string, or null; await reads null as not yet, and
     * the caller may click the node it returns.
     */
    private fun node(text: String) = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
    }

    /**
     * Polls for up to 10 seconds, advancing the main looper by 20 ms per pass and sleeping 10 ms
     * between passes so background threads can finish network calls.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    @Test
    fun theStepShowsWhatIsLeftToPayAndTheCardThenPayingByCardStartsThePayment() {
        // A 50.00 basket with a booked slot and one offer; the 42.50 shown later comes from the
        // server, not from this total.
        val viewModel = viewModel(
            Basket(
                reference = BasketReference("sub-basket-1"),
                amounts = BasketAmounts(totalMonetaryAmountIncludingTaxes = 50.0),
                slot = BasketSlot(isBooked = true),
                bffOffers = listOf(emptyOffer("3560070")),
            )
        )
        // Must run before setContent, so the store already holds the slot view model when the
        // screen first composes.
        slotList()
        var next: CheckoutStep3Events.PaymentConfirmed? = null
        activity.setContent {
            // Only view models looked up through the composition local come from slots; the step's
            // own view model is passed in directly.
            CompositionLocalProvider(LocalViewModelStoreOwner provides slots) {
            CheckoutStep3Stateful(
                viewModel = viewModel,
                expressPickupSlot = null,
                postOrderSubstitutionEnabled = false,
                onBackPressed = {},
                onCollabDeliveryClick = {},
                onCheckFidCardCode = {},
                onCgvClicked = {},
                onPayment4xForm = {},
                onGiftCardPayment = {},
                onTicketRestaurantPayment = {},
                onNextStepNavigation = { next = it },
            )
            }
        }

        // The payment service's remaining amount (42.50 of a 50.00 basket) and its one method, the card
        await { node("42,50") }
        val card = await { node(activity.getString(R.string.bankCardPayment)) }
        // takeRequest returns requests in arrival order and null on timeout, so the !! fails the
        // test if no request came. This check proves the methods lookup was the first call made.
        assertEquals("/retail/v1/customers-management/customers/me/orders/payment/methods", server.takeRequest(5, TimeUnit.SECONDS)!!.path)

        // Invokes the card option's semantics click directly, which goes on to order creation and
        // payment start.
        card.config[SemanticsActions.OnClick].action!!.invoke()

        // The cast throws if the screen reports another confirmation type, failing the test. The
        // order id is the one from the order-creation answer, carried into the confirmation's
        // bundle.
        val payment = await { next }.confirmation as PaymentConfirmationModel.SdpPayment
        assertEquals("order-7", payment.bundle.getString(PaymentConfirmationMapper.ORDER_ID))
        // Order creation must be the second request and payment start the third. The start body is
        // checked as raw JSON text for the quoted method type taken from the methods answer.
        assertEquals("/customers/me/orders", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val init = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(init.body.readUtf8().contains("\"CB\""))
    }

    /**
     * Composes the loyalty screen without any view model or server, so only the screen's own
     * handling of the amounts is tested.
     */
    @Test
    fun useAllPaysWithTheLoyaltyPotWhenTheWholeOrderIsEligibleAndThePotExceedsIt() {
        var usedAll = false
        // 42.50 left to pay, all of it payable by loyalty, with 60.00 on the card
        activity.setContent {
            // remainingAmountToPay is given in cents (4250, that is 42.50), while the other
            // amounts are plain decimals. The eligible 42.5 equals what is left, and the 60.0
            // available exceeds it.
            LoyaltyPaymentScreen(
                remainingAmountToPay = 4250,
                amountAvailable = 60.0,
                amountValidated = 0.0,
                hasDigitalCards = false,
                onUseAllLoyaltyClicked = { usedAll = true },
                onBackPressed = {},
                onValidateAmount = {},
                maxUnrestrictedAmount = 42.5,
            )
        }

        // The button is found by its resource label. The looper is not idled between the click and
        // the assert, so the check holds only if the callback runs inside the click action itself.
        await { node(activity.getString(R.string.loyalty_payment_btn_msg2)) }.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(usedAll)
    }
}
