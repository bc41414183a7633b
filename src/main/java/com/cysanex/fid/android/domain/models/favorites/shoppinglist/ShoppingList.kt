/*
 * Pairs a list's metadata with its products, which default to empty.
 */
package com.cysanex.fid.android.domain.models.favorites.shoppinglist

data class ShoppingList(
    val metadata: ShoppingListMetadata,
    val items: List<ShoppingListProduct> = emptyList()
)
