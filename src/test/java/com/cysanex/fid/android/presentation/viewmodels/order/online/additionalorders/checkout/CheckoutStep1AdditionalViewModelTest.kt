/*
 * Tests step 1 of the additional order's checkout against real basket and product repositories.
 * Their HTTP calls reach a mock server that routes by path: the product lookup gets two products,
 * and the basket call gets one additional basket under a status a test can change. viewModel()
 * first switches the basket repository to the additional basket type, then builds the view model
 * with stubbed sync, order context and update use cases. loadBasket() fetches the basket and then
 * the products for its gtins, while until() pumps the main looper. The tests check the rows, the
 * order id, the item count, that a failed basket asks for no products, and how a quantity change
 * goes out and fails.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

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
import com.cysanex.fid.android.design.components.compose.basket.MixingHeaderBasketItemViewType
import com.cysanex.fid.android.design.components.compose.basket.OtherBasketItemViewType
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.models.basket.Basket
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
import android.os.Looper
import java.time.Duration
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Step 1 of the additional order's checkout: the additional basket as the basket API keeps it, its products as the
 * products API gives them, in the checkout's sections, with the order the basket completes (step 2's argument).
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStep1AdditionalViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * With explicitNulls off, nullable fields missing from the JSON decode as null, and null
     * fields are left out of request bodies.
     */
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    /**
     * Status the mock server gives the basket call, read at each request; setting 500 before
     * loadBasket makes the basket fetch fail.
     */
    private var basketStatus = 200

    /**
     * Answers by the ending of the path rather than from a queue, so the order and number of calls
     * don't matter; any other path gets a 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath has no query string, so query parameters never change the routing.
                val path = request.requestUrl!!.encodedPath
                return when {
                    path.endsWith("/products/gtins") -> MockResponse().setBody(PRODUCTS)
                    // The basket body is sent even under an error status; only the status differs
                    // between tests.
                    path.endsWith("/customers/me/baskets") -> MockResponse().setResponseCode(basketStatus).setBody(BASKET)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * A JDK dynamic proxy for interface T whose every method returns answer, which is null by
     * default. It is used for collaborators whose results the tests don't look at. T must be an
     * interface, since Proxy only implements interfaces.
     */
    private inline fun <reified T> none(answer: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer } as T

    /**
     * update defaults to a proxy; the quantity test passes its own recorder instead.
     */
    private fun viewModel(update: UpdateBasketContentUseCase = none()): CheckoutStep1AdditionalViewModel {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        // Fixed tokens, so every call is made with known credentials.
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        // Store service 150 as the current selection; it is handed only to the two analytics
        // senders below.
        val drive = object : GetServiceSelectionUseCase {
            override suspend fun invoke() = Result.success(ServiceSelection(storeService = StoreService(id = "150")))
        }
        // The marketplace feature is reported off through the remote-config check.
        val marketplace = MarketplaceFeatureProvider(IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
        }))
        // The repository's scope runs on Dispatchers.Unconfined, so the work it launches starts at
        // once in the calling thread.
        val products = ProductPlpRepositoryImpl(
            ProductPlpListDataSource(
                retrofit.create(BffProductsManagementApi::class.java),
                retrofit.create(BffProductsManagementApiV2::class.java),
                object : GetCrfAnniversaryFieldsUseCase {
                    override suspend fun invoke(): ((String) -> CrfAnniversaryOverriddenFields?)? = null
                },
                ParsingErrorReporter(), tokens, marketplace,
            ),
            FacetRepository(FacetProductCountDataSource(retrofit.create(BffProductsManagementApi::class.java), tokens, ParsingErrorReporter())),
            ProductGenerateFacetKeyUseCase(),
            CoroutineScope(Dispatchers.Unconfined),
        )
        // The basket repository under test, reading the basket through the mock server; its
        // loyalty card and slot clearing are fixed.
        val baskets = BasketRepository(
            BasketApiDataSource(
                retrofit.create(BasketService::class.java),
                retrofit.create(BffBasketService::class.java),
                retrofit.create(BffPromoCodeService::class.java),
                retrofit.create(BffSwitchFacilityService::class.java),
                object : BasketHeadersProvider {
                    // Adds a basket-id header only when a basket id is given, and no headers
                    // otherwise.
                    override fun getHeaders(basketId: String?) = basketId?.let { mapOf("basket-id" to it) }.orEmpty()
                },
                tokens,
            ),
            object : GetLoyaltyCardNumberUseCase {
                override suspend fun invoke(params: GetLoyaltyCardNumberUseCase.Params) = Result.success(LoyaltyCardNumber("9135700000000000001"))
            },
            object : ClearSlotUseCase {
                override suspend fun invoke() = Result.success(Unit)
            },
        )
        // The additional order's home switched the basket to the additional basket before its "basket" button.
        runBlocking { baskets.updateBasketType(BasketType.BASKET_V4_ADDITIONAL_ORDER) }
        val environment = AppEnvironment(context, object : AppInformationProvider {
            override fun getApplicationId() = "com.cysanex.fid.android"
            override fun getBuildType() = "debug"
        })
        // Analytics built from real senders under Robolectric; the arguments given as none() are
        // proxies.
        val analytics = CheckoutStep1AdditionalOrderAnalytics(
            context,
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(), none(), drive, none(), context),
                OneTrackAnalyticsDispatcher(none(), drive, none(), ApplicationBuildInfo(context), context),
            ),
            AppsFlyerTrackingManager(AppsFlyerLib.getInstance(), none(), context, environment),
        )
        // The sync use case is the repository's fetchBasket, so syncing hits the mock server's
        // basket path. The observation flow is empty, so no basket arrives through it.
        return CheckoutStep1AdditionalViewModel(
            object : SynchronizeCurrentBasketUseCase {
                override suspend fun invoke() = baskets.fetchBasket()
            },
            object : ObserveBasketUseCase {
                override fun invoke() = emptyFlow<Nothing>()
            },
            ProductGetProductsByGtinsUseCase(products, object : GetSlotSliceUseCase {
                override suspend fun invoke() = Result.success("2B")
            }),
            update,
            none(),
            object : GetAdditionalOrderContextUseCase {
                // The order the additional basket completes: order-7 at facility service
                // 0261-150-6, the same facility as the basket fixture, with an empty slot and
                // MetiRef.
                override suspend fun invoke(): Result<AdditionalOrderContext> =
                    Result.success(AdditionalOrderContext(OrderId("order-7"), FacilityServiceId("0261-150-6"), SlotId(), MetiRef()))
            },
            BasketListsProvider(),
            analytics,
        )
    }

    /**
     * Idles the main looper while advancing its clock 50 ms each round, so delayed posts also run,
     * until done() holds or 5 seconds pass. On timeout it simply returns, and the next assertion
     * then prints the state that was reached.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theAdditionalBasketShowsInItsSectionsForTheOrderStepTwoCompletes() {
        val step1 = viewModel()
        step1.loadBasket()
        // Loading goes through the basket call and then the product call before a Data state can
        // appear.
        until { step1.productState.value is CheckoutStep1AdditionalProductState.Data }

        val data = step1.productState.value
        assertTrue(data.toString(), data is CheckoutStep1AdditionalProductState.Data)
        data as CheckoutStep1AdditionalProductState.Data
        // Each row becomes a string: a mixing header by its label, a product row as "quantity x
        // name", and any other row by its id.
        val rows = data.basketList.map {
            when (it) {
                is MixingHeaderBasketItemViewType -> it.product.label
                is OtherBasketItemViewType -> "${it.product.quantity} x ${it.product.productPlp.name}"
                else -> it.id
            }
        }
        // The discount label comes first, above the milk it is triggered by (gtin 1, quantity 2),
        // then the butter (gtin 2, quantity 1) follows on its own.
        assertEquals(listOf("2e a -50%", "2 x Lait", "1 x Beurre"), rows)
        // Validating goes on to step 2 with the order the additional basket completes.
        assertEquals("order-7", step1.orderId.value)
        // 3 is the sum of the basket's quantities, 2 milk plus 1 butter.
        assertEquals(3, step1.footerState.value.nbItems)
    }

    @Test
    fun aBasketTheServerRefusesShowsTheErrorAndAsksNoProducts() {
        // Set before the view model exists, so the first basket call is already refused.
        basketStatus = 500
        val step1 = viewModel()
        step1.loadBasket()
        until { step1.productState.value is CheckoutStep1AdditionalProductState.Error }

        assertTrue(step1.productState.value.toString(), step1.productState.value is CheckoutStep1AdditionalProductState.Error)
        // Drains every recorded request, stopping when none arrives within 100 ms, then checks
        // that the product lookup was never called.
        val paths = generateSequence { server.takeRequest(100, TimeUnit.MILLISECONDS) }.map { it.requestUrl!!.encodedPath }.toList()
        assertTrue(paths.toString(), paths.none { it.endsWith("/products/gtins") })
    }

    @Test
    fun addingAProductAsksOnePurchaseStepMoreAndAnnouncesIt() {
        // Every Params the update use case receives, in call order.
        val asked = mutableListOf<UpdateBasketContentUseCase.Params>()
        val step1 = viewModel(object : UpdateBasketContentUseCase {
            override suspend fun invoke(p1: UpdateBasketContentUseCase.Params): Result<Basket> {
                asked += p1
                // Every update fails, so only the error path is exercised.
                return Result.failure(IllegalStateException("basket locked"))
            }
        })
        step1.loadBasket()
        until { step1.productState.value is CheckoutStep1AdditionalProductState.Data }
        // The milk line as loaded, with its basket quantity of 2.
        val milk = (step1.productState.value as CheckoutStep1AdditionalProductState.Data).allProducts.single { it.productPlp.name == "Lait" }
        val errors = mutableListOf<Throwable>()
        // Errors are collected on the view model's own scope, which runs on the main looper that
        // until() pumps.
        step1.viewModelScope.launch { step1.errors.collect { errors += it } }

        // Passing null is expected to raise the quantity by one purchase step.
        runBlocking { step1.updateQuantity(milk, null) }
        until { errors.isNotEmpty() }

        // One call only: "1" is the milk's gtin, and 3 is its basket quantity of 2 plus one step.
        assertEquals(listOf(UpdateBasketContentUseCase.Params("1", 3, true)), asked)
        assertEquals("basket locked", errors.single().message)
        // Once the update has failed, no offer is left marked as syncing.
        assertTrue(step1.offerSyncingInBasket.value.isEmpty())
    }

    private companion object {
        /**
         * One product with a single available offer in facility service 0261-150-6, at most 5 per
         * purchase, and a sale price of 129 at scale 2, that is 1.29.
         */
        fun product(gtin: String, title: String) =
            """{"product":{"gtin":"$gtin","title":"$title","offers":[{"facility_service_id":"0261-150-6","channel_type":"DRIVE_CLCV",
            "availability":"AVAILABLE","purchasing_max":5,"prices":{"sale_price":{"unscaled_amount":129,"scale":2}}}]}}"""

        /**
         * Both products, gtins 1 and 2, on a single page of two results.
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
