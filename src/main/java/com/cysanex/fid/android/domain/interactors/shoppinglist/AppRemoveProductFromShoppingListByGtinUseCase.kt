/*
 * Removes a product from the shopping list by its Gtin. The Gtin is wrapped in a ShoppingListParam
 * and handed straight to the repository.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListByGtinUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AppRemoveProductFromShoppingListByGtinUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) : RemoveProductFromShoppingListByGtinUseCase {

    /**
     * Unlike the add use case, no connection check runs first and no list fetch follows. The
     * repository's Result is returned as it is.
     */
    override suspend fun invoke(param: Gtin): Result<Unit> =
        repository.removeProductFromShoppingList(ShoppingListParam(param))
}
