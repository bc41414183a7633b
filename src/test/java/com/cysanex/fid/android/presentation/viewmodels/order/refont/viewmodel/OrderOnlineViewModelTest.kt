/*
 * Checks OrderOnlineViewModel's paged list, its cancel events and its additional-order
 * preparation. It uses real use cases over one fake repository that serves the list, cancel and
 * detail calls. The repository hands out list pages from a queue and logs each cursor it was asked
 * for. Cancels and the context and basket-switch fakes also log into lists. The view model fetches
 * the first page as soon as it is built, which is why each test calls idle right after
 * construction. One-shot events are read with first() under a one-second timeout, so a missing
 * event fails the test instead of hanging it.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel

import android.os.Looper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.basket.DeleteCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.SwitchBasketTypeUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import org.robolectric.RuntimeEnvironment
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderCancelEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.google.firebase.perf.FirebasePerformance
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
import resource.dataOrNull

/** The orders tab's online list: pages follow the cursor, and a cancel is told back as an event. */
@RunWith(RobolectricTestRunner::class)
class OrderOnlineViewModelTest {

    /**
     * One (scrollHash, scrollPaging) pair per getOrderList call; the first load asks with (null,
     * null).
     */
    private val asked = mutableListOf<Pair<String?, String?>>()
    /**
     * Ids passed to cancelOrder, recorded whether the cancel succeeds or fails; both view models
     * in the cancel test append to the same list.
     */
    private val cancelled = mutableListOf<String>()

    /**
     * Shared by every view model built in one test, which is why the expired case checks the size
     * stays 1.
     */
    private val contexts = mutableListOf<AdditionalOrderContext>()
    private val switches = mutableListOf<BasketType>()

    /**
     * pages is consumed one result per list request; cancel and detail are returned as given for
     * any order id.
     */
    private fun viewModel(
        pages: List<Result<OrdersOnlineResultDomain>>,
        cancel: Result<Unit> = Result.success(Unit),
        detail: Result<OrdersOnlineDetailsDomain> = Result.failure(IllegalStateException("not used")),
    ): OrderOnlineViewModel {
        // removeFirst throws NoSuchElementException once the queue is empty, so a test must give
        // one page for each list request it expects.
        val answers = ArrayDeque(pages)
        val repository = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> {
                asked += scrollHash to scrollPaging
                return answers.removeFirst()
            }
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = detail
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            // also runs after the result is chosen, so the id is logged even when the cancel
            // fails.
            override suspend fun cancelOrder(orderId: String): Result<Unit> = cancel.also { cancelled += orderId }
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        // Always answers false, for both the list use case and the view model that share it.
        val remoteConfig = object : CheckRemoteConfigUseCase {
            override suspend fun invoke(params: RemoteConfigEnabledUseCase.RemoteConfigParams): Result<Boolean> = Result.success(false)
        }
        // Analytics and the facility lookup are none() proxies, since these tests never check
        // them.
        return OrderOnlineViewModel(
            GetOrderOnlineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOnlineModelDataMapper(),
            CancelOrderOnlineUseCase(repository),
            none<OrderOnlineAnalytics>(),
            remoteConfig,
            GetOrderOnlineDetailUseCase(
                AppEnvironment(RuntimeEnvironment.getApplication(), object : AppInformationProvider {
                    override fun getApplicationId() = "com.cysanex.fid.android"
                    override fun getBuildType() = "debug"
                }),
                none<GetFacilityDetailsByAnabelKeyUseCase>(),
                repository
            ),
            object : SetAdditionalOrderContextUseCase {
                override suspend fun invoke(params: AdditionalOrderContext): Result<Unit> = Result.success(Unit).also { contexts += params }
            },
            PrepareAdditionalOrderBasketUseCase(
                object : DeleteCurrentBasketUseCase {
                    override suspend fun invoke() = Result.success(true)
                },
                object : SwitchBasketTypeUseCase {
                    override suspend fun invoke(params: BasketType): Result<Unit> = Result.success(Unit).also { switches += params }
                },
                object : RetrieveBasketUseCase {
                    override suspend fun invoke() = Result.success(Basket())
                },
            ),
        )
    }

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every method returns null. Proxy
     * rejects a T that is not an interface, and a method with a primitive return type would throw
     * when that null is unboxed.
     */
    private inline fun <reified T> none(): T =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Minimal order: only the id and an amount are set.
     */
    private fun order(id: String) = OrdersOnlineDomain(orderId = id, orderAmount = 12.5)

    @Test
    fun theFirstPageIsReadAtOnceAndTheNextOneIsAppended() {
        // The first page has paging ("hash", "2"), so more can follow; the second has a null
        // second field, which ends paging.
        val viewModel = viewModel(
            listOf(
                Result.success(OrdersOnlineResultDomain(listOf(order("A1")), OrdersPagingDomain("hash", "2"))),
                Result.success(OrdersOnlineResultDomain(listOf(order("B1")), OrdersPagingDomain("hash", null)))
            )
        )
        idle()
        // The first page is present without any call, loaded during construction.
        assertEquals(listOf("A1"), viewModel.state.value.resource.dataOrNull()!!.map { it.orderId })
        assertTrue(viewModel.state.value.hasMore)

        viewModel.loadMore()
        idle()

        // The second request reuses the paging values returned with the first page as its cursor.
        assertEquals(listOf(null to null, "hash" to "2"), asked)
        assertEquals(listOf("A1", "B1"), viewModel.state.value.resource.dataOrNull()!!.map { it.orderId })
        // Once a page arrives with no next value, hasMore is false and the loading-more flag is
        // cleared.
        assertFalse(viewModel.state.value.hasMore)
        assertFalse(viewModel.state.value.isLoadingMore)
    }

    @Test
    fun aNextPageThatFailsStopsTheLoadMoreIndicator() {
        val viewModel = viewModel(
            listOf(
                Result.success(OrdersOnlineResultDomain(listOf(order("A1")), OrdersPagingDomain("hash", "2"))),
                Result.failure(IllegalStateException("offline"))
            )
        )
        idle()

        viewModel.loadMore()
        idle()

        // A failed page still uses one request, and the loading-more flag must still be reset.
        assertEquals(listOf(null to null, "hash" to "2"), asked)
        assertFalse(viewModel.state.value.isLoadingMore)
    }

    @Test
    fun aCancelIsToldAsDoneOrRefused() {
        // A page with no orders and null paging, enough for the initial load.
        val empty = Result.success(OrdersOnlineResultDomain(emptyList(), null))
        val accepted = viewModel(listOf(empty))
        idle()
        accepted.cancelOrder("A1", OrderType.Drive)
        idle()
        assertEquals(
            OrderCancelEvent.OnOrderCancelled("A1", OrderType.Drive),
            runBlocking { withTimeout(1000) { accepted.sideEffect.first() } }
        )
        // isLoading is back to false after the cancel completes.
        assertFalse(accepted.state.value.isLoading)

        val refused = viewModel(listOf(empty), Result.failure(IllegalStateException("too late")))
        idle()
        refused.cancelOrder("A2", OrderType.Drive)
        idle()
        // The cast throws ClassCastException if the first event is not the error event.
        val error = runBlocking { withTimeout(1000) { refused.sideEffect.first() } } as OrderCancelEvent.OnOrderCancelledError
        assertEquals("too late", error.throwable!!.message)
        assertEquals(listOf("A1", "A2"), cancelled)
    }

    @Test
    fun anAdditionalOrderIsPreparedWhileTheOrderTakesProductsAndHasExpiredOnceItNoLongerDoes() {
        val empty = Result.success(OrdersOnlineResultDomain(emptyList(), null))
        // The detail fake returns an eligible order, so preparation goes on to store the context
        // and switch the basket.
        val open = viewModel(listOf(empty), detail = Result.success(OrdersOnlineDetailsDomain(additionalOrderEligible = true, orderId = "A1")))
        idle()
        open.prepareAdditionalOrder("A1")
        idle()
        assertEquals(AdditionalOrderEvents.Success.INSTANCE, runBlocking { withTimeout(1000) { open.additionalOrderEvent.first() } })
        assertEquals(listOf(OrderId("A1")), contexts.map { it.orderId })
        assertEquals(listOf(BasketType.BASKET_V4_ADDITIONAL_ORDER), switches)
        // The preparation loading flag is false again once Success has been sent.
        assertFalse(open.isAdditionalOrderPreparationLoading.value)

        // An ineligible order yields AdditionalOrderExpired and stores no context.
        val closed = viewModel(listOf(empty), detail = Result.success(OrdersOnlineDetailsDomain(additionalOrderEligible = false, orderId = "A2")))
        idle()
        closed.prepareAdditionalOrder("A2")
        idle()
        assertEquals(AdditionalOrderEvents.AdditionalOrderExpired.INSTANCE, runBlocking { withTimeout(1000) { closed.additionalOrderEvent.first() } })
        // Still 1, the context from the eligible case, because contexts is shared within this
        // test.
        assertEquals(1, contexts.size)
    }
}
