/*
 * Exercises the coupon details view model's status change against a MockWebServer. The real update
 * use case, coupon detail repository and analytics dispatchers are wired to the server, and every
 * collaborator the test does not need is a proxy that throws when called. A SavedStateHandle
 * supplies the selected coupon, its store type and the selected-store flag. Each test queues the
 * server's answer, calls editCouponStatus with the coupon's current status, and polls the state
 * until the status result leaves Loading and Uninitialized. It then checks the request sent and
 * the coupon status the model keeps.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories.CouponsRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStatus
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.repositories.CouponDetailRepositoryImpl
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.type.ResultState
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The coupon details sheet over a coupon list: the coupon loaded on the card through the coupons server. */
@RunWith(RobolectricTestRunner::class)
class OverlayCouponDetailsBottomSheetViewModelTest {

    private val server = MockWebServer()
    /**
     * Robolectric's application, used for the data store, the Firebase senders and
     * ApplicationBuildInfo.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The coupon is EMITTED, so a status change means loading it on the card. Its gcn is the value
     * the tests look for in the request body.
     */
    private val coupon = CouponModel(gcn = "3000000000017", status = CouponStatus.EMITTED)

    @After
    fun stopServer() = server.shutdown()

    /**
     * Builds a JDK dynamic proxy for interface T; Proxy accepts only interfaces. Every call is
     * passed to answer with the method name and its arguments, or an empty array when Proxy hands
     * null for a method without parameters. With { n, _ -> error(n) }, any call throws an
     * IllegalStateException whose message is the called method's name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    /**
     * The update use case and the detail repository share one Retrofit service on the server's
     * base URL and one fixed token, so all their requests reach the same server.
     */
    private fun viewModel(): OverlayCouponDetailsBottomSheetViewModel {
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffMidFidApiService::class.java)
        val tokens = object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-1", accessToken = "access-1")
        }
        val details = CouponDetailRepositoryImpl(api, tokens)
        // One selection with no store service is shared by both analytics senders and the view
        // model.
        val selection = object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> = Result.success(ServiceSelection(storeService = null))
        }
        // Uses real Firebase Analytics and Performance instances under Robolectric. The login,
        // e-mail, OneTrack and advertising-id collaborators are throwing fakes.
        val analytics = AnalyticGlobalDispatcher(
            FirebaseAnalyticsSender(
                FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                fake<IsUserLoggedInUseCase> { n, _ -> error(n) }, selection, fake<GetUserEmailUseCase> { n, _ -> error(n) }, context,
            ),
            OneTrackAnalyticsDispatcher(
                fake<OneTrackRepository> { n, _ -> error(n) }, selection, fake<GetAdvertisingIdUseCase> { n, _ -> error(n) }, ApplicationBuildInfo(context), context,
            ),
        )
        // Arguments follow the constructor's order. The handle's keys selectedCoupon, storeType
        // and isSelectedStore are the ones the view model reads, as the storeType check in the
        // first test confirms.
        return OverlayCouponDetailsBottomSheetViewModel(
            UpdateCouponDetailsUseCase(CouponsRepositoryImpl(api, tokens)),
            HiddenCouponsDataStore(context),
            details,
            fake<UpdateBasketContentUseCase> { n, _ -> error(n) },
            ObserveCouponDetailsRelatedProductsUseCase(
                details,
                object : ObserveShoppingListUseCase {
                    // Single-value flows give the related-products use case an empty shopping
                    // list, an empty basket and an empty set of syncing products.
                    override suspend fun invoke(): Flow<ShoppingList> = flowOf(ShoppingList(ShoppingListMetadata()))
                },
                object : ObserveBasketUseCase {
                    override fun invoke(): Flow<Basket> = flowOf(Basket())
                },
                object : ObserveSyncingInBasketUseCase {
                    override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(emptySet())
                },
            ),
            fake<AddProductToShoppingListUseCase> { n, _ -> error(n) },
            fake<RemoveProductFromShoppingListUseCase> { n, _ -> error(n) },
            CouponAnalyticsReporter(analytics),
            selection,
            SavedStateHandle(mapOf("selectedCoupon" to coupon, "storeType" to StoreType.HYPER, "isSelectedStore" to true)),
        )
    }

    /**
     * Polls for up to 10 s of wall time. Each pass runs the main looper's queued tasks, which
     * Robolectric only runs when asked, then sleeps 20 ms so work on other threads, such as the
     * HTTP call, can finish. It also returns the state as it stands at timeout, so a hang shows up
     * as a failed assertion rather than an exception.
     */
    private fun OverlayCouponDetailsBottomSheetViewModel.awaitStatus(): OverlayCouponDetailsBottomState {
        val end = System.currentTimeMillis() + 10_000
        while ((state.value.couponDetailsStatus is ResultState.Loading || state.value.couponDetailsStatus is ResultState.Uninitialized) &&
            System.currentTimeMillis() < end
        ) {
            // Without this, results the view model posts to the main thread would never be
            // delivered while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state.value
    }

    @Test
    fun anEmittedCouponIsLoadedOnTheCardAndTakesTheServersStatus() {
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"coupons":[{"gcn":"3000000000017","description":"","requirements":null,"category":"",
                "store_type":null,"reimbursement_type":null,"validity_start_date":null,"validity_end_date":null,
                "description_field":null,"coupon_type":"DIGIT","priority":1,"status":"LOADEDTOCARD","error":null}]}}"""
            )
        )
        val viewModel = viewModel()
        // The store type is read from the handle before any call is made.
        assertEquals(StoreType.HYPER, viewModel.state.value.storeType)

        // Passes the coupon's current status type, EMITTED.
        viewModel.editCouponStatus(coupon.status.type)
        val state = viewModel.awaitStatus()

        // The status result is Success(Unit), and the model takes LOADEDTOCARD from the server's
        // answer.
        assertEquals(ResultState.Success(Unit), state.couponDetailsStatus)
        assertEquals(CouponStatus.LOADEDTOCARD, state.couponModel.status)
        // The first recorded request is the status update: a PUT whose body carries the coupon's
        // gcn.
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertTrue(request.body.readUtf8().contains("3000000000017"))
    }

    @Test
    fun aRefusedUpdateShowsTheErrorAndKeepsTheCouponsStatus() {
        // A 500 answers the update call, and nothing else is queued.
        server.enqueue(MockResponse().setResponseCode(500))
        val viewModel = viewModel()

        viewModel.editCouponStatus(coupon.status.type)
        val state = viewModel.awaitStatus()

        // The error is reported in the state, and the model's status is left at EMITTED.
        assertTrue(state.couponDetailsStatus is ResultState.Error)
        assertEquals(CouponStatus.EMITTED, state.couponModel.status)
    }
}
