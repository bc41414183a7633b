/*
 * Pairs the service payload with its metadata; both default to null, so either stays null when its
 * key is missing.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreFacilityBffResponse(
    @SerializedName("data")
    val data: StoreFacilityServiceBffResponse? = null,

    @SerializedName("metadata")
    val metadata: StoreFacilityBffMetadataResponse? = null
)
