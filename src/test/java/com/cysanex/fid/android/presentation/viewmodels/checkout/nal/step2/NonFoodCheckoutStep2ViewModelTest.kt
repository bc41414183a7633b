/*
 * Exercises NonFoodCheckoutStep2ViewModel with a real BasketRepository whose Retrofit services
 * call an OkHttp MockWebServer; every other dependency is a small fake or a real object with fixed
 * input. The lazy repository is shared: each test first loads the baskets list through it, then
 * builds the view model, whose basket state for sub basket "NAL-1" comes from that same
 * repository. Each server reply is enqueued before the call that triggers it. idleUntil alternates
 * looper runs with short sleeps because replies arrive on OkHttp threads. Outcomes are read from
 * uiState, sideEffects, argsHolder and eligibilityAsked.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.delivery.options.DeliveryDuration
import app.delivery.options.DeliveryOption
import app.delivery.options.StandardDelivery
import app.remoteconfig.PromoCodeConfigEnabledUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import checkoutargs.NonFoodCheckoutStep3ArgsHolder
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.interactors.BasketAddPromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetBasketByReferenceUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketGetTotalBasketNumberUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketRemovePromoCodeUseCase
import com.cysanex.fid.android.basket.domain.interactors.BasketSetDeliveryTypeUseCase
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.events.checkout.AppPickupPointProvider
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetProductsInBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.PostalCode
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.AddressTunnelData
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.delivery.DeliveryCode
import com.cysanex.fid.android.domain.models.delivery.DeliveryTemporalUnit
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.CheckoutStep2Event
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.events.NonFoodCheckoutStep2SideEffects
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resource.Resource
import resource.dataOrNull
import retrofit2.Retrofit

/**
 * Step 2 of the non-food checkout through the basket repository against a local server: the
 * sub-basket chosen on the baskets list, a promo code applied to it, and validation handing it to
 * step 3 once its postal code is eligible.
 */
@RunWith(RobolectricTestRunner::class)
class NonFoodCheckoutStep2ViewModelTest {

    /**
     * The Robolectric application context, needed by FirebaseAnalytics.getInstance,
     * FirebaseAnalyticsSender, OneTrackAnalyticsDispatcher and ApplicationBuildInfo.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own server
     * and request queue, shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * The Retrofit converter and the PUT body check both use this Json. ignoreUnknownKeys lets the
     * canned responses carry fields the models lack. With explicitNulls false, null properties are
     * left out when encoding and missing nullable ones decode as null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * A real holder handed to the view model. The tests read its args to see what validation
     * passed on to step 3, and expect null when validation stopped.
     */
    private val argsHolder = NonFoodCheckoutStep3ArgsHolder()
    /**
     * The fake GetBasketBonusUseCase appends one pair per call, in call order.
     */
    private val eligibilityAsked = mutableListOf<Pair<PostalCode, BasketType>>()

    /**
     * Builds a JDK dynamic proxy for interface T that sends every call, including toString,
     * hashCode and equals, to answer with the method name and arguments. A null argument array
     * becomes empty. With the error(n) answers used below, any call throws with the method name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * Built on first use and then shared by the test's own getBasketsList call and the basket use
     * cases given to the view model.
     */
    private val repository by lazy {
        // The base URL is the server's root, so the paths asserted later are the services' own
        // paths.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val dataSource = BasketApiDataSource(
            retrofit.create(BasketService::class.java),
            retrofit.create(BffBasketService::class.java),
            retrofit.create(BffPromoCodeService::class.java),
            retrofit.create(BffSwitchFacilityService::class.java),
            object : BasketHeadersProvider {
                // Sends a basket-id header only when a basket id is given; a null id sends no
                // headers.
                override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
            },
            object : TokenProvider {
                // The same token pair is returned for every call.
                override suspend fun getToken(): Token? = Token("id-token", "access-token")
            }
        )
        BasketRepository(
            dataSource,
            object : GetLoyaltyCardNumberUseCase {
                // Returns the same card number whatever the params.
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                    Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            }
        )
    }

    /**
     * The only delivery option the fake interactor returns, flagged as default. The first test
     * expects it listed and selected.
     */
    private val standard = StandardDelivery(
        priceInCents = 499, code = DeliveryCode.AXS,
        minimumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 2), maximumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 4),
        isDefaultOption = true, freeThresholdInCents = null,
    )
    /**
     * The delivery address. Its postcode 75011 is the postal code the eligibility check must
     * receive.
     */
    private val address = Address(postcode = "75011", city = "Paris", address1 = "1 rue Oberkampf", category = AddressCategory.DELIVERY)

    @After
    fun tearDown() = server.shutdown()

    /**
     * eligible only sets what the fake GetBasketBonusUseCase answers; every other dependency is
     * the same in both tests.
     */
    private fun viewModel(eligible: Boolean): NonFoodCheckoutStep2ViewModel {
        // Real dispatchers over Firebase singletons. The use cases and repository they are given
        // are proxies that throw if called.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        // The last argument is a SavedStateHandle mapping "sub_basket_id" to "NAL-1", which
        // selects the sub basket this step works on.
        return NonFoodCheckoutStep2ViewModel(
            object : DeliveryOptionsInteractor {
                // Besides returning the standard option, asserts that the view model asks for
                // options for "NAL-1", the id from SavedStateHandle.
                override suspend fun invoke(params: DeliveryOptionsInteractor.Params): Result<List<DeliveryOption>> =
                    Result.success(listOf(standard)).also { assertEquals("NAL-1", params.basketId) }
            },
            object : ObserveAccountInfoUseCase {
                // One account whose preferred phone, "0600000001", is what the first test expects
                // in userInfo.
                override suspend fun invoke(): Flow<AccountInfo?> = flowOf(
                    AccountInfo(email = "jane@example.org", listPhone = listOf(Phone(number = "0600000001", preference = true, code = "33")))
                )
            },
            BasketSetDeliveryTypeUseCase(repository),
            AppPickupPointProvider(),
            object : GetUserAddressUseCase {
                // Returns the address only when asked for the DELIVERY category; any other
                // category gets success(null). The first test expects this address as
                // billingAddress.
                override suspend fun invoke(params: GetAddressByCategoryUseCase.Params): Result<Address?> =
                    Result.success(address.takeIf { params.addressCategory == AddressCategory.DELIVERY })
            },
            BasketGetBasketByReferenceUseCase(repository),
            object : AddressTunnelDataProvider {
                // A shared flow nobody emits to, so no address-tunnel data reaches the view model.
                override val addressTunnelDataFlow = MutableSharedFlow<AddressTunnelData>()
            },
            BasketGetTotalBasketNumberUseCase(repository),
            BasketAddPromoCodeUseCase(repository),
            BasketRemovePromoCodeUseCase(repository),
            GetProductsInBasketUseCase(fake<GetProductsByGtinsUseCase> { n, _ -> error(n) }),
            object : GetBasketBonusUseCase {
                override suspend fun invoke(postalCode: PostalCode, basketType: BasketType): Result<Boolean> {
                    // The call is recorded before answering, so a check that returns false is
                    // still listed.
                    eligibilityAsked += postalCode to basketType
                    return Result.success(eligible)
                }
            },
            argsHolder,
            NonFoodCheckoutStep2Analytics(analytics),
            fake<RemoteConfigEnabledUseCase> { n, _ -> error(n) },
            object : CheckPromoCodeABTestingConfigUseCase {
                // Answers success(true) for any params.
                override suspend fun invoke(params: PromoCodeConfigEnabledUseCase.PromoCodeParams) = Result.success(true)
            },
            SavedStateHandle(mapOf("sub_basket_id" to "NAL-1")),
        )
    }

    /**
     * One baskets reply with a drive basket and the non-food basket NAL-1. Amounts are unscaled
     * with scale 2. With no promo, NAL-1 totals 5990, read as 59.9. With a promo it totals 4990
     * (49.9) and its discounts array holds one AMOUNT entry of 1000 carrying the code; with none,
     * the array is empty.
     */
    private fun baskets(promo: String? = null) = MockResponse().setBody(
        """{"data":{"baskets":[
        {"id":"DRIVE-1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","offers":[{"gtin":"111","quantity":1}]},
        {"id":"NAL-1","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"HOME_DELIVERY","is_full_non_food":true,
         "total_monetary_amount_including_taxes":{"currency":"EUR","scale":2,"unscaled_amount":${if (promo == null) 5990 else 4990}},
         "discounts":[${promo?.let { """{"promo_code":"$it","type":"AMOUNT","discount_amount":{"currency":"EUR","scale":2,"unscaled_amount":1000}}""" }.orEmpty()}],
         "offers":[{"gtin":"222","quantity":2}]}]}}"""
    )

    /**
     * Runs the tasks queued on Robolectric's main looper once.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The server answers on OkHttp's threads; the view model goes on on the main looper. */
    private fun idleUntil(done: () -> Boolean) {
        // Gives up after 5 seconds without failing. The assertions that follow then report the
        // unfinished state.
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            if (done() || System.currentTimeMillis() > end) return
            // Pauses 10 ms between passes so the OkHttp thread can deliver the reply and post its
            // continuation.
            Thread.sleep(10)
        }
    }

    @Test
    fun aPromoCodeIsAppliedAndTheValidatedBasketGoesToStep3() {
        // The baskets list screen loaded the user's baskets.
        server.enqueue(baskets())
        // Loads the baskets as the list screen would, through the repository the view model uses.
        // getOrThrow fails the test here if the load fails.
        runBlocking { repository.getBasketsList().getOrThrow() }
        // Consumes this request from the server's record, so the later takeRequest returns the
        // promo code call.
        server.takeRequest()

        val viewModel = viewModel(eligible = true)
        // Runs the view model's initial loading on the main looper before its state is read.
        idle()
        assertEquals("NAL-1", viewModel.basketState.value.dataOrNull()?.reference?.id)
        val state = viewModel.uiState.value
        // The single option comes back paired with isSelected true.
        assertEquals(listOf(standard to true), state.selectableDeliveryModes.dataOrNull()?.map { it.deliveryOption to it.isSelected })
        assertEquals("0600000001", state.userInfo.dataOrNull()?.phone)
        assertEquals(address, state.userInfo.dataOrNull()?.billingAddress)
        // Both flags must be true before any promo code or payment event is sent.
        assertTrue(state.isPromoCodeDisplayed && state.isValidatePaymentEnabled)
        // 5990 at scale 2 gives 59.9.
        assertEquals(59.9, state.totalBasket.dataOrNull()?.basketAmounts?.totalMonetaryAmountIncludingTaxes)

        // Enqueued before the event: the reply to the promo code call is the basket list with
        // WELCOME10 applied and a total of 4990.
        server.enqueue(baskets(promo = "WELCOME10"))
        viewModel.onEvent(CheckoutStep2Event.PromoCodeEvent.OnValidatePromoCode("WELCOME10"))
        // Waits until the promo result leaves Loading. Whether it is Success or Error is checked
        // below.
        idleUntil { viewModel.uiState.value.validatePromoCode !is Resource.Loading }
        val put = server.takeRequest()
        assertEquals("PUT", put.method)
        // startsWith allows a query string after the path, which must name NAL-1.
        assertTrue(put.path!!.startsWith("/retail/v1/customers-management/customers/me/baskets/NAL-1/promo_code"))
        // The body must be a JSON object with exactly one field, since single() throws otherwise,
        // and that field's value must be the code.
        assertEquals("WELCOME10", json.parseToJsonElement(put.body.readUtf8()).jsonObject.values.single().jsonPrimitive.content)
        val total = viewModel.uiState.value.totalBasket.dataOrNull()
        assertEquals("WELCOME10", total?.promoCode?.name)
        // 59.90 minus the 10.00 discount gives 49.9, from the unscaled 4990.
        assertEquals(49.9, total?.basketAmounts?.totalMonetaryAmountIncludingTaxes)
        assertEquals(Resource.Success(Unit), viewModel.uiState.value.validatePromoCode)

        // Validation goes to the eligibility check, which in this test answers true.
        viewModel.onEvent(CheckoutStep2Event.OnValidatePayment)
        idle()
        // first() blocks until the next side effect. NavigateToNextStep is expected because the
        // fake reported the postal code eligible.
        assertEquals(NonFoodCheckoutStep2SideEffects.NavigateToNextStep, runBlocking { viewModel.sideEffects.first() })
        // Exactly one eligibility check, with the delivery address's postal code and NAL-1's
        // basket type.
        assertEquals(listOf(PostalCode("75011") to BasketType.BASKET_V4_HOME_DELIVERY_NAL), eligibilityAsked)
        // The promo code applied earlier travels to step 3 inside the args.
        assertEquals("WELCOME10", argsHolder.args?.basket?.promotionCode?.name)
    }

    @Test
    fun aRefusedPromoCodeIsShownAndAnIneligibleAddressStaysOnStep2() {
        server.enqueue(baskets())
        // The preload request is left in the server's record, because this test never calls
        // takeRequest.
        runBlocking { repository.getBasketsList().getOrThrow() }

        val viewModel = viewModel(eligible = false)
        idle()
        // A 400 with no body answers the promo code call.
        server.enqueue(MockResponse().setResponseCode(400))
        viewModel.onEvent(CheckoutStep2Event.PromoCodeEvent.OnValidatePromoCode("EXPIRED"))
        idleUntil { viewModel.uiState.value.validatePromoCode !is Resource.Loading }
        // Refusal by the server surfaces as Resource.Error in validatePromoCode.
        assertTrue(viewModel.uiState.value.validatePromoCode is Resource.Error)
        // The basket total still has no promo code after the refusal.
        assertNull(viewModel.uiState.value.totalBasket.dataOrNull()?.promoCode)

        viewModel.onEvent(CheckoutStep2Event.OnValidatePayment)
        idle()
        // The fake answers false, so validation emits NotEligible instead of moving on.
        assertEquals(NonFoodCheckoutStep2SideEffects.NotEligible, runBlocking { viewModel.sideEffects.first() })
        // Step 3 args are never set when the address is not eligible.
        assertNull(argsHolder.args)
    }
}
