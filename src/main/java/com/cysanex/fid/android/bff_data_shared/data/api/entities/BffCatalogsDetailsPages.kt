package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null, so any absent value arrives as null; zones can be null rather than
 * empty.
 */
@Keep
data class BffCatalogsDetailsPages(
    @c_2("id") val id: String? = null,
    @c_2("preview_url") val previewUrl: String? = null,
    @c_2("zoom_url") val zoomUrl: String? = null,
    @c_2("width") val width: Int? = null,
    @c_2("height") val height: Int? = null,
    @c_2("zones") val zones: List<BffCatalogsDetailsZones>? = null,
    @c_2("has_personalized_content") val hasPersonalizedContent: Boolean? = null
)
