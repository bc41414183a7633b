/*
 * Builds ProductGetFavoriteFlowUseCase from the real ProductGetFavoriteProductsFlowUseCase and
 * AppObserveShoppingListUseCase, both over one in-memory repository, plus stubs for the slot,
 * baskets, basket syncing and service selection. It asks for three gtins, takes the first list the
 * flow emits, and checks two things: which store service the products were requested for, and the
 * three state flags on each item. One repository serves both calls in the test, so its record of
 * requests follows the order of the calls.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Builds a product whose name is its gtin value and whose other fields are empty, null or false;
 * only the gtin matters to the flags checked here.
 */
private fun product(gtin: Gtin) = ProductPlp(
    gtin = gtin, name = gtin.value, brand = "", packaging = "", pictures = emptyMap(), description = "",
    keyFeatures = emptyList(), offers = emptyList(), taxeMessage = "", category = null, repairIndex = null,
    strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
    informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null, containAlcohol = false
)

/**
 * The favourites screen's products: asked for the chosen store service, or the default service 0261-150-6 when no
 * service can be read, each marked with its shopping-list and basket syncing state.
 */
class ProductGetFavoriteFlowUseCaseTest {

    /** The favourites as the server keeps them: 3560070 synced, 3560071 still being added. */
    private class Lists : ShoppingListRepository {
        /**
         * The service ids passed to each getFavoriteProducts call, in call order.
         */
        val asked = mutableListOf<List<String>>()
        override val shoppingListState = MutableStateFlow<ShoppingList?>(
            ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = "3560070"), ShoppingListProduct.Syncing(gtin = "3560071")))
        )
        /**
         * Returns the state flow's current list. The !! holds because the flow starts non-null and
         * nothing in this test sets it to null.
         */
        override suspend fun fetchShoppingList() = Result.success(shoppingListState.value!!)
        override suspend fun addProductToShoppingList(param: ShoppingListParam) = Result.success(Unit)
        override suspend fun removeProductFromShoppingList(param: ShoppingListParam) = Result.success(Unit)
        /**
         * Emits one product per requested gtin, so the result holds the same three items in
         * request order, and the flag lists below line up with 3560070, 3560071 and 3560072.
         */
        override suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String): Flow<List<ProductPlp>> {
            asked += storeServiceIds
            return flowOf(gtins.map { product(it) })
        }
    }

    // Waits for the first emission with a 5 s timeout, so a flow that never emits fails the test
    // instead of hanging it. Each item is then cast to PlpItemData to read its flags.
    private fun favourites(lists: Lists, selection: Result<ServiceSelection>) = runBlocking {
        ProductGetFavoriteFlowUseCase(
            ProductGetFavoriteProductsFlowUseCase(lists, object : GetSlotSliceUseCase {
                override suspend fun invoke() = Result.success("1A")
            }),
            AppObserveShoppingListUseCase(lists),
            object : ObserveListBasketUseCase {
                override suspend fun invoke() = flowOf(emptyList<Basket>())
            },
            object : ObserveSyncingInBasketUseCase {
                // Only 3560072 is syncing in the basket; that stub alone decides the third item's
                // isSyncingInBasket.
                override suspend fun invoke() = flowOf(setOf(Gtin("3560072")))
            },
            object : GetServiceSelectionUseCase {
                override suspend fun invoke() = selection
            },
        ).invoke(GetFavoriteFlowUseCase.Param(listOf(Gtin("3560070"), Gtin("3560071"), Gtin("3560072"))))
            .let { flow -> withTimeout(5_000) { flow.first() } }
            .map { it as PlpItemData }
    }

    @Test
    fun favouritesAreAskedForTheChosenServiceElseTheDefaultOne() {
        val lists = Lists()
        // The chosen service id 0842-151-6 is what must reach the repository on the first call.
        val chosen = ServiceSelection(Store(anabelKey = "0842"), StoreService(id = "0842-151-6", facilityServiceId = "0842-151-6"))

        val items = favourites(lists, Result.success(chosen))
        // This call's items are discarded; only the service id it records, the default one, is
        // checked.
        favourites(lists, Result.failure(IllegalStateException("no service chosen")))

        assertEquals(listOf(listOf("0842-151-6"), listOf("0261-150-6")), lists.asked)
        // 3560070 is Synced and 3560071 is Syncing in the list, and both count as in the list;
        // 3560072 is not in it.
        assertEquals(listOf(true, true, false), items.map { it.isInShoppingList })
        // Only the Syncing entry, 3560071, is flagged as still syncing in the list.
        assertEquals(listOf(false, true, false), items.map { it.isSyncingInShoppingList })
        // Only 3560072, taken from the basket syncing stub, is flagged as syncing in the basket.
        assertEquals(listOf(false, false, true), items.map { it.isSyncingInBasket })
    }
}
