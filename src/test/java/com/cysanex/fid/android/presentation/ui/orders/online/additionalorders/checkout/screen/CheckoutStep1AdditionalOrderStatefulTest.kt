/*
 * A Robolectric test builds CheckoutStep1AdditionalViewModel from real basket and product
 * repositories over a MockWebServer whose dispatcher answers by path. It then shows
 * CheckoutStep1AdditionalOrderStateful in a ComponentActivity. The test polls merged semantics
 * until both products and the footer's clickable validation appear, clicks it, and checks that
 * onNavigateToStep2 received the order id from the additional order context. viewModel() must run
 * before setContent, because it also assigns the analytics that the composable receives.
 * Dependencies the path does not use are proxies whose every call returns null.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import app.order.context.AdditionalOrderContext
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.appsflyer.AppsFlyerLib
import com.cysanex.fid.android.basket.data.api.datasources.BasketApiDataSource
import com.cysanex.fid.android.basket.data.api.services.BasketService
import com.cysanex.fid.android.basket.data.api.services.BffBasketService
import com.cysanex.fid.android.basket.data.api.services.BffPromoCodeService
import com.cysanex.fid.android.basket.data.api.services.BffSwitchFacilityService
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardNumberUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.loyalty.LoyaltyCardNumber
import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.presentation.viewmodels.checkout.common.BasketListsProvider
import com.cysanex.fid.android.product.data.api.datasource.FacetProductCountDataSource
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPlpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGenerateFacetKeyUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductsByGtinsUseCase
import com.cysanex.fid.android.product.domain.repositories.FacetRepository
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.BasketHeadersProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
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
import android.os.Looper
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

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
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutStep1AdditionalViewModel
import org.robolectric.Robolectric

/**
 * Step 1 of the additional order's checkout as the screen shows it: the additional basket's products from the basket
 * and products APIs, and the footer's validation going on to step 2 with the order the basket completes.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep1AdditionalOrderStatefulTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * With explicitNulls off, nullable fields missing from the short JSON bodies below decode as
     * null.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Routes on the end of the encoded path, so any base path or query string does not
                // change which body is served.
                val path = request.requestUrl!!.encodedPath
                return when {
                    // The products lookup by GTINs gets both products.
                    path.endsWith("/products/gtins") -> MockResponse().setBody(PRODUCTS)
                    // The basket fetch gets the additional basket. Any other call gets a 404.
                    path.endsWith("/customers/me/baskets") -> MockResponse().setBody(BASKET)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    /**
     * Created with the test instance; JUnit builds a new instance for each test, so each test gets
     * a new activity.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    /**
     * Assigned in viewModel() and passed both to the view model and to the composable, so the two
     * share one instance.
     */
    private lateinit var analytics: CheckoutStep1AdditionalOrderAnalytics

    @After
    fun tearDown() {
        // Tears the activity down and drains the looper before the server is shut down.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Unlike a throwing stub, this proxy answers every call, hashCode and toString included, with
     * answer. When answer is null and the method returns a primitive, java.lang.reflect.Proxy
     * throws NullPointerException.
     */
    private inline fun <reified T> none(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    private fun viewModel(): CheckoutStep1AdditionalViewModel {
        // One Retrofit on the mock server backs every service below, so all their calls go through
        // the single dispatcher.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val tokens = object : TokenProvider {
            // Every data source receives this same fixed token.
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        val drive = object : GetServiceSelectionUseCase {
            // A drive service selection on store "150", shared by both analytics senders.
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "150")))
        }
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
            // Remote config reports the feature off, so the marketplace feature stays disabled for
            // the product data source.
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }))
        // The Unconfined scope runs the repository's launched work on the calling thread, with no
        // dispatcher to wait for.
        val products = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    // Returning null gives no anniversary overrides, so products keep their served
                    // fields.
                    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
                },
                ParsingErrorReporter(), tokens, marketplace,
            ),
            FacetRepository(FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokens, ParsingErrorReporter())),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val baskets = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // Sends a basket-id header only when a basket id is known, and otherwise no
                    // headers.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokens,
            ),
            object : GetLoyaltyCardNumberUseCase {
                // A fixed loyalty card number is given to the basket repository.
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                // Clearing the slot always succeeds and does nothing.
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // The additional order's home switched the basket to the additional basket before its "basket" button.
        runBlocking { baskets.updateBasketType(BasketType.BASKET_V4_ADDITIONAL_ORDER) }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Built from the real Firebase and AppsFlyer singletons for the Robolectric application,
        // with their other dependencies stubbed by none().
        analytics = CheckoutStep1AdditionalOrderAnalytics(
            context,
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), drive, none(), context),
                OneTrackAnalyticsDispatcher(none(), drive, none(), ApplicationBuildInfo(context), context),
            ),
            AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), none(), context, environment),
        )
        return CheckoutStep1AdditionalViewModel(
            object : SynchronizeCurrentBasketUseCase {
                // Each sync fetches the basket from the server, which answers with the additional
                // basket.
                override suspend fun invoke() = baskets.fetchBasket()
            },
            object : ObserveBasketUseCase {
                // The basket is never pushed afterwards, so the screen shows only what the sync
                // returned.
                override fun invoke() = emptyFlow<Nothing>()
            },
            ProductGetProductsByGtinsUseCase(products, object : GetSlotSliceUseCase {
                // The slot slice "2B" is passed with each GTIN lookup.
                override suspend fun invoke() = Result.success("2B")
            }),
            none(),
            none(),
            object : GetAdditionalOrderContextUseCase {
                // "order-7" is the id that the step 2 callback must receive. The facility service
                // id matches the one on the basket and on the products' offers.
                override suspend fun invoke(): Result<AdditionalOrderContext> =
                    Result.success(AdditionalOrderContext(OrderId("order-7"), FacilityServiceId("0261-150-6"), SlotId(), MetiRef()))
            },
            BasketListsProvider(),
            analytics,
        )
    }


    /**
     * Gets the semantics of the first Compose root found in the activity.
     */
    private fun nodes(): List<SemanticsNode> {
        // Depth first, it stops at the first view that is a ViewRootForTest.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The !! throws if no Compose content has been set yet.
        val owner = root(controller.get().window.decorView)!!
        owner.measureAndLayoutForTest()
        // Merged semantics fold child texts into their clickable parent, so the footer button
        // carries its label.
        return owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * Matches by substring, so a label holding more text, such as a price after it, still matches.
     */
    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true

    /**
     * Returns the first non-null result of read, and fails with "nothing came" after 10 seconds of
     * wall time.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Moves the main looper 20 ms before each read, then sleeps 10 ms so the network
            // threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    @Test
    fun stepOneShowsTheAdditionalBasketsProductsAndGoesOnToStepTwo() {
        // Records each order id passed to the step 2 callback.
        val step2 = mutableListOf<String>()
        // Built before setContent, because the composable below needs the analytics this assigns.
        val viewModel = viewModel()
        controller.get().setContent {
            CheckoutStep1AdditionalOrderStateful(
                viewModel = viewModel,
                analyticsViewModel = analytics,
                onNavigateToStep2 = { step2 += it },
                onMixClick = {},
                onBackPressed = {},
                handleAnnounceAccessibility = { _, _ -> },
                onProductClicked = { _, _ -> },
            )
        }

        val validate = context.getString(R.string.txt_checkout_step1_footer_total_price)
        // Waits until both product titles are shown and a clickable node whose text contains the
        // validation label exists, then returns that node.
        val button = await {
            nodes().takeIf { all -> all.any { it.shows("Lait") } && all.any { it.shows("Beurre") } }
                ?.firstOrNull { SemanticsActions.OnClick in it.config && it.shows(validate) }
        }
        // Runs the button's click action directly. The !! throws if the action has no lambda.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the work posted by the click before the callback is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one navigation, carrying the order id from the additional order context.
        assertEquals(listOf("order-7"), step2)
    }

    private companion object {
        /**
         * Builds one product with a single available DRIVE_CLCV offer on facility service
         * "0261-150-6". Its sale price of unscaled 129 at scale 2 reads as 1.29.
         */
        fun product(gtin: String, title: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"facility_service_id":"0261-150-6","channel_type":"DRIVE_CLCV",
            "availability":"AVAILABLE","purchasing_max":5,"prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}]}}"""

        /**
         * GTIN "1" is Lait and GTIN "2" is Beurre, the GTINs the basket's offers name. The
         * metadata reports two results on one page.
         */
        val PRODUCTS = """{"data":[${product("1", "Lait")},${product("2", "Beurre")}],"metadata":{"total_results":2,"total_pages":1}}"""

        /** The additional basket: a basket discount on the milk, and the butter on its own. */
        const val BASKET =
            """{"data":{"baskets":[{"id":"b1","type":"BASKET_V4_ADDITIONAL_ORDER","service_type":"DRIVE","facility_service_id":"0261-150-6",
            "discounts":[{"discount_amount":{"unscaled_amount":150,"scale":2},"label":"2e a -50%","mandate_id":7,"type":"PROMO",
            "trigger_articles":[{"gtin":"1","quantity":2}]}],
            "offers":[{"gtin":"1","quantity":2},{"gtin":"2","quantity":1}]}]}}"""
    }
}
