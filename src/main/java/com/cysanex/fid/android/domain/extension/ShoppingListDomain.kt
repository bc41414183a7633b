/*
 * Returns the list of the given type with the greatest lastUpdateDate, or null when shoppingList
 * is null or nothing matches.
 */
package com.cysanex.fid.android.domain.extension

import com.cysanex.fid.android.data.entities.ShoppingListItemResponse
import com.cysanex.fid.android.data.entities.ShoppingListResponse

fun ShoppingListResponse.getLastUpdatedByType(type: String): ShoppingListItemResponse? {
    return shoppingList?.filter { shouldFilter ->
        shouldFilter.shoppingListType == type
    }?.maxByOrNull { it.lastUpdateDate }
}
