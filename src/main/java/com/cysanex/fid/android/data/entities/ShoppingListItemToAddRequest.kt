/*
 * Gson request body for adding one shopping list item.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to empty strings and quantity to 1; the ean property is written under the
 * JSON key gtin.
 */
@Keep
data class ShoppingListItemToAddRequest(
    @SerializedName("addition_source") val additionSource: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("gtin") val ean: String = "",
    @SerializedName("item_type") val itemType: String = "",
    @SerializedName("label") val label: String = "",
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("item_id") val itemId: String = ""
)
