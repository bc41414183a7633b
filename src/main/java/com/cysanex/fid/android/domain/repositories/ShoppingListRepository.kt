package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's shopping list (favourites): the last list fetched, and the calls that change it.
 */
interface ShoppingListRepository {
    /**
     * The last list fetched; null until the first fetch.
     */
    val shoppingListState: StateFlow<ShoppingList?>

    suspend fun fetchShoppingList(): Result<ShoppingList>

    suspend fun addProductToShoppingList(param: ShoppingListParam): Result<Unit>

    suspend fun removeProductFromShoppingList(param: ShoppingListParam): Result<Unit>

    /**
     * The favourite products of [gtins] at the store services, available in the slot [slotSlice].
     */
    suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String): Flow<List<ProductPlp>>
}
