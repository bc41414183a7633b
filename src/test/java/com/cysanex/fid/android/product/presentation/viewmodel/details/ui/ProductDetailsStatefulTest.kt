/*
 * Renders ProductDetailsStateful with a real ProductDetailsViewModel whose product data comes
 * through Retrofit from a MockWebServer. It checks the request path and the texts on screen. The
 * view model is built from the real chain of use case, repository, cache and data source. The
 * parts the screen reads are small fakes: a fixed store service, a slot slice, a basket quantity,
 * a token and remote config set to false. Other collaborators are proxies that throw on any call.
 * Texts come from the compose semantics tree, and settle polls until the product name appears.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.product.data.api.datasource.ProductDetailDataSource
import com.cysanex.fid.android.product.data.repositories.ProductPdpCache
import com.cysanex.fid.android.product.data.repositories.ProductPdpRepositoryImpl
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpAlUseCase
import com.cysanex.fid.android.product.domain.interactors.ProductGetProductPdpUseCase
import com.cysanex.fid.android.product.presentation.analytics.ProductDetailsTrackingImpl
import com.cysanex.fid.android.product.presentation.viewmodel.details.ProductDetailsViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository
import com.cysanex.fid.android.shared.marketplace.IsMarketplaceFeatureEnabledUseCase
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The product page (ProductDetailsFragment's screen): the product is read from the products BFF and shown with its price. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsStatefulTest {

    /**
     * Serves the one enqueued product response and records the request made for it.
     */
    private val server = MockWebServer()
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Tears down the activity, runs what its destruction posted to the main looper, and only
        // then stops the server.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Same throwing-proxy pattern: any call, including toString, equals and hashCode, throws
     * IllegalStateException naming the method.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Store "0842" with store service "0842-151-6". The same instance feeds the product use case,
     * the smart-coupon fetch and both analytics dispatchers. The service id appears in the
     * request's store_services parameter.
     */
    private val serviceSelection = object : GetServiceSelectionUseCase {
        override suspend fun invoke(): Result<ServiceSelection> =
            Result.success(ServiceSelection(Store(id = "0842"), StoreService(id = "0842-151-6")))
    }

    private fun viewModel(): ProductDetailsViewModel {
        // The base URL is the mock server's root, and ignoreUnknownKeys lets the response carry
        // fields the models do not declare without failing the decode.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        // The anniversary fields are null, the token provider always returns the same id and
        // access tokens, and the marketplace check reads false from remote config.
        val dataSource = ProductDetailDataSource(
            retrofit.create(BffProductsManagementApi::class.java),
            object : GetCrfAnniversaryFieldsUseCase {
                override suspend fun invoke() = null
            },
            ParsingErrorReporter(),
            object : TokenProvider {
                override suspend fun getToken(): Token? = Token(idToken = "id-1", accessToken = "access-1")
            },
            MarketplaceFeatureProvider(
                IsMarketplaceFeatureEnabledUseCase(object : CheckRemoteConfigUseCase {
                    override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams) = Result.success(false)
                })
            ),
        )
        // Only the flows matter here. The details flow never emits, the smart-coupon flow emits a
        // single null, and fetching a coupon by id throws.
        val coupons = object : CouponDetailRepository {
            override suspend fun fetchCouponById(couponId: String, storeServiceId: String): CouponModel = error("unused")
            override fun getCouponDetailsFlow(): Flow<CouponModel?> = emptyFlow()
            override suspend fun getSmartCoupon(ean: String, slotId: String, storeService: String) = Unit
            override suspend fun clearSmartCoupon() = Unit
            override fun getSmartCouponFlow(): Flow<CouponModel?> = flowOf(null)
        }
        return ProductDetailsViewModel(
            ProductGetProductPdpAlUseCase(
                ProductGetProductPdpUseCase(
                    ProductPdpRepositoryImpl(dataSource, ProductPdpCache()),
                    object : GetSlotSliceUseCase {
                        // This slot slice becomes the availability_slot value in the asserted
                        // request path.
                        override suspend fun invoke(): Result<String> = Result.success("2B")
                    },
                ),
                object : GetCachedUserInfoUseCase {
                    override suspend fun invoke(): AccountInfo? = null
                },
                serviceSelection,
                LogicPerformance(FirebasePerformance.getInstance()),
            ),
            silent(),
            object : ObserveBasketItemQuantityToSellUseCase {
                // Emits once, with 2 as the first value; the test expects that 2 on screen.
                override suspend fun invoke(p1: Gtin): Flow<BasketQuantity> = flowOf(BasketQuantity(2, 10))
            },
            silent(),
            silent(),
            silent(),
            object : ObserveShoppingListUseCase {
                // Never emits, so the shopping list adds nothing to the page.
                override suspend fun invoke(): Flow<ShoppingList> = emptyFlow()
            },
            silent(),
            silent(),
            FetchSmartCouponByIdUseCase(silent(), coupons, SmartCouponPreferencesStorage(activity), serviceSelection),
            ObserveSmartCouponUseCase(coupons),
            object : GetOneAdItemsConsolidatedFlowUseCase {
                override suspend fun invoke(p1: GetOneAdItemsConsolidatedFlowUseCase.Param): Flow<Result<List<OneAdItemsConsolidated>>> = emptyFlow()
            },
            silent(),
            silent(),
        )
    }

    /**
     * Real Firebase and one-track dispatchers. The login, email, one-track repository and
     * advertising-id parts are throwing proxies, and any call to them throws.
     */
    private fun tracking() = ProductDetailsTrackingImpl(
        AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(),
                silent<IsUserLoggedInUseCase>(), serviceSelection, silent<GetUserEmailUseCase>(), activity,
            ),
            OneTrackAnalyticsDispatcher(
                silent<OneTrackRepository>(), serviceSelection, silent<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(activity), activity,
            ),
        )
    )

    /**
     * Drains the main looper, walks the view tree depth first to the first compose root, and
     * returns every Text value of its unmerged semantics nodes. The !! throws if no compose root
     * is attached yet.
     */
    private fun texts(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /**
     * Polls done for up to five seconds of wall-clock time, draining the main looper and sleeping
     * 10 ms between checks so work on other threads can finish and post back. On timeout it
     * returns without failing, and the assertions after it report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theProductIsReadAndShownWithItsPriceAndBasketQuantity() {
        // The sale price is 105 with scale 2, so 105 × 10⁻² = 1.05, which the page should show as
        // text starting "1,05" and ending "€". The offer's facility service id matches the
        // selected store service.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"product":{"gtin":"3560070","title":"Lait","brand":"Laiterie","offers":[
                {"cdbase":"c-drive","facility_service_id":"0842-151-6","channel_type":"DRIVE_CLCV","availability":"AVAILABLE",
                 "prices":{"sale_price":{"unscaled_amount":105,"scale":2}}}]}}}"""
            )
        )
        activity.setContent {
            ProductDetailsStateful(
                viewModel = viewModel(),
                tracking = tracking(),
                gtin = Gtin("3560070"),
                onSignInRequired = {}, onServiceSelectionRequired = {}, onNutriscoreClicked = {},
                onShowMoreMixingProductClicked = { _, _ -> }, onAllergoClicked = {}, onBackPressed = {}, onUrlClicked = {},
                onDeliveryChoiceInfoRedirection = {}, navigateToDetail = {}, onSeeDepartment = {}, queryId = null,
            )
        }
        // Waits until "Lait" is on screen, which needs the response to have been fetched, decoded
        // and rendered.
        settle { texts().any { "Lait" == it } }

        // The gtin sits in the path and availability_slot comes from the slot slice.
        // store_services starts with the selected service "0842-151-6", followed by a second id.
        // takeRequest returns the first recorded request.
        assertEquals("/products/3560070?availability_slot=2B&store_services=0842-151-6,A1QD-151-4000", server.takeRequest().path)
        // Each assertion passes the full text list as its message, so a failure shows everything
        // on screen.
        assertTrue(texts().toString(), texts().contains("Lait"))
        assertTrue(texts().toString(), texts().any { it.startsWith("1,05") && it.endsWith("€") })
        // "2" is the first value emitted by the basket quantity fake.
        assertTrue(texts().toString(), texts().contains("2"))
    }
}
