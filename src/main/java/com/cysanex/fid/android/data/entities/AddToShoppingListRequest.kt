package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The items posted to a shopping list.
 */
@Keep
data class AddToShoppingListRequest(
    @SerializedName("items") val items: List<ShoppingListItemToAddRequest>
)
