/*
 * Holds one catalog page parsed from JSON: its preview and zoom image URLs, its size, the zones on
 * it and a personalized-content flag.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
@Keep
data class BffCatalogsDetailsPages(
    @SerializedName("id") val id: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("zoom_url") val zoomUrl: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("zones") val zones: List<BffCatalogsDetailsZones>? = null,
    @SerializedName("has_personalized_content") val hasPersonalizedContent: Boolean? = null
)
