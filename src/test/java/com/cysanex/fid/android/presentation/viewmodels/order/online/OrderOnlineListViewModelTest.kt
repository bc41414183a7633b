/*
 * Checks the online orders list view model through a fake repository that serves queued results in
 * order and records every cursor pair it is asked for. The view model runs on Dispatchers.Main, so
 * each intent is followed by idling the Robolectric main looper before currentState is read. The
 * first test checks that the cursor from one page feeds the next request and that pages append.
 * The second checks an empty page, and then a failed refresh that arrives as an error event.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.google.firebase.perf.FirebasePerformance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The online orders list: first page with the additional-order row, next pages from the cursor. */
@RunWith(RobolectricTestRunner::class)
class OrderOnlineListViewModelTest {

    /**
     * Each (scrollHash, scrollPaging) pair passed to getOrderList, in call order; JUnit builds a
     * new test instance per test, so the list starts empty in each one.
     */
    private val asked = mutableListOf<Pair<String?, String?>>()

    /**
     * The real use case and mapper run over fakes; pages are handed out first to last, one per
     * list call, and a call beyond them throws NoSuchElementException from removeFirst.
     */
    private fun viewModel(pages: List<Result<OrdersOnlineResultDomain>>): OrderOnlineListViewModel {
        val answers = ArrayDeque(pages)
        val repository = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> {
                asked += scrollHash to scrollPaging
                return answers.removeFirst()
            }
            // Members that the list path does not need throw IllegalStateException if they are
            // reached.
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = error("not used")
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // Every remote-config check answers false, so the use case always sees the flag as
        // disabled.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        return OrderOnlineListViewModel(
            GetOrderOnlineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOnlineModelDataMapper(),
            Dispatchers.Main
        )
    }

    /**
     * Work dispatched on Dispatchers.Main is posted to this looper; without idling it,
     * currentState would not yet reflect the last intent.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every order has the amount 12.5, so the amount assertion shows that the value is carried
     * through the mapper unchanged.
     */
    private fun order(id: String) = OrdersOnlineDomain(orderId = id, orderStatus = OrderStatus.Delivered, orderAmount = 12.5)

    @Test
    fun firstPageShowsTheAdditionalOrderRowAndTheNextPageFollowsTheCursor() {
        val viewModel = viewModel(
            listOf(
                Result.success(OrdersOnlineResultDomain(listOf(order("A1"), order("A2")), OrdersPagingDomain("hash", "2"))),
                Result.success(OrdersOnlineResultDomain(listOf(order("B1")), OrdersPagingDomain("hash", null)))
            )
        )
        // The first refresh has no cursor, which is the (null, null) entry expected in asked.
        viewModel.sendIntent(OrderOnlineListViewModel.Intent.Refresh)
        idle()

        val first = viewModel.currentState
        // Two orders come back as three rows, with an empty-id row placed right after the first
        // order.
        assertEquals(listOf("A1", "", "A2"), first.onlineOrders!!.map { it.orderId })
        assertEquals(12.5, first.onlineOrders!!.first().orderAmount, 0.0)
        // The first page's paging has the non-null value "2", so another page is expected.
        assertTrue(first.hasNextPage)

        viewModel.sendIntent(OrderOnlineListViewModel.Intent.LoadNextPage)
        idle()

        // The next-page request reuses the hash and "2" from the first page's paging.
        assertEquals(listOf(null to null, "hash" to "2"), asked)
        // B1 is appended after the existing three rows, and no extra empty-id row is added for a
        // later page.
        assertEquals(listOf("A1", "", "A2", "B1"), viewModel.currentState.onlineOrders!!.map { it.orderId })
        // The second page's null paging value ends the paging.
        assertFalse(viewModel.currentState.hasNextPage)
    }

    @Test
    fun anEmptyFirstPageShowsNoOrdersAndAFailureIsAnErrorEvent() {
        val failure = IllegalStateException("server")
        val viewModel = viewModel(
            listOf(
                Result.success(OrdersOnlineResultDomain(emptyList(), null)),
                Result.failure(failure)
            )
        )
        viewModel.sendIntent(OrderOnlineListViewModel.Intent.Refresh)
        idle()
        // An empty page with null paging still gives an empty list rather than null, and loading
        // is off.
        assertEquals(emptyList<Any>(), viewModel.currentState.onlineOrders)
        assertFalse(viewModel.currentState.isLoading)

        // The second refresh takes the queued failure.
        viewModel.sendIntent(OrderOnlineListViewModel.Intent.Refresh)
        idle()
        // The one-second timeout makes a missing event fail the test instead of hanging it.
        val event = runBlocking { withTimeout(1000) { viewModel.uiEvent.first() } }
        assertEquals(OrderOnlineListViewModel.Event.Error(failure), event)
        // After the failure the state keeps isLoading true, and the error is delivered only as the
        // event.
        assertTrue(viewModel.currentState.isLoading)
    }
}
