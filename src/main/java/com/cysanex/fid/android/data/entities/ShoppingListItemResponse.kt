package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One of the user's shopping lists in GET shopping_lists/me: its id, its type ("STD" for the
 * standard list) and when it last changed.
 */
@Keep
data class ShoppingListItemResponse(
    @SerializedName("shopping_list_id") val shoppingListId: String = "",
    @SerializedName("shopping_list_type") val shoppingListType: String = "",
    @SerializedName("last_update_date") val lastUpdateDate: String = ""
)
