package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One shopping list with its items, as GET shopping_lists/me/{shopping_list_id} answers it.
 */
@Keep
data class ShoppingListContentResponse(
    @SerializedName("shopping_list") val shoppingListMetadata: ShoppingListInfoResponse? = null,
    @SerializedName("items") val items: List<ShoppingListProductResponse>? = null
)
