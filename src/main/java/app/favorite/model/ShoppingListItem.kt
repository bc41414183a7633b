/*
 * Models a shopping-list entry as either Synced, which also holds its in-list id, or Syncing,
 * known only by GTIN.
 */
package app.favorite.model

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListSyncState

sealed interface ShoppingListItem {
    val syncState: ShoppingListSyncState
    val gtin: String

    data class Synced(
        val idInShoppingList: String = "",
        override val gtin: String = "",
        override val syncState: ShoppingListSyncState = ShoppingListSyncState.SYNCED
    ) : ShoppingListItem

    data class Syncing(
        override val gtin: String = ""
    ) : ShoppingListItem {
        /**
         * Fixed for every Syncing item, whereas Synced takes its state as a constructor parameter.
         */
        override val syncState: ShoppingListSyncState = ShoppingListSyncState.SYNCING
    }
}
