/*
 * Models a list entry as either synced, with an in-list id, or still syncing.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist

sealed interface ShoppingListProduct {
    val gtin: String
    val syncState: ShoppingListSyncState

    data class Synced(
        val idInShoppingList: String = "",
        override val gtin: String = "",
        override val syncState: ShoppingListSyncState = ShoppingListSyncState.SYNCED,
    ) : ShoppingListProduct

    data class Syncing(
        override val gtin: String = ""
    ) : ShoppingListProduct {
        /**
         * Set in the body, so a Syncing entry cannot be built with another state.
         */
        override val syncState: ShoppingListSyncState = ShoppingListSyncState.SYNCING
    }
}
