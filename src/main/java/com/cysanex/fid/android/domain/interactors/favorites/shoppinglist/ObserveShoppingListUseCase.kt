package com.cysanex.fid.android.domain.interactors.favorites.shoppinglist

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import kotlinx.coroutines.flow.Flow

/**
 * A suspend function with no arguments that yields the Flow of the user's shopping list.
 */
interface ObserveShoppingListUseCase : suspend () -> Flow<ShoppingList>
