/*
 * Tests the checkout baskets-list view model with a hand-written fake for each dependency, so only
 * the basket use case's answer changes between cases. Each test builds a view model through
 * viewModel, calls getBasketsList, then runs idle before reading state or the events flow, so any
 * work the view model posted to the main looper has finished. The first test expects a navigation
 * event and a Success state. The second expects no event when several baskets hold products, and
 * an Error state when the load fails.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsListUseCase
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.SuspendBooleanProvider
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.service.GetStoreServiceTypeSelectedUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketReference
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource

/** The checkout's baskets list: one basket with products opens its detail, otherwise the list shows. */
@RunWith(RobolectricTestRunner::class)
class CheckoutBasketsListViewModelTest {

    /**
     * The baskets result is the only input. The other fakes give fixed answers: every
     * remote-config check is false, the boolean provider is false, booking is available, no store
     * service type is selected and the user is connected.
     */
    private fun viewModel(baskets: Result<List<Basket>>): CheckoutBasketsListViewModel {
        // Each suspend call here throws IllegalStateException("not used") if reached, and
        // lastOrderDetail is an empty flow. This order repository exists only to build
        // GetOrderOnlineListUseCase.
        val orders = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> = error("not used")
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = error("not used")
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // The same instance goes both to GetOrderOnlineListUseCase and to the view model, and it
        // answers success(false) whatever parameters it gets.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        return CheckoutBasketsListViewModel(
            object : GetBasketsListUseCase {
                override suspend fun invoke(): Result<List<Basket>> = baskets
            },
            object : SuspendBooleanProvider {
                override suspend fun invoke(): Boolean = false
            },
            GetOrderOnlineListUseCase(orders, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            object : BookingStatus {
                override fun isAvailable(): Boolean = true
            },
            object : GetStoreServiceTypeSelectedUseCase {
                override suspend fun getSelectedStoreServiceSelectionType(): StoreServiceType? = null
            },
            object : IsUserConnectedUseCase {
                override suspend fun invoke(): Result<Unit> = Result.success(Unit)
            },
            remoteConfig,
        )
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, so the effects of getBasketsList are
     * visible before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `the only basket holding products opens its detail, with its reference and non-food flag`() {
        // Has three products and isEntirelyNonFood true, so the expected event carries this
        // basket's type, reference "R-42" and true.
        val nonFood = Basket(type = BasketType.BASKET_V4_HOME_DELIVERY_NAL, reference = BasketReference("R-42"), productCount = 3, isEntirelyNonFood = true)
        // Has zero products, so it is listed but is not a basket holding products. That leaves
        // exactly one candidate to open.
        val empty = Basket(type = BasketType.BASKET_V4_DRIVE, productCount = 0)
        // The empty basket comes first, so the basket that is opened is chosen by product count,
        // not by its position in the list.
        val viewModel = viewModel(Result.success(listOf(empty, nonFood)))

        viewModel.getBasketsList()
        idle()

        // first() suspends until an event is emitted, and runBlocking turns that into a blocking
        // read. This line would hang if no event came.
        val event = runBlocking { viewModel.events.first() }
        assertEquals(BasketsListEvent.NavigateToBasketDetail(BasketType.BASKET_V4_HOME_DELIVERY_NAL, "R-42", true), event)
        // Opening the detail does not trim the list: state still holds both baskets, the empty one
        // included.
        assertEquals(2, (viewModel.state.value as Resource.Success).data.size)
    }

    @Test
    fun `several baskets with products stay listed, a failed load is an error`() {
        // Both baskets hold products (1 and 2), so none is singled out for its detail.
        val viewModel = viewModel(
            Result.success(listOf(Basket(type = BasketType.BASKET_V4_DRIVE, productCount = 1), Basket(type = BasketType.BASKET_V4_HOME_DELIVERY_NAL, productCount = 2))),
        )
        viewModel.getBasketsList()
        idle()
        // withTimeoutOrNull stops waiting after 200 ms and returns null, so the absence of an
        // event is asserted without first() blocking forever.
        assertNull(runBlocking { withTimeoutOrNull(200) { viewModel.events.first() } })
        assertTrue(viewModel.state.value is Resource.Success)

        // A second view model whose basket use case returns a failure. After idle its state must
        // be Resource.Error.
        val failing = viewModel(Result.failure(IllegalStateException("no baskets")))
        failing.getBasketsList()
        idle()
        assertTrue(failing.state.value is Resource.Error)
    }
}
