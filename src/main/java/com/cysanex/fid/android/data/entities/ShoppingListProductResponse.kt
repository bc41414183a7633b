/*
 * Gson model of one product in a shopping list response.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as unparsed strings; any key missing from the JSON leaves an empty string.
 */
@Keep
data class ShoppingListProductResponse(
    @SerializedName("item_id") val itemId: String = "",
    @SerializedName("item_type") val itemType: String = "",
    @SerializedName("label") val label: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("gtin") val gtin: String = "",
    @SerializedName("last_update_date") val lastUpdateDate: String = "",
    @SerializedName("creation_date") val creationDate: String = "",
)
