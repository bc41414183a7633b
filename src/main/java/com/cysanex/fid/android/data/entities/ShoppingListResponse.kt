/*
 * Gson wrapper for returned shopping lists.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The list is null, not empty, when its key is absent from the JSON.
 */
@Keep
data class ShoppingListResponse(
    @SerializedName("number_of_shopping_lists") val shoppingListNumber: Int = 0,
    @SerializedName("shopping_lists") val shoppingList: List<ShoppingListItemResponse>? = null
)
