package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What describes a shopping list: its id, label, type ("STD" for the standard list) and item count.
 */
@Keep
data class ShoppingListInfoResponse(
    @SerializedName("shopping_list_id") val shoppingListId: String = "",
    @SerializedName("label") val libelleList: String = "",
    @SerializedName("shopping_list_type") val shopping_list_type: String = "",
    @SerializedName("number_of_items") val numberOfItems: Int = 0
)
