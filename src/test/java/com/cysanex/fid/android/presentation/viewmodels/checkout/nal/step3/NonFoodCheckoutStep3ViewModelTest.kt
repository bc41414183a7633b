/*
 * Runs the non-food checkout payment step against one MockWebServer whose dispatcher keeps the
 * basket, the orders and the payments in the test's own fields. The server answers by path: it
 * builds the basket from offers and pricesInCents, works out the amount left to pay from the
 * loyalty amount in the request, numbers each new order and records each accepted payment.
 * viewModel() first loads the baskets through the real basket repository and then wires the view
 * model to the real payment repository. The other dependencies are fixed answers or reflective
 * proxies. Tests collect the view model's events on a MainScope and poll with await, which idles
 * the main looper until a value appears. At the end they compare the recorded orders and payments
 * with what the payment should have made.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3

import android.os.Looper
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.PaymentMethodState
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.GetCurrentHomeDlvNalAndMktpBasketsImpl
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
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
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.fingerprint.GetDeviceFingerPrintUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetCardFidAndBalanceNonFoodUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.presentation.ui.checkout.event.CheckoutEventBusImpl
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.analytics.NalCheckoutStep3Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.data.headers.AuthHeadersBuilder
import com.cysanex.fid.android.shared.data.headers.AuthHeadersRepository
import com.cysanex.fid.android.shared.data.headers.BaseHeaders
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import loyalty.model.FidelityCardAndBalance
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The payment step of the non-food checkout: the customer's home-delivery basket, kept by a local server
 * with the orders and payments made for it, read through the basket repository, then paid by card.
 */
@RunWith(RobolectricTestRunner::class)
class NonFoodCheckoutStep3ViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * With explicitNulls off, null properties are left out of request bodies, and missing nullable
     * fields decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * This scope is shared by the checkout event bus and the event collectors, and it is cancelled
     * in stop. On Robolectric its main dispatcher only runs when the main looper is idled.
     */
    private val scope = MainScope()

    /** The server's non-food basket: gtin to quantity, and the price of each gtin in cents. */
    private val offers = mutableMapOf("222" to 2)
    private val pricesInCents = mapOf("222" to 29990)
    /**
     * Sums price times quantity over every offer: for the single offer, 29990 × 2 = 59980 cents.
     * getValue throws if an offer's gtin has no price.
     */
    private fun totalInCents() = offers.entries.sumOf { (gtin, quantity) -> pricesInCents.getValue(gtin) * quantity }

    /** Orders made by the server: id to the sub-baskets it was made for; the payments started, by order id. */
    private val orders = mutableMapOf<String, List<String>>()
    /**
     * Each entry is an order id whose payment the server accepted, in the order the payments came
     * in.
     */
    private val payments = mutableListOf<String>()

    /** Whether the payment service accepts a payment. */
    private var paymentsAccepted = true

    /**
     * The amount is given in cents with scale 2, so 59980 means 599.80 EUR.
     */
    private fun amount(cents: Long) = """{"unscaled_amount":$cents,"scale":2,"currency":"EUR"}"""

    /**
     * The basket body is rebuilt from offers on every request, so a change to offers shows up at
     * the next basket read.
     */
    private fun basketsBody(): String {
        val list = offers.entries.joinToString(",") { (gtin, quantity) ->
            """{"gtin":"$gtin","quantity":$quantity,"purchasing_max":5,"purchasing_step":1}"""
        }
        val total = amount(totalInCents().toLong())
        // Every summary total is set to the same basket total, so whichever field the app reads
        // gives the same figure.
        val summaryFields = listOf(
            "total_amount_without_discount", "total_bonus_loyalty_amount", "total_bundle_discount_amount", "total_coupon_amount",
            "total_discount_amount", "total_discount_code_amount", "total_loyalty_amount", "total_monetary_amount_including_taxes",
            "total_monetary_amount_including_taxes_without_services", "total_offers_monetary_amount", "total_rd_pass_discount_amount",
            "total_service_amount", "total_simple_discount_amount", "total_unrestricted_monetary_amount_including_taxes",
        ).joinToString(",") { "\"$it\":$total" }
        // The customer's drive basket (the basket type the app has selected) beside the non-food one.
        return """{"data":{"baskets":[{"id":"DRIVE-1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","offers":[]},
            {"id":"NAL-1","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"HOME_DELIVERY",
            "is_full_non_food":true,"offers":[$list]}],
            "computed_sub_baskets_summary":{"computed_sub_baskets_types":[],$summaryFields}}}"""
    }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is cut off so that routing matches the path alone. Any path not
                // listed gets a 404.
                val path = request.path.orEmpty().substringBefore('?')
                return when (path) {
                    "/customers/me/baskets" -> MockResponse().setBody(basketsBody())
                    "/retail/v1/customers-management/customers/me/orders/payment/methods" -> {
                        // What is left to pay: the basket less the loyalty amount the customer burns.
                        val body = json.parseToJsonElement(request.body.readUtf8()).jsonObject
                        // In the card test the amount left to pay is asserted as 59980, the full
                        // total. That means the loyalty amount sent there is 0.
                        val loyalty = body["loyalty_amount"]!!.jsonObject["unscaled_amount"]!!.jsonPrimitive.long
                        val ids = body["simulated_order_info"]!!.jsonObject["sub_basket_ids"]!!.jsonArray.map { it.jsonPrimitive.content }
                        // The basket total is only owed when the simulated order includes the
                        // NAL-1 sub-basket; otherwise nothing is left to pay.
                        val remaining = if ("NAL-1" in ids) totalInCents() - loyalty else 0
                        MockResponse().setBody(
                            """{"data":{"remaining_amount_to_pay":${amount(remaining)},"loyalty_processed_amount":${amount(loyalty)},
                            "epay_processed_amount":${amount(0)},"trd_processed_amount":${amount(0)},"trd_max_payable_amount":${amount(0)},
                            "payment_methods":[{"type":"CB","group":"CASH"},{"type":"PAYPAL","group":"CASH"}]}}"""
                        )
                    }
                    "/customers/me/orders" -> {
                        // Ids follow the number of orders made so far, so the first order is
                        // order-1.
                        val id = "order-${orders.size + 1}"
                        // The order records NAL-1 only if that id appears anywhere in the request
                        // body; otherwise it records an empty list.
                        orders[id] = listOf("NAL-1").filter { it in request.body.readUtf8() }
                        MockResponse().setBody("""{"data":{"online_order":{"one_order_id":"$id"}}}""")
                    }
                    "/retail/v3/mof/checkout_management/checkout/me/payments" -> {
                        // The body must name exactly one known order id, or single throws. This
                        // lookup comes before the acceptance check, so even a refused payment
                        // needs an existing order.
                        val order = orders.keys.single { it in request.body.readUtf8() }
                        // A refused payment returns before it is recorded, so payments stays empty
                        // in the refusal test.
                        if (!paymentsAccepted) return MockResponse().setResponseCode(500)
                        payments += order
                        MockResponse().setBody(
                            """{"one_order_id":"$order","psp":"payline","psp_token":"token-$order","remaining_amount_to_pay":${totalInCents() / 100.0}}"""
                        )
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun stop() {
        // The scope is cancelled before the server shuts down, which stops the event collectors
        // before their source goes away.
        scope.cancel()
        server.shutdown()
    }

    /**
     * Builds an object for interface T in which every method call returns null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun viewModel(): NonFoodCheckoutStep3ViewModel {
        // BFF services use kotlinx serialization through this client. PaymentApiService below gets
        // its own client with Gson, and both point at the same server.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val tokenProvider = object : TokenProvider {
            override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
        }
        val baskets = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // The basket-id header is only sent when a basket id is given; otherwise no
                    // header is added.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokenProvider
            ),
            object : GetLoyaltyCardNumberUseCase {
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                    Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            }
        )
        // The earlier steps loaded the customer's baskets.
        runBlocking { baskets.getBasketsList().getOrThrow() }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // These auth headers are built on fixed tokens and a fixed user id. Both CheckoutHeaders
        // and OrdersHeaders share them.
        val headers = AuthHeadersBuilder(
            BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context),
            object : AuthHeadersRepository {
                override fun getAccessToken() = "access-1"
                override fun getIdToken() = "id-1"
                override fun getUidIam() = "uid-1"
            },
        )
        val repository = PaymentRepositoryImpl(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
                .create(PaymentApiService::class.java),
            OrderDataSource(
                retrofit.create(BffPaymentApiService::class.java), tokenProvider,
                BaseHeaders(BaseAppPreferencesStorage(context), environment, ApplicationBuildInfo(context)),
            ),
            CheckoutHeaders(headers),
            OrdersHeaders(headers),
            tokenProvider,
        )
        // Every remote-config check answers false.
        val noRemoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }
        // Service selection always fails. The analytics senders below receive this failing use
        // case.
        val noService = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // The basket use case reads the repository that was already loaded above, so the view
        // model can find the NAL-1 basket without another call.
        return NonFoodCheckoutStep3ViewModel(
            GetCurrentHomeDlvNalAndMktpBasketsImpl(baskets),
            PaymentMethodsUseCase(repository, proxy()),
            EpayBalanceUseCase(repository),
            TicketRestaurantBalanceUseCase(repository),
            // A customer without a loyalty card.
            object : GetCardFidAndBalanceNonFoodUseCase {
                override suspend fun invoke() = Result.success(FidelityCardAndBalance("", false, ""))
            },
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
            noRemoteConfig,
            CheckoutEventBusImpl(scope),
            NalCheckoutStep3Analytics(
                AnalyticGlobalDispatcher(
                    FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), proxy(), noService, proxy(), context),
                    OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(context), context),
                ),
                proxy(),
            ),
        )
    }

    /**
     * Idles the main looper before each read and returns the first non-null value. It polls every
     * 10 ms for up to 10 seconds, then fails with an error.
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
     * Collection starts at once on the shared scope. It has to run before the view model emits,
     * because events sent earlier are not in the list. The list fills while await idles the
     * looper.
     */
    private fun NonFoodCheckoutStep3ViewModel.collected(): MutableList<NonFoodCheckoutStep3Event> {
        val events = mutableListOf<NonFoodCheckoutStep3Event>()
        scope.launch { this@collected.events.collect { events += it } }
        return events
    }

    @Test
    fun theNonFoodBasketIsPaidByCardThroughThePaymentService() {
        val viewModel = viewModel()
        val events = viewModel.collected()

        // The methods come in the server's order, CB then PAYPAL.
        val methods = await { viewModel.paymentMethods.value as? OnlinePaymentMethodAvailable }
        assertEquals(listOf(PaymentMethodState(PaymentMethodType.CB), PaymentMethodState(PaymentMethodType.PAYPAL)), methods.methods)
        // 59980 is 2 × 29990 less the 0 loyalty amount that the server subtracted.
        assertEquals(59980L, viewModel.remainingAmountToPay.value)

        viewModel.onValidatePayment(PaymentMethodType.CB)

        // Waits for the first event and casts it, so any other first event fails the test with a
        // cast error.
        val confirmed = await { events.firstOrNull() } as NonFoodCheckoutStep3Event.PaymentConfirmed
        val payment = confirmed.confirmation as PaymentConfirmationModel.SdpPayment
        assertEquals("order-1", payment.bundle.getString(PaymentConfirmationMapper.ORDER_ID))
        assertEquals("token-order-1", payment.bundle.getString(PaymentConfirmationMapper.PSP_TOKEN))
        // Exactly one order was made, for the NAL-1 sub-basket, and its payment was the only one
        // accepted.
        assertEquals(mapOf("order-1" to listOf("NAL-1")), orders)
        assertEquals(listOf("order-1"), payments)
    }

    @Test
    fun aRefusedPaymentIsReportedAndThePageIsFreedAgain() {
        // The dispatcher reads this flag when the payment request comes in, so setting it first
        // makes the server refuse the payment.
        paymentsAccepted = false
        val viewModel = viewModel()
        val events = viewModel.collected()
        await { viewModel.paymentMethods.value as? OnlinePaymentMethodAvailable }

        // Called without a method type, so the view model's default argument is used.
        viewModel.onValidatePayment()

        assertEquals(NonFoodCheckoutStep3Event.PaymentError, await { events.firstOrNull() })
        // After the error the processing flag is false again.
        assertEquals(false, viewModel.processing.value)
        assertEquals(emptyList<String>(), payments)
    }
}
