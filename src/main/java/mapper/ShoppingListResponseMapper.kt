package mapper

import com.cysanex.fid.android.data.entities.ShoppingListItemResponse
import com.cysanex.fid.android.data.entities.ShoppingListResponse

/**
 * The first of the user's shopping lists whose type is [type] ("STD" for the standard list), or
 * null when the user has none of that type.
 */
fun findItemOfType(entity: ShoppingListResponse, type: String): ShoppingListItemResponse? =
    entity.shoppingList?.firstOrNull { it.shoppingListType == type }
