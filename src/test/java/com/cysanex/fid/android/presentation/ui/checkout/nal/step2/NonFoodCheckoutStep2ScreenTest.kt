/*
 * Builds NonFoodCheckoutStep2ViewModel directly from fakes and a basket repository backed by a
 * MockWebServer, sets nonFoodCheckoutStep2Screen as a plain activity's Compose content, and reads
 * the semantics tree to check the delivery option, address, email, phone and total it shows. One
 * baskets response is queued and loaded through the repository before the view model is made, and
 * viewModel() also sets analyticsHelper, so it must run before the content reads that field.
 * Clicking the validate button must call navigateToPayment exactly once, ask the basket bonus use
 * case once with the address's postcode and the NAL basket type, and leave the sub-basket in the
 * step 3 args holder. The screen's other callbacks throw, so reaching any of them fails the test.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.events.account.AddressTunnelDataProvider
import com.cysanex.fid.android.domain.events.checkout.AppPickupPointProvider
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.cms.GetBasketBonusUseCase
import com.cysanex.fid.android.domain.interactors.delivery.DeliveryOptionsInteractor
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.offer.GetProductsInBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckPromoCodeABTestingConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAddressByCategoryUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserAddressUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase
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
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.analytics.NonFoodCheckoutStep2Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/**
 * The step 2 route of the non-food checkout over its view model and the basket repository against
 * a local server: the sub-basket's delivery option, the user's addresses, phone and total are shown,
 * and validating an eligible address opens the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class NonFoodCheckoutStep2ScreenTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * Passed to the view model and read at the end to check which basket it recorded for step 3.
     */
    private val argsHolder = NonFoodCheckoutStep3ArgsHolder()
    /**
     * Set by viewModel(); reading it before that call throws.
     */
    private lateinit var analyticsHelper: NonFoodCheckoutStep2Analytics
    /**
     * Collects the arguments of each GetBasketBonusUseCase call, in call order.
     */
    private val eligibilityAsked = mutableListOf<Pair<PostalCode, BasketType>>()

    /**
     * Creates a proxy for interface T that passes each call's method name and arguments, or an
     * empty array when there are none, to answer; here every answer throws, naming the method.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * Built on first use, after the server has its queued response; this single repository
     * instance backs every basket use case given to the view model.
     */
    private val repository by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val dataSource = BasketApiDataSource(
            retrofit.create(BasketService::class.java),
            retrofit.create(BffBasketService::class.java),
            retrofit.create(BffPromoCodeService::class.java),
            retrofit.create(BffSwitchFacilityService::class.java),
            object : BasketHeadersProvider {
                // Adds a basket-id header only when an id is given; a null id gives an empty
                // header map.
                override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
            },
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token("id-token", "access-token")
            }
        )
        BasketRepository(
            dataSource,
            object : GetLoyaltyCardNumberUseCase {
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) =
                    Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            }
        )
    }

    /**
     * 499 cents with code AXS is shown by the screen as "AXS 4,99 €".
     */
    private val standard = StandardDelivery(
        priceInCents = 499, code = DeliveryCode.AXS,
        minimumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 2), maximumDuration = DeliveryDuration(DeliveryTemporalUnit.OTHER, 4),
        isDefaultOption = true, freeThresholdInCents = null,
    )
    private val address = Address(postcode = "75011", city = "Paris", address1 = "1 rue Oberkampf", category = AddressCategory.DELIVERY)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Also sets analyticsHelper to the same analytics object the view model gets, so the screen
     * and view model report through one instance.
     */
    private fun viewModel(): NonFoodCheckoutStep2ViewModel {
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, fake<GetServiceSelectionUseCase> { n, _ -> error(n) }, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        analyticsHelper = NonFoodCheckoutStep2Analytics(analytics)
        return NonFoodCheckoutStep2ViewModel(
            object : DeliveryOptionsInteractor {
                override suspend fun invoke(params: DeliveryOptionsInteractor.Params): Result<List<DeliveryOption>> =
                    Result.success(listOf(standard)).also { assertEquals("NAL-1", params.basketId) }
            },
            object : ObserveAccountInfoUseCase {
                override suspend fun invoke(): Flow<AccountInfo?> = flowOf(
                    AccountInfo(email = "jane@example.org", listPhone = listOf(Phone(number = "0600000001", preference = true, code = "33")))
                )
            },
            BasketSetDeliveryTypeUseCase(repository),
            AppPickupPointProvider(),
            object : GetUserAddressUseCase {
                override suspend fun invoke(params: GetAddressByCategoryUseCase.Params): Result<Address?> =
                    Result.success(address.takeIf { params.addressCategory == AddressCategory.DELIVERY })
            },
            BasketGetBasketByReferenceUseCase(repository),
            object : AddressTunnelDataProvider {
                override val addressTunnelDataFlow = MutableSharedFlow<AddressTunnelData>()
            },
            BasketGetTotalBasketNumberUseCase(repository),
            BasketAddPromoCodeUseCase(repository),
            BasketRemovePromoCodeUseCase(repository),
            GetProductsInBasketUseCase(fake<GetProductsByGtinsUseCase> { n, _ -> error(n) }),
            object : GetBasketBonusUseCase {
                // Records every eligibility check so the test can assert it happened once, with
                // the address's postcode and the NAL basket type.
                override suspend fun invoke(postalCode: PostalCode, basketType: BasketType): Result<Boolean> {
                    eligibilityAsked += postalCode to basketType
                    return Result.success(true)
                }
            },
            argsHolder,
            analyticsHelper,
            fake<RemoteConfigEnabledUseCase> { n, _ -> error(n) },
            object : CheckPromoCodeABTestingConfigUseCase {
                override suspend fun invoke(params: PromoCodeConfigEnabledUseCase.PromoCodeParams) = Result.success(true)
            },
            SavedStateHandle(mapOf("sub_basket_id" to "NAL-1")),
        )
    }

    /**
     * Returns a new response on each call, since a queued response is served only once.
     */
    private fun baskets() = MockResponse().setBody(
        """{"data":{"baskets":[
        {"id":"DRIVE-1","type":"BASKET_V4_DRIVE","service_type":"DRIVE","offers":[{"gtin":"111","quantity":1}]},
        {"id":"NAL-1","type":"BASKET_V4_HOME_DELIVERY_NAL","service_type":"HOME_DELIVERY","is_full_non_food":true,
         "total_monetary_amount_including_taxes":{"currency":"EUR","scale":2,"unscaled_amount":5990},
         "offers":[{"gtin":"222","quantity":2}]}]}}"""
    )

    @Test
    fun theSubBasketsDeliveryAndAddressesAreShownAndValidatingOpensThePayment() {
        // The baskets list screen loaded the user's baskets.
        server.enqueue(baskets())
        // Loads the baskets list into the repository before the view model exists, using the one
        // queued response.
        runBlocking { repository.getBasketsList().getOrThrow() }

        // Gets one Unit per call to navigateToPayment, so its size counts payment navigations.
        val paymentsOpened = mutableListOf<Unit>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = viewModel()
        activity.setContent {
            OneAppThemeM3 {
                // Callbacks for other routes throw, so the test fails if the screen takes any
                // route but payment; the ones that do nothing are the terms, back and up actions.
                nonFoodCheckoutStep2Screen(
                    checkoutStep2ViewModel = viewModel,
                    analyticsHelper = analyticsHelper,
                    deliverySelectedAction = { _, _ -> error("no relay option") },
                    navigateToCgvScreen = {},
                    backPress = {},
                    addressesConfirmedAction = { _, _, _, _ -> error("the user has a delivery address") },
                    navigatorUpAction = {},
                    showErrorNotification = { error("no error expected") },
                    navigateToPayment = { paymentsOpened += Unit },
                    enterPhoneNumberAction = { _, _ -> error("the user has a phone") },
                )
            }
        }
        // nodes idles the main looper once first, so composition and the view model's work posted
        // to it run before the texts are read.
        val shown = nodes(activity).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("AXS 4,99 €", "1 rue Oberkampf\n75011 Paris", "jane@example.org", "+33 0600000001")))
        // 5990 at scale 2 is 59.90 euros, shown as "59,90 €" at the end of the total's text.
        assertTrue(shown.toString(), shown.any { it.endsWith("59,90 €") })

        // The button is the clickable node whose direct children carry the validate title text;
        // single() fails if no node or more than one matches.
        nodes(activity).filter { SemanticsActions.OnClick in it.config && "Checkout non food validate title" in it.children.flatMap { c -> c.texts() } }
            .single().config[SemanticsActions.OnClick].action!!.invoke()
        // Called only for its looper idle, so the work started by the click finishes before the
        // checks below.
        nodes(activity)
        assertEquals(listOf(Unit), paymentsOpened)
        // Exactly one eligibility check is expected, made on validation with the delivery
        // address's postcode and the NAL basket type.
        assertEquals(listOf(PostalCode("75011") to BasketType.BASKET_V4_HOME_DELIVERY_NAL), eligibilityAsked)
        // The args holder must hold the basket whose reference id is "NAL-1" once validation has
        // passed.
        assertEquals("NAL-1", argsHolder.args?.basket?.reference?.id)
    }

    /**
     * Lists each Text value of this node alone, without its merged descendants; a node with no
     * text gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Idles the main looper, then reads the unmerged semantics nodes of the first Compose root
     * found depth-first; !! throws if the content has no Compose root.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }
}
