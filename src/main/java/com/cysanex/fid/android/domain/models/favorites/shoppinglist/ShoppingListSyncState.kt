/*
 * Tells whether a shopping list is synced or still syncing.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist

enum class ShoppingListSyncState {
    SYNCED,
    SYNCING
}
