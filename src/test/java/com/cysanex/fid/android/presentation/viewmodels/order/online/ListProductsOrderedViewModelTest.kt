/*
 * Tests that the products view model picks one part of an online order, either the order itself or
 * its additional order, according to AdditionalType. It then lists that part's products and the
 * missing ones. The fake repository answers every getOrderDetail with the given domain order; its
 * other members throw or stay empty, and the facility use case throws if called. fetch starts
 * fetchDetail and then polls uiState while draining the main looper until the state leaves
 * Loading.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online

import android.os.Looper
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper
import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The products of one part of an order with an additional order: the order's own or the additional order's. */
@RunWith(RobolectricTestRunner::class)
class ListProductsOrderedViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Debug environment on the Robolectric application, shared by the use case and the mapper.
     */
    private val environment = AppEnvironment(context, object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    })

    /**
     * The same domain order answers any order id, so the id "A1" passed in fetch is never checked.
     */
    private fun viewModel(order: OrdersOnlineDetailsDomain): ListProductsOrderedViewModel {
        val repository = object : OrderOnlineRepository {
            override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?): Result<OrdersOnlineResultDomain> = error("not used")
            override suspend fun getOrderDetail(orderId: String): Result<OrdersOnlineDetailsDomain> = Result.success(order)
            // emptyFlow completes without emitting.
            override val lastOrderDetail: Flow<OrdersOnlineDetailsDomain> = emptyFlow()
            override suspend fun cancelOrder(orderId: String): Result<Unit> = error("not used")
            override suspend fun updateOrder(orderId: String, location: String): Result<Unit> = error("not used")
        }
        val facility = object : GetFacilityDetailsByAnabelKeyUseCase {
            // Throws if called, so the orders below must load without a facility lookup.
            override suspend fun invoke(param: AnabelKey): Result<Store> = error("not used: a home delivery")
        }
        return ListProductsOrderedViewModel(
            repository,
            GetOrderOnlineDetailUseCase(environment, facility, repository),
            OrdersOnlineDetailsModelDataMapper(environment, AppPreferencesStorage(context)),
        )
    }

    /**
     * The name also serves as gtin, and every product costs 2.5. Tea, with 0 of 1 prepared, is the
     * product the test expects among the missing ones; Milk, with 2 of 2, is not.
     */
    private fun product(name: String, quantity: Int, prepared: Int) =
        OrdersOnlineDetailsProductDomain(gtin = name, name = name, quantity = quantity, preparedQuantity = prepared, offerTotalAmount = 2.5)

    /**
     * The additional part: one Bread, prepared 1 of 1.
     */
    private val additionalOrder = OrdersOnlineDetailsDomain(
        orderId = "A2", orderStatus = OrderStatus.Delivered, orderProductList = listOf(product("Bread", 1, 1))
    )
    /**
     * The order carries both additionalOrderId and additionalOrder. The second test clears both to
     * remove the additional part.
     */
    private val order = OrdersOnlineDetailsDomain(
        orderId = "A1", orderType = OrderType.Lad, orderStatus = OrderStatus.Delivered, orderCreationDateTime = "2026-12-01T10:00:00",
        additionalOrderId = 2L, additionalOrder = additionalOrder,
        orderProductList = listOf(product("Milk", 2, 2), product("Tea", 1, 0)),
    )

    /**
     * Up to 500 rounds of 10 ms, at least about five seconds. It returns the first state that is
     * not Loading, or throws if none comes.
     */
    private fun fetch(viewModel: ListProductsOrderedViewModel, type: AdditionalType): OrderUiState {
        viewModel.fetchDetail("A1", type)
        // the header reads the stored refunds on the preferences' own thread
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The comparison uses equals, so any state other than Loading ends the wait.
            if (viewModel.uiState.value != OrderUiState.Loading) return viewModel.uiState.value
            Thread.sleep(10)
        }
        error("the order did not load")
    }

    @Test
    fun eachPartOfTheOrderListsItsOwnProducts() {
        val viewModel = viewModel(order)

        // The ORDER part gives Milk and Tea in list order. Its creation time "2026-12-01T10:00:00"
        // is expected as "01/12/26".
        val original = (fetch(viewModel, AdditionalType.ORDER) as OrderUiState.Success).products
        assertEquals(listOf("Milk", "Tea"), original.products.map { it.productDescription })
        assertEquals(listOf("Tea"), original.missingProducts.map { it.productDescription })
        assertEquals("01/12/26", original.date)

        // The same view model is fetched again; the ADDITIONAL_ORDER part lists only Bread and has
        // nothing missing.
        val additional = (fetch(viewModel, AdditionalType.ADDITIONAL_ORDER) as OrderUiState.Success).products
        assertEquals(listOf("Bread"), additional.products.map { it.productDescription })
        assertTrue(additional.missingProducts.isEmpty())
    }

    @Test
    fun anOrderWithoutThePartAskedIsAnError() {
        // Without the additional part, asking for it is expected to end in Error, not in an empty
        // list.
        val viewModel = viewModel(order.copy(additionalOrder = null, additionalOrderId = null))

        assertTrue(fetch(viewModel, AdditionalType.ADDITIONAL_ORDER) is OrderUiState.Error)
    }
}
