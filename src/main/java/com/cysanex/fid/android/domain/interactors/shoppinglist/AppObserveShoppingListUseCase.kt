package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class AppObserveShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) : ObserveShoppingListUseCase {

    /**
     * Each list the repository holds, from the current one on; nothing until a first list is fetched.
     */
    override suspend fun invoke(): Flow<ShoppingList> = repository.shoppingListState.filterNotNull()
}
