/*
 * Converts shopping-list API responses into domain shopping lists: the content response maps its
 * metadata and each item becomes a synced product. Absent values become empty strings, zero or an
 * empty list.
 */
package com.cysanex.fid.android.data.entities

import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct

fun ShoppingListContentResponse.toShoppingList() = ShoppingList(
    metadata = shoppingListMetadata.toShoppingListInfo(),
    items = items?.filterNot { it.label == "_" }?.map { it.toShoppingListProduct() } ?: emptyList()
)

fun ShoppingListInfoResponse?.toShoppingListInfo() = ShoppingListMetadata(
    id = this?.shoppingListId.orEmpty(),
    label = this?.libelleList.orEmpty(),
    type = this?.shopping_list_type.orEmpty(),
    itemCount = (this?.numberOfItems ?: 0)
)

fun ShoppingListProductResponse.toShoppingListProduct() = ShoppingListProduct.Synced(
    idInShoppingList = itemId,
    gtin = gtin
)
