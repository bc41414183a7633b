/*
 * Fetches the shopping list only while the repository's current shopping list state is still null.
 */
package com.cysanex.fid.android.domain.repositories

internal suspend fun ShoppingListRepository.loadShoppingListIfMissing() {
    if (shoppingListState.value == null) {
        fetchShoppingList()
    }
}
