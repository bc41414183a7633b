/*
 * A unit test of ProductGetOrderProductsFlowUseCase built from real GetLastOnlineOrderUseCase and
 * GetOnlineOrderByIdUseCase over a stub OrderOnlineRepository. The product lookup, shopping list,
 * basket, syncing set and service selection are stubbed too. The repository serves one order with
 * gtins 1 and 2 plus a returnable bag with gtin 3. The lookup records its parameters and answers
 * with product 1 only, available and in the Crèmerie category. The test takes the first emission
 * and checks which order was fetched, what the lookup was asked and the sequence of headers and
 * products.
 */
package com.cysanex.fid.android.domain.interactors.account.order

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductsByGtinsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.toProductDetail
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order's products (bags left out) are asked by gtin; those the lookup returns unavailable or not at all
 * come from their order line, under an "unavailable" header after the available ones.
 */
class ProductGetOrderProductsFlowUseCaseTest {

    /**
     * Kept as a field so that the order and the lookup stub's answer are built from the same order
     * line.
     */
    private val milk = OrdersOnlineDetailsProductDomain(gtin = "1", name = "Lait")
    private val order = OrdersOnlineDetailsDomain(
        orderId = "o-1",
        orderProductList = listOf(
            milk,
            OrdersOnlineDetailsProductDomain(gtin = "2", name = "Pain"),
            OrdersOnlineDetailsProductDomain(gtin = "3", name = "Sac", isReturnableBag = true),
        ),
    )

    /**
     * Only getOrderDetail succeeds, and it records each requested id in asked. getOrderList fails
     * and lastOrderDetail emits nothing.
     */
    private val orders = object : OrderOnlineRepository {
        val asked = mutableListOf<String>()
        override suspend fun getOrderList(scrollHash: String?, scrollPaging: String?) =
            Result.failure<OrdersOnlineResultDomain>(IllegalStateException())
        override suspend fun getOrderDetail(orderId: String) = Result.success(order).also { asked += orderId }
        override val lastOrderDetail = emptyFlow<OrdersOnlineDetailsDomain>()
        override suspend fun cancelOrder(orderId: String) = Result.success(Unit)
        override suspend fun updateOrder(orderId: String, location: String) = Result.success(Unit)
    }

    /**
     * Every Params the lookup stub receives, so the test can check that it was called exactly
     * once.
     */
    private val lookups = mutableListOf<GetProductsByGtinsUseCase.Params>()

    private fun useCase() = ProductGetOrderProductsFlowUseCase(
        GetLastOnlineOrderUseCase(orders),
        GetOnlineOrderByIdUseCase(orders),
        object : GetProductsByGtinsUseCase {
            override suspend fun invoke(param: GetProductsByGtinsUseCase.Params): Result<List<ProductPlp>> {
                lookups += param
                // Derives a product from the gtin 1 order line through toProductDetail, marks
                // every offer AVAILABLE, and renames its category, when it has one, to Crèmerie.
                val available = milk.toProductDetail().let { product ->
                    product.copy(
                        offers = product.offers.map { it.copy(availability = OfferAvailability.AVAILABLE) },
                        category = product.category?.copy(name = "Crèmerie"),
                    )
                }
                // Only gtin 1 comes back. gtin 2 gets no product at all from the lookup.
                return Result.success(listOf(available))
            }
        },
        object : ObserveShoppingListUseCase {
            override suspend fun invoke() = flowOf(ShoppingList(ShoppingListMetadata()))
        },
        object : ObserveListBasketUseCase {
            override suspend fun invoke() = flowOf(emptyList<Basket>())
        },
        object : ObserveSyncingInBasketUseCase {
            override suspend fun invoke() = flowOf(emptySet<Gtin>())
        },
        object : GetServiceSelectionUseCase {
            // The service selection fails, yet the test still expects a fixed pair of store
            // services in the lookup.
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("none"))
        },
    )

    @Test
    fun availableProductsLeadAndMissingOnesComeFromTheirOrderLine() = runBlocking {
        // first() takes only the first list the flow emits.
        val items = useCase().invoke(GetOrderProductsFlowUseCase.Param("o-1")).first()

        // The order is fetched once, by the id given in Param.
        assertEquals(listOf("o-1"), orders.asked)
        // gtin 3, the returnable bag, is left out of the lookup.
        assertEquals(listOf(Gtin("1"), Gtin("2")), lookups.single().offerIds)
        assertEquals(listOf("A1QD-151-4000", "0261-150-6"), lookups.single().storeServices)
        // Expected rows: a Crèmerie header counting 1 followed by gtin 1, then an unavailable
        // header counting 1 followed by gtin 2, which is built from its order line.
        assertEquals(
            listOf("Crèmerie 1", "1", "unavailable 1", "2"),
            items.map {
                // Headers render as label and count, and products as their gtin. Any other row
                // falls back to toString, so an unexpected type shows in the failure message.
                when (it) {
                    is CategoryHeader -> "${it.label} ${it.count}"
                    is PlpItemData -> it.productPlp.gtin.value
                    else -> it.toString()
                }
            },
        )
    }
}
