/*
 * Checks that the customer status is derived from the online order list, fetched through the real
 * GetOrderOnlineListUseCase and mapper. No orders, or only cancelled ones, give a new customer.
 * One counted order gives NO_NEW_CUSTOMER, two give the two-or-more status, and a list failure
 * comes back as that failure. The repository is a proxy that answers only getOrderList, and the
 * remote-config proxy fails if it is consulted at all.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.order.CustomerStatus
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A customer is new until an online order stands; one order, then two or more, are told apart. */
@RunWith(RobolectricTestRunner::class)
class OrderGetCustomerStatusUseCaseTest {

    // getOrderList answers with the given Result (a suspend call hands back the Result's inner value).
    private fun useCase(answer: Result<OrdersOnlineResultDomain>): OrderGetCustomerStatusUseCase {
        // Only getOrderList may be called; only the part of the method name before any dash is
        // compared.
        val repository = Proxy.newProxyInstance(OrderOnlineRepository::class.java.classLoader, arrayOf(OrderOnlineRepository::class.java)) { _, method, _ ->
            check(method.name.substringBefore("-") == "getOrderList") { "${method.name} not expected" }
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(answer)
        } as OrderOnlineRepository
        // Any call here fails the test, so the status path has to reach the order list without
        // consulting remote config.
        val remoteConfig = Proxy.newProxyInstance(CheckRemoteConfigUseCase::class.java.classLoader, arrayOf(CheckRemoteConfigUseCase::class.java)) { _, _, _ ->
            error("not asked")
        } as CheckRemoteConfigUseCase
        return OrderGetCustomerStatusUseCase(
            GetOrderOnlineListUseCase(repository, remoteConfig, LogicPerformance(FirebasePerformance.getInstance())),
            OrdersOnlineModelDataMapper(),
        )
    }

    /**
     * Builds one order per status, with ids order-0, order-1 and so on in argument order.
     */
    private fun orders(vararg statuses: OrderStatus) =
        Result.success(OrdersOnlineResultDomain(statuses.mapIndexed { index, status -> OrdersOnlineDomain(orderId = "order-$index", orderStatus = status) }))

    @Test
    fun theValidOnlineOrdersCountAndAFailureIsPassedOn() = runBlocking {
        assertEquals(CustomerStatus.NEW_CUSTOMER, useCase(orders()).invoke().getOrThrow())
        // A cancelled order alone is not counted, so the customer is still new.
        assertEquals(CustomerStatus.NEW_CUSTOMER, useCase(orders(OrderStatus.Cancelled)).invoke().getOrThrow())
        // Delivered counts and Cancelled does not, giving one order.
        assertEquals(CustomerStatus.NO_NEW_CUSTOMER, useCase(orders(OrderStatus.Delivered, OrderStatus.Cancelled)).invoke().getOrThrow())
        // Delivered and Validated both count, giving two.
        assertEquals(
            CustomerStatus.NO_NEW_CUSTOMER_WITH_TWO_ORDERS_OR_MORE,
            useCase(orders(OrderStatus.Delivered, OrderStatus.Validated)).invoke().getOrThrow()
        )

        val failure = IllegalStateException("orders down")
        // The repository's failure reaches the caller unchanged.
        assertEquals(failure, useCase(Result.failure(failure)).invoke().exceptionOrNull())
    }
}
