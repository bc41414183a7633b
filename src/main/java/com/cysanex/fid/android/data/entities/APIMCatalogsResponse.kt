package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The merged category tree of a facility service (the "merged_catalogs" payload of the search
 * API's category_trees answer): the departments, each with its aisles.
 */
@Keep
data class APIMCatalogsResponse(
    @SerializedName("categories") val categories: List<APIMCatalogCategory>?,
)

@Keep
data class APIMCatalogCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("children") val children: List<APIMCatalogCategory>?,
)
