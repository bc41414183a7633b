package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AppAddProductToShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
) : AddProductToShoppingListUseCase {

    override suspend fun invoke(param: ShoppingListParam): Result<Unit> {
        // Only a connected user has a shopping list: the connection check's failure is returned
        // before the repository is touched.
        isUserConnectedUseCase().getOrElse { return Result.failure(it) }
        val result = repository.addProductToShoppingList(param)
        // As a removal, a successful add fetches the list again: the screens that show the list follow it.
        if (result.isSuccess) {
            repository.fetchShoppingList()
        }
        return result
    }
}
