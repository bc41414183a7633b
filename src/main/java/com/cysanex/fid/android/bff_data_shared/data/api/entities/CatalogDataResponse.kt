/*
 * Groups three catalog lists (magazines, trending and upcoming), which Gson maps from snake_case
 * JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CatalogDataResponse(
    @SerializedName("magazines")
    val magazines: List<BffCatalog>? = null,
    @SerializedName("trending_catalogs")
    val trendingCatalogs: List<BffCatalog>? = null,
    @SerializedName("upcoming_catalogs")
    val upcomingCatalogs: List<BffCatalog>? = null
)
