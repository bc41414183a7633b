/*
 * Holds the single "self" string from a response's metadata object.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreFacilityBffMetadataResponse(
    @SerializedName("self")
    val self: String
)
