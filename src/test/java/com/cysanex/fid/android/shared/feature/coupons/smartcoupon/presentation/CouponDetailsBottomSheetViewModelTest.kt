/*
 * Builds a real CouponDetailsBottomSheetViewModel over CouponDetailRepositoryImpl and a
 * MockWebServer, and feeds the two related-products use cases a fixed empty shopping list, an
 * empty basket and a syncing set holding only gtin 222. Dependencies these tests are not meant to
 * reach are reflection proxies that throw with the called method's name. The service selection is
 * passed per test, so one test reads a coupon for a chosen service and the other has none. Each
 * test calls getCouponById and polls couponState until its own condition holds.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import android.os.Looper
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories.CouponDetailRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A coupon's details sheet: the coupon read from the coupons server, its products flagged from the basket. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailsBottomSheetViewModelTest {

    private val server = MockWebServer()
    /**
     * The Robolectric application, used by the data stores, analytics and build info below.
     */
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.shutdown()

    /**
     * Makes a java.lang.reflect.Proxy for interface T that passes every call's method name and
     * arguments to answer, with null arguments turned into an empty array; Proxy also routes
     * toString, equals and hashCode here, so with error(n) those throw too.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * A null service gives a successful selection that holds no store service.
     */
    private fun viewModel(service: StoreService?): CouponDetailsBottomSheetViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        val repository = CouponDetailRepositoryImpl(api, object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        })
        val shoppingList = object : ObserveShoppingListUseCase {
            // A shopping list built from empty metadata, with nothing in it.
            override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata()))
        }
        val basket = object : ObserveBasketUseCase {
            // The basket is empty.
            override fun invoke(): Flow<Basket> = flowOf(Basket())
        }
        val syncing = object : ObserveSyncingInBasketUseCase {
            // Only gtin 222 is reported as syncing, which marks which product gets the flag.
            override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(setOf(Gtin("222")))
        }
        val selection = object : GetServiceSelectionUseCase {
            // Shared by the view model and both analytics senders, so all of them see the same
            // service.
            override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection(storeService = service))
        }
        // Analytics use the real Firebase instances; their other collaborators are throwing fakes.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, selection, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, selection, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        // Both related-products use cases share the repository and the three flows above.
        return CouponDetailsBottomSheetViewModel(
            repository,
            fake<UpdateBasketContentUseCase> { n, _ -> error(n) },
            ObserveCouponDetailsRelatedProductsUseCase(repository, shoppingList, basket, syncing),
            ObserveSmartCouponRelatedProductsUseCase(repository, shoppingList, basket, syncing),
            fake<AddProductToShoppingListUseCase> { n, _ -> error(n) },
            fake<RemoveProductFromShoppingListUseCase> { n, _ -> error(n) },
            SmartCouponPreferencesStorage(context),
            CouponAnalyticsReporter(analytics),
            selection,
        )
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms, until done holds; it returns
     * the state either way, so the assertions after it still run on timeout.
     */
    private fun CouponDetailsBottomSheetViewModel.awaitState(done: (CouponDetailsViewState) -> Boolean): CouponDetailsViewState {
        val end = System.currentTimeMillis() + 10_000
        while (!done(couponState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return couponState.value
    }

    @Test
    fun theCouponIsReadForTheChosenServiceAndItsProductsAreFlaggedFromTheBasket() {
        // One coupon with two products, 111 and 222.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupon":{"gcn":"3000000000017","description":"2 € sur le lait","requirements":null,"category":"Lait",
                "store_type":null,"reimbursement_type":null,"validity_start_date":null,"validity_end_date":null,
                "description_field":null,"priority":1,"error":null,
                "products":[{"gtin":"111","title":"Lait demi-écrémé"},{"gtin":"222","title":"Lait entier"}]}}}"""
            )
        )
        // The facility id must reach the request as store_service.
        val viewModel = viewModel(StoreService(facilityServiceId = "0261-294-6"))

        viewModel.getCouponById("c-1")
        // Waits for the syncing flag rather than for the coupon alone, since a state holding the
        // coupon but no flags yet would fail the pair check below.
        val state = viewModel.awaitState { it.couponDetails?.products?.any { item -> item.isSyncingInBasket } == true }

        assertEquals(CouponDetailsState.Success.INSTANCE, state.couponState)
        assertEquals("2 € sur le lait", state.couponDetails?.description)
        // 111 is false and 222 is true, because the syncing set holds only 222.
        assertEquals(
            listOf("111" to false, "222" to true),
            state.couponDetails?.products?.map { it.productPlp.gtin.value to it.isSyncingInBasket },
        )
        // The coupon id goes into the path, and the service's facility id into the query.
        assertEquals(
            "/retail/v2/customers-management/customers/me/loyalty_card/coupons/c-1?store_service=0261-294-6",
            server.takeRequest().path,
        )
    }

    @Test
    fun withoutAChosenServiceNothingIsAskedAndTheSheetShowsTheError() {
        // With no service chosen, no response is queued, since none should be asked for.
        val viewModel = viewModel(service = null)

        viewModel.getCouponById("c-1")
        // The Error state, not a timeout, must end the wait.
        val state = viewModel.awaitState { it.couponState == CouponDetailsState.Error.INSTANCE }

        assertEquals(CouponDetailsState.Error.INSTANCE, state.couponState)
        // No request reached the server.
        assertEquals(0, server.requestCount)
    }
}
