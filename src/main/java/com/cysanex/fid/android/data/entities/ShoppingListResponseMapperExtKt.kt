package com.cysanex.fid.android.data.entities

import app.favorite.model.ShoppingList
import app.favorite.model.ShoppingListItem
import app.favorite.model.ShoppingListMetadata

/**
 * Items whose label is exactly "_" are dropped before mapping, and a null item list becomes an
 * empty list instead of null.
 */
fun ShoppingListContentResponse.toShoppingList() = ShoppingList(
    shoppingListMetadata = shoppingListMetadata.toShoppingListInfo(),
    items = items?.filterNot { it.label == "_" }?.map { it.toShoppingListProduct() } ?: emptyList()
)

fun ShoppingListInfoResponse?.toShoppingListInfo() = ShoppingListMetadata(
    id = this?.shoppingListId.orEmpty(),
    title = this?.libelleList.orEmpty(),
    type = this?.shopping_list_type.orEmpty(),
    itemCount = (this?.numberOfItems ?: 0)
)

fun ShoppingListProductResponse.toShoppingListProduct() = ShoppingListItem.Synced(
    id = itemId,
    gtin = gtin
)
