/*
 * Checks how ProductGetFavoriteProductsFlowUseCase fills the slot argument when it calls the
 * repository. Each call is logged as one string holding the service ids, the gtin values and the
 * slot. The returned flow is empty and never collected, so only the arguments passed at invoke
 * time are checked.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The favourite products are asked for the param's services and gtins, in the slot read, or slot "1A" when none is read. */
class ProductGetFavoriteProductsFlowUseCaseTest {

    private class Lists : ShoppingListRepository {
        val asked = mutableListOf<String>()
        override val shoppingListState = MutableStateFlow<ShoppingList?>(null)
        override suspend fun fetchShoppingList() = Result.failure<ShoppingList>(IllegalStateException())
        override suspend fun addProductToShoppingList(param: ShoppingListParam) = Result.success(Unit)
        override suspend fun removeProductFromShoppingList(param: ShoppingListParam) = Result.success(Unit)
        /**
         * also logs the arguments as soon as the call is made, before anything collects the flow.
         */
        override suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String) =
            emptyFlow<List<ProductPlp>>().also { asked += "$storeServiceIds ${gtins.map { it.value }} $slotSlice" }
    }

    /**
     * A slot stub that returns a fixed Result, either a slot or a failure.
     */
    private fun slot(answer: Result<String>) = object : GetSlotSliceUseCase {
        override suspend fun invoke() = answer
    }

    @Test
    fun productsAreAskedInTheSlotReadElseInSlot1A() = runBlocking {
        val lists = Lists()
        val param = GetFavoriteProductsFlowUseCase.Param(listOf("0261-150-6"), listOf(Gtin("3560070")))
        // Invoking alone is enough: the test never collects, so the logged entry shows that the
        // repository call happens during invoke.
        ProductGetFavoriteProductsFlowUseCase(lists, slot(Result.success("2B"))).invoke(param)
        ProductGetFavoriteProductsFlowUseCase(lists, slot(Result.failure(IllegalStateException()))).invoke(param)
        // The first request carries the slot that was read, 2B. The second, whose slot read
        // failed, falls back to 1A.
        assertEquals(listOf("[0261-150-6] [3560070] 2B", "[0261-150-6] [3560070] 1A"), lists.asked)
    }
}
