package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike StoreFacilityBffMetadataResponse, self falls back to an empty string here.
 */
data class StoreFacilityDetailsMetadataResponse(
    @JsonKey("self")
    val self: String = "",
)
