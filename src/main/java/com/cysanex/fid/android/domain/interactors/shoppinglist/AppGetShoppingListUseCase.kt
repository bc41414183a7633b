package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject

class AppGetShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) : GetShoppingListUseCase {

    override suspend fun invoke(param: RequestType): Result<ShoppingList> {
        // OFFLINE reads the list the repository already holds, and fetches it only when none is
        // held yet; any other type fetches it again.
        if (param == RequestType.OFFLINE) {
            repository.shoppingListState.value?.let { return Result.success(it) }
        }
        return repository.fetchShoppingList()
    }
}
