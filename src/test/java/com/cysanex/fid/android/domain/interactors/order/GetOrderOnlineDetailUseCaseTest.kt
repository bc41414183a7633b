/*
 * Checks how the order detail use case combines the order from a proxied repository with a store
 * lookup. It builds the cancel, bill and refund links from the environment's base, the order id
 * and the customer fields in params. A pickup order takes the looked-up store's name and address.
 * A delivered order uses its own address lines and makes no lookup. An express pickup has no
 * refund link and survives a failed lookup, and an order failure is returned unchanged.
 */
package com.cysanex.fid.android.domain.interactors.order

import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.DeliveryAddress
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreAddress
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An online order's detail: its cancel, bill and refund links for the customer, and the address it is collected at or delivered to. */
@RunWith(RobolectricTestRunner::class)
class GetOrderOnlineDetailUseCaseTest {

    /**
     * The debug environment built here yields the local base that every expected link below starts
     * from.
     */
    private val environment = AppEnvironment(RuntimeEnvironment.getApplication(), object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })
    /**
     * Every key the facility fake is asked for; it is kept for the whole test, across all use
     * cases built in it.
     */
    private val storeKeys = mutableListOf<String>()

    private fun useCase(answer: Result<OrdersOnlineDetailsDomain>, store: Result<Store>): GetOrderOnlineDetailUseCase {
        // Only getOrderDetail may be called; only the part of the method name before any dash is
        // compared.
        val repository = Proxy.newProxyInstance(OrderOnlineRepository::class.java.classLoader, arrayOf(OrderOnlineRepository::class.java)) { _, method, _ ->
            check(method.name.substringBefore("-") == "getOrderDetail") { "${method.name} not expected" }
            // Returns the Result's private value field, read by reflection, rather than the Result
            // itself; the suspend call through the proxy hands back that inner value.
            Result::class.java.getDeclaredField("value").apply { isAccessible = true }.get(answer)
        } as OrderOnlineRepository
        val facility = object : GetFacilityDetailsByAnabelKeyUseCase {
            // The key is recorded before answering, so a failed lookup is still counted.
            override suspend fun invoke(param: AnabelKey): Result<Store> = store.also { storeKeys += param.key }
        }
        return GetOrderOnlineDetailUseCase(environment, facility, repository)
    }

    /**
     * Order id, customer name, phone, pickup date and store key, which the links below draw on.
     */
    private val params = GetOrderOnlineDetailUseCase.OrderDetailParams("A1", "Ana Lima", "0600000000", "2026-12-15", "0261")

    @Test
    fun aPickupOrderGetsTheCustomersLinksAndItsStoresAddress() = runBlocking {
        val order = OrdersOnlineDetailsDomain(orderId = "A1", orderType = OrderType.Drive, facilityServiceId = "0261-150-6")
        val store = Store(name = "Hyper Nord", address = StoreAddress(addressOne = "1 rue du Port", city = "Lille", postCode = "59000"))

        val detail = useCase(Result.success(order), Result.success(store))(params).getOrThrow()

        // The space in the customer name is percent-encoded as %20. The cancel link carries the
        // pickup date, the bill link carries the phone, and the refund link carries the store key
        // and order id.
        assertEquals("http://localhost:8080/web/orders/A1/cancel?customer_name=Ana%20Lima&pickup_date=2026-12-15", detail.cancelUrl)
        assertEquals("http://localhost:8080/web/orders/bill/A1?customer_name=Ana%20Lima&customer_phone=0600000000", detail.downloadUrl)
        assertEquals("http://localhost:8080/web/orders/refund/0261/A1?customer_name=Ana%20Lima", detail.refundUrl)
        // A pickup order's store is looked up exactly once, with key 0261.
        assertEquals(listOf("0261"), storeKeys)
        assertEquals("Hyper Nord", detail.storeName)
        // The store address is laid out as addressOne, then the post code and city.
        assertEquals("1 rue du Port, 59000 Lille", detail.address)
    }

    @Test
    fun aDeliveredOrderTakesItsOwnAddressAnExpressPickupNoRefundAndAFailureIsPassedOn() = runBlocking {
        val delivered = OrdersOnlineDetailsDomain(
            orderId = "B2", orderType = OrderType.Lad,
            deliveryAddress = DeliveryAddress(streetAddressOne = "3 allee Verte", streetAddressTwo = "Bat B", cityCode = "75011", city = "Paris"),
        )
        // A Lad order builds its address from its own lines: both street lines joined by a space,
        // then the city code and city. The failing store fake makes no difference because it is
        // never asked, as the empty key list shows.
        assertEquals("3 allee Verte Bat B, 75011 Paris", useCase(Result.success(delivered), Result.failure(IllegalStateException()))(params).getOrThrow().address)
        assertEquals(emptyList<String>(), storeKeys)

        val express = OrdersOnlineDetailsDomain(orderId = "C3", orderType = OrderType.DriveExpressPickup, facilityServiceId = "0261-294-6")
        val storeDown = useCase(Result.success(express), Result.failure(IllegalStateException("down")))(params).getOrThrow()
        // For express pickup the refund link is empty, and a failed store lookup leaves the store
        // name empty instead of failing the whole detail.
        assertEquals("", storeDown.refundUrl)
        assertEquals("", storeDown.storeName)

        val failure = IllegalStateException("order down")
        // The order failure is returned as the same instance.
        assertSame(failure, useCase(Result.failure(failure), Result.failure(failure))(params).exceptionOrNull())
    }
}
