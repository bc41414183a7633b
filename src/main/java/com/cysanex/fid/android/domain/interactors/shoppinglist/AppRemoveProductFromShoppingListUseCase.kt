/*
 * Removes a product from the shopping list only for a connected user. A failed connection check
 * ends the call before the repository is touched; otherwise the removal runs and its Result goes
 * back to the caller.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AppRemoveProductFromShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
) : RemoveProductFromShoppingListUseCase {

    override suspend fun invoke(param: ShoppingListParam): Result<Unit> {
        // Only the check's failure matters here: getOrElse returns its exception as the result,
        // and any success value is discarded.
        isUserConnectedUseCase().getOrElse { e -> return Result.failure(e) }
        val result = repository.removeProductFromShoppingList(param)
        // The list is fetched again only after a successful removal; the removal's result is
        // returned unchanged either way.
        if (result.isSuccess){
            // Whatever the refresh returns is ignored, so it cannot change the outcome reported to
            // the caller.
            repository.fetchShoppingList()
        }
        return result
    }
}
