package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppObserveShoppingListUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
) : ObserveShoppingListUseCase {

    /**
     * Each list the repository holds, from the current one on; the list is fetched when none is held yet. A customer
     * with no list (signed out) has an empty one, so that the lists and pages that follow it show.
     */
    override suspend fun invoke(): Flow<ShoppingList> {
        if (repository.shoppingListState.value == null) repository.fetchShoppingList()
        return repository.shoppingListState.map { it ?: ShoppingList(ShoppingListMetadata()) }
    }
}
