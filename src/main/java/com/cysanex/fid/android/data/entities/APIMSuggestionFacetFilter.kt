/*
 * Gson maps two dotted JSON keys onto a category and a shop filter; either value may be null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMSuggestionFacetFilter (
    @SerializedName("product.categories.name")
    val category: String?,
    @SerializedName("offers.shops.name")
    val shop: String?
)
